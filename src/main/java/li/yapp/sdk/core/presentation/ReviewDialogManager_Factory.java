package li.yapp.sdk.core.presentation;

import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

/**
 * Creates a ReviewDialogManager on each get() with the ReviewUseCase from its provider.
 */
public final class ReviewDialogManager_Factory implements javax.inject.Provider {
    public final javax.inject.Provider<ReviewUseCase> useCaseProvider;

    public ReviewDialogManager_Factory(javax.inject.Provider<ReviewUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public ReviewDialogManager get() {
        return newInstance(useCaseProvider.get());
    }

    public static ReviewDialogManager_Factory create(javax.inject.Provider<ReviewUseCase> useCaseProvider) {
        return new ReviewDialogManager_Factory(useCaseProvider);
    }

    public static ReviewDialogManager newInstance(ReviewUseCase useCase) {
        return new ReviewDialogManager(useCase);
    }
}
