/*
 * Wraps ApplicationModule.provideFusedLocationProviderClient as a Dagger Factory that depends on a
 * Context. create stores the module and the context provider. get resolves the context and hands
 * it to the static provideFusedLocationProviderClient, which calls the module and refuses a null
 * client.
 */
package li.yapp.sdk.di;

import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides FusedLocationProviderClient from ApplicationModule.provideFusedLocationProviderClient; generated form.
 */
public final class ApplicationModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideFusedLocationProviderClientFactory(ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FusedLocationProviderClient get() {
        // The Context is fetched anew on each get, and this factory holds no client, so each call
        // repeats the module's work.
        return provideFusedLocationProviderClient(module, contextProvider.get());
    }

    public static ApplicationModule_ProvideFusedLocationProviderClientFactory create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
    }

    public static FusedLocationProviderClient provideFusedLocationProviderClient(ApplicationModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideFusedLocationProviderClient(context));
    }
}
