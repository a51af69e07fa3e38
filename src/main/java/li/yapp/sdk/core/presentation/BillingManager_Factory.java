/*
 * Supplies BillingManager objects: get() reads a BillingUseCase and two CoroutineDispatcher values
 * from the stored providers and hands them to newInstance, which constructs the manager. The two
 * dispatchers share one type, so their order is the only thing telling them apart. The I/O one
 * comes second and the main one third, in the constructor, create and newInstance alike. Each
 * get() builds a new manager.
 */
package li.yapp.sdk.core.presentation;

import li.yapp.sdk.core.domain.usecase.BillingUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Creates a BillingManager from a use case and two dispatchers of the same type CoroutineDispatcher.
 */
public final class BillingManager_Factory implements javax.inject.Provider {
    public final javax.inject.Provider<BillingUseCase> useCaseProvider;

    public final javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider;

    /**
     * Both dispatcher providers have the same type, so swapping them at a call site still
     * compiles, and the argument order must be kept by hand.
     */
    public final javax.inject.Provider<CoroutineDispatcher> mainDispatcherProvider;

    public BillingManager_Factory(javax.inject.Provider<BillingUseCase> useCaseProvider,
                                  javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
                                  javax.inject.Provider<CoroutineDispatcher> mainDispatcherProvider) {
        this.useCaseProvider = useCaseProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
    }

    @Override
    public BillingManager get() {
        return newInstance(useCaseProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
    }

    public static BillingManager_Factory create(javax.inject.Provider<BillingUseCase> useCaseProvider,
                                                javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
                                                javax.inject.Provider<CoroutineDispatcher> mainDispatcherProvider) {
        return new BillingManager_Factory(useCaseProvider, ioDispatcherProvider, mainDispatcherProvider);
    }

    public static BillingManager newInstance(BillingUseCase useCase,
                                             CoroutineDispatcher ioDispatcher,
                                             CoroutineDispatcher mainDispatcher) {
        return new BillingManager(useCase, ioDispatcher, mainDispatcher);
    }
}
