package li.yapp.sdk.core.presentation;

import li.yapp.sdk.core.domain.usecase.BillingUseCase;

import app.dispatch.z_2;

/**
 * Creates a BillingManager from a use case and two dispatchers of the same type z_2.
 */
public final class BillingManager_Factory implements hi.a_2 {
    public final hi.a_2<BillingUseCase> useCaseProvider;

    public final hi.a_2<z_2> ioDispatcherProvider;

    public final hi.a_2<z_2> mainDispatcherProvider;

    public BillingManager_Factory(hi.a_2<BillingUseCase> useCaseProvider,
                                  hi.a_2<z_2> ioDispatcherProvider,
                                  hi.a_2<z_2> mainDispatcherProvider) {
        this.useCaseProvider = useCaseProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
    }

    @Override
    public BillingManager get() {
        // Both dispatchers have the same type, so only the argument order keeps io first and main
        // second. Swapping them compiles without error.
        return newInstance(useCaseProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
    }

    public static BillingManager_Factory create(hi.a_2<BillingUseCase> useCaseProvider,
                                                hi.a_2<z_2> ioDispatcherProvider,
                                                hi.a_2<z_2> mainDispatcherProvider) {
        return new BillingManager_Factory(useCaseProvider, ioDispatcherProvider, mainDispatcherProvider);
    }

    public static BillingManager newInstance(BillingUseCase useCase,
                                             z_2 ioDispatcher,
                                             z_2 mainDispatcher) {
        return new BillingManager(useCase, ioDispatcher, mainDispatcher);
    }
}
