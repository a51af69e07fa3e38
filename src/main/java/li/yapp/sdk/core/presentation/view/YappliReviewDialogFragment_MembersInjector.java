/*
 * Sets YappliReviewDialogFragment's assisted factory field from a provider, taking one value per
 * injection and writing the field directly.
 */
package li.yapp.sdk.core.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;

/**
 * Fills the injected field of YappliReviewDialogFragment.
 */
public final class YappliReviewDialogFragment_MembersInjector implements MembersInjector<YappliReviewDialogFragment> {
    private final Provider<YappliReviewDialogViewModel.ViewModelAssistedFactory> assistedFactoryProvider;

    public YappliReviewDialogFragment_MembersInjector(Provider<YappliReviewDialogViewModel.ViewModelAssistedFactory> assistedFactoryProvider) {
        this.assistedFactoryProvider = assistedFactoryProvider;
    }

    /**
     * create only wraps the provider; no factory is fetched until injectMembers is called.
     */
    public static MembersInjector<YappliReviewDialogFragment> create(Provider<YappliReviewDialogViewModel.ViewModelAssistedFactory> assistedFactoryProvider) {
        return new YappliReviewDialogFragment_MembersInjector(assistedFactoryProvider);
    }

    @Override
    public void injectMembers(YappliReviewDialogFragment instance) {
        // get() runs on every injection, so each fragment instance gets whatever object the
        // binding yields at that time.
        injectAssistedFactory(instance, assistedFactoryProvider.get());
    }

    public static void injectAssistedFactory(YappliReviewDialogFragment instance, YappliReviewDialogViewModel.ViewModelAssistedFactory assistedFactory) {
        instance.assistedFactory = assistedFactory;
    }
}
