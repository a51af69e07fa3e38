/*
 * Holds the service it was built for, and fills the notifier of YLFirebaseMessagingService from
 * the application component's cached provider.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;

import li.yapp.sdk.core.service.YLFirebaseMessagingService;
import li.yapp.sdk.core.service.YLFirebaseMessagingService_MembersInjector;

/**
 * The service component: injects the app's services.
 */
final class ServiceCImpl extends AppServiceEntryPoint implements ServiceComponent {
    final YappliApplicationComponent singletonC;

    final Service service;

    ServiceCImpl(YappliApplicationComponent singletonC, Service service) {
        this.singletonC = singletonC;
        this.service = service;
    }

    @Override
    public void injectYLFirebaseMessagingService(YLFirebaseMessagingService yLFirebaseMessagingService) {
        // The notifier is read with get() each time a service is injected, and it comes from the
        // application component, not from any service-level scope.
        YLFirebaseMessagingService_MembersInjector.injectNotifier(yLFirebaseMessagingService, this.singletonC.notifier.get());
    }
}
