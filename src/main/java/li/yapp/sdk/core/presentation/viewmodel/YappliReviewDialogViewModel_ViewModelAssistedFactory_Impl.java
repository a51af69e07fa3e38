package li.yapp.sdk.core.presentation.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;

public final class YappliReviewDialogViewModel_ViewModelAssistedFactory_Impl implements YappliReviewDialogViewModel.ViewModelAssistedFactory {
    public final YappliReviewDialogViewModel_Factory factory;

    public YappliReviewDialogViewModel_ViewModelAssistedFactory_Impl(YappliReviewDialogViewModel_Factory factory) {
        this.factory = factory;
    }

    @Override // li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel.ViewModelAssistedFactory
    public YappliReviewDialogViewModel create(ReviewTrigger.Type type) {
        // Forwards the caller's trigger type, so each call builds a new view model.
        return this.factory.get(type);
    }

    public static Provider<YappliReviewDialogViewModel.ViewModelAssistedFactory> create(YappliReviewDialogViewModel_Factory factory) {
        // Wraps the single Impl in an InstanceFactory so it can be handed out wherever a Provider of the assisted
        // factory is expected.
        return InstanceFactory.create(new YappliReviewDialogViewModel_ViewModelAssistedFactory_Impl(factory));
    }
}
