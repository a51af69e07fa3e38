/*
 * Wraps ApplicationModule.provideCoilImageLoader as a Dagger Factory that needs a Context and an
 * OkHttpClient. create keeps the module and both providers. Each get resolves the context first,
 * then the client, and passes both to the static provideCoilImageLoader, which calls the module
 * and refuses a null ImageLoader.
 */
package li.yapp.sdk.di;

import android.content.Context;
import coil.ImageLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Provides ImageLoader from ApplicationModule.provideCoilImageLoader; generated form.
 */
public final class ApplicationModule_ProvideCoilImageLoaderFactory implements Factory<ImageLoader> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public ApplicationModule_ProvideCoilImageLoaderFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public ImageLoader get() {
        // Both providers are queried on every get and this factory keeps no loader, so any reuse
        // of the client or the loader has to come from the providers or the module.
        return provideCoilImageLoader(module, contextProvider.get(), okHttpClientProvider.get());
    }

    public static ApplicationModule_ProvideCoilImageLoaderFactory create(ApplicationModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new ApplicationModule_ProvideCoilImageLoaderFactory(module, contextProvider, okHttpClientProvider);
    }

    public static ImageLoader provideCoilImageLoader(ApplicationModule instance, Context context, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideCoilImageLoader(context, okHttpClient));
    }
}
