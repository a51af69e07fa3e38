/*
 * Wraps OkHttpClientModule.provideOkHttpClient as a Dagger Factory that depends on a Context and a
 * YLAdIDManager. create keeps the module and both providers. get resolves the context, then the
 * manager, and passes both to the static provideOkHttpClient, which calls the module and throws a
 * NullPointerException on null.
 */
package li.yapp.sdk.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import li.yapp.sdk.model.YLAdIDManager;
import okhttp3.OkHttpClient;

/**
 * Provides OkHttpClient from OkHttpClientModule.provideOkHttpClient; generated form.
 */
public final class OkHttpClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final OkHttpClientModule module;
    private final Provider<Context> contextProvider;
    private final Provider<YLAdIDManager> ylAdIdManagerProvider;

    public OkHttpClientModule_ProvideOkHttpClientFactory(OkHttpClientModule module, Provider<Context> contextProvider, Provider<YLAdIDManager> ylAdIdManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.ylAdIdManagerProvider = ylAdIdManagerProvider;
    }

    @Override
    public OkHttpClient get() {
        // Each get makes the module build a new client. The manager resolved here is the one that
        // client's interceptor reads on every request it sends.
        return provideOkHttpClient(module, contextProvider.get(), ylAdIdManagerProvider.get());
    }

    public static OkHttpClientModule_ProvideOkHttpClientFactory create(OkHttpClientModule module, Provider<Context> contextProvider, Provider<YLAdIDManager> ylAdIdManagerProvider) {
        return new OkHttpClientModule_ProvideOkHttpClientFactory(module, contextProvider, ylAdIdManagerProvider);
    }

    public static OkHttpClient provideOkHttpClient(OkHttpClientModule instance, Context context, YLAdIDManager ylAdIdManager) {
        // Callers holding both dependencies can use this static form directly and keep the null
        // check.
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, ylAdIdManager));
    }
}
