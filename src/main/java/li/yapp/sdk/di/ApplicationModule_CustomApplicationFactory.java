/*
 * Adapts ApplicationModule.customApplication to Dagger's Factory contract. create stores the
 * module and an Application provider. get resolves the Application and passes it through the
 * static customApplication, which calls the module and rejects a null result.
 */
package li.yapp.sdk.di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import li.yapp.sdk.BaseApplication;

/**
 * Provides BaseApplication from ApplicationModule.customApplication; generated form.
 */
public final class ApplicationModule_CustomApplicationFactory implements Factory<BaseApplication> {
    private final ApplicationModule module;
    private final Provider<Application> applicationProvider;

    public ApplicationModule_CustomApplicationFactory(ApplicationModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BaseApplication get() {
        // The Application is resolved on every get, so the module sees whatever the provider
        // yields at that call.
        return customApplication(module, applicationProvider.get());
    }

    public static ApplicationModule_CustomApplicationFactory create(ApplicationModule module, Provider<Application> applicationProvider) {
        return new ApplicationModule_CustomApplicationFactory(module, applicationProvider);
    }

    public static BaseApplication customApplication(ApplicationModule instance, Application application) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // callers of this helper never receive a null BaseApplication.
        return Preconditions.checkNotNullFromProvides(instance.customApplication(application));
    }
}
