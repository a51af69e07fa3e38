/*
 * Wraps NetworkModule.service as a Dagger Factory fed by an Application provider. get resolves the
 * application and passes it to the static service helper, which calls the module and throws a
 * NullPointerException on a null YLService.
 */
package li.yapp.sdk.di.network;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import li.yapp.sdk.model.api.YLService;

/**
 * Provides YLService from NetworkModule.service; generated form.
 */
public final class NetworkModule_ServiceFactory implements Factory<YLService> {
    private final NetworkModule module;
    private final Provider<Application> applicationProvider;

    public NetworkModule_ServiceFactory(NetworkModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public YLService get() {
        // No YLService is kept here, so each get goes back through the module to YLRetrofitModule
        // for a service.
        return service(module, applicationProvider.get());
    }

    public static NetworkModule_ServiceFactory create(NetworkModule module, Provider<Application> applicationProvider) {
        return new NetworkModule_ServiceFactory(module, applicationProvider);
    }

    public static YLService service(NetworkModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.service(application));
    }
}
