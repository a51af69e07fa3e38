/*
 * Wraps ApplicationModule.provideYLDefaultManager as a Dagger Factory fed by a Context provider.
 * create stores both. Each get resolves the context and passes it to the static
 * provideYLDefaultManager, which calls the module and throws a NullPointerException when the
 * module returns null.
 */
package li.yapp.sdk.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import li.yapp.sdk.config.YLDefaultManager;

/**
 * Provides YLDefaultManager from ApplicationModule.provideYLDefaultManager; generated form.
 */
public final class ApplicationModule_ProvideYLDefaultManagerFactory implements Factory<YLDefaultManager> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideYLDefaultManagerFactory(ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public YLDefaultManager get() {
        // The context is pulled when get is called, not at construction, so building the factory
        // does not require a Context to be ready.
        return provideYLDefaultManager(module, contextProvider.get());
    }

    public static ApplicationModule_ProvideYLDefaultManagerFactory create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideYLDefaultManagerFactory(module, contextProvider);
    }

    public static YLDefaultManager provideYLDefaultManager(ApplicationModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideYLDefaultManager(context));
    }
}
