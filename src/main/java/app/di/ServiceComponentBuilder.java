/*
 * Takes the service through a chaining setter and creates a ServiceCImpl tied to the application
 * component the builder was made with.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.internal.Preconditions;

/**
 * Builds the service component for one service instance.
 */
final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private final YappliApplicationComponent singletonC;

    private Service service;

    ServiceComponentBuilder(YappliApplicationComponent singletonC) {
        this.singletonC = singletonC;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        // Throws IllegalStateException if service was never set. A null argument to the setter
        // already fails with NullPointerException.
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceCImpl(singletonC, service);
    }
}
