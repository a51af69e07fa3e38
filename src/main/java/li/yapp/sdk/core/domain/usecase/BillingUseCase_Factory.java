/*
 * Builds a BillingUseCase for injection: get() takes a BillingClientMapper from the stored
 * provider and passes it to newInstance, which calls the constructor, while create is the static
 * way to build the factory itself.
 */
package li.yapp.sdk.core.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.core.support.BillingClientMapper;

public final class BillingUseCase_Factory implements Provider {
    public final Provider<BillingClientMapper> mapperProvider;

    public BillingUseCase_Factory(Provider<BillingClientMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    @Override
    public BillingUseCase get() {
        return newInstance(mapperProvider.get());
    }

    public static BillingUseCase_Factory create(Provider<BillingClientMapper> mapperProvider) {
        return new BillingUseCase_Factory(mapperProvider);
    }

    public static BillingUseCase newInstance(BillingClientMapper mapper) {
        return new BillingUseCase(mapper);
    }
}
