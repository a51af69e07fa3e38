/*
 * Builds YappliReviewDialogViewModel with a review use case drawn from the stored provider plus a
 * trigger type supplied per call; it is not itself a Provider because each get needs that type.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

public final class YappliReviewDialogViewModel_Factory {
    public final Provider<ReviewUseCase> reviewUseCaseProvider;

    public YappliReviewDialogViewModel_Factory(Provider<ReviewUseCase> provider) {
        this.reviewUseCaseProvider = provider;
    }

    /**
     * The type is passed straight through; only the use case comes from the provider.
     */
    public YappliReviewDialogViewModel get(ReviewTrigger.Type type) {
        return newInstance(this.reviewUseCaseProvider.get(), type);
    }

    public static YappliReviewDialogViewModel_Factory create(Provider<ReviewUseCase> provider) {
        return new YappliReviewDialogViewModel_Factory(provider);
    }

    public static YappliReviewDialogViewModel newInstance(ReviewUseCase reviewUseCase, ReviewTrigger.Type type) {
        return new YappliReviewDialogViewModel(reviewUseCase, type);
    }
}
