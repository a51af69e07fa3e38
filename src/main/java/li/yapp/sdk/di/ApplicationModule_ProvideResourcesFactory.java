/*
 * Wraps ApplicationModule.provideResources as a Dagger Factory fed by a Context provider. get
 * resolves the context and passes it to the static provideResources, which calls the module and
 * rejects a null Resources.
 */
package li.yapp.sdk.di;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides Resources from ApplicationModule.provideResources; generated form.
 */
public final class ApplicationModule_ProvideResourcesFactory implements Factory<Resources> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideResourcesFactory(ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Resources get() {
        return provideResources(module, contextProvider.get());
    }

    public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideResourcesFactory(module, contextProvider);
    }

    public static Resources provideResources(ApplicationModule instance, Context context) {
        // Callers that already hold a Context can call this static helper directly and still get
        // the same null check.
        return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
    }
}
