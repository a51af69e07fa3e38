package li.yapp.sdk.core.presentation;

import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

/**
 * Creates a ReviewDialogManager on each get() with the ReviewUseCase from its provider.
 */
public final class ReviewDialogManager_Factory implements hi.a_2 {
    public final hi.a_2<ReviewUseCase> useCaseProvider;

    public ReviewDialogManager_Factory(hi.a_2<ReviewUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public ReviewDialogManager get() {
        return newInstance(useCaseProvider.get());
    }

    public static ReviewDialogManager_Factory create(hi.a_2<ReviewUseCase> useCaseProvider) {
        return new ReviewDialogManager_Factory(useCaseProvider);
    }

    public static ReviewDialogManager newInstance(ReviewUseCase useCase) {
        return new ReviewDialogManager(useCase);
    }
}
