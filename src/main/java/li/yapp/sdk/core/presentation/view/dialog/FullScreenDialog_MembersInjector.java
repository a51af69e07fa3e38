/*
 * Sets the design-settings use case on a FullScreenDialog for Dagger: injectMembers pulls one
 * value from the provider given at construction and hands it to the static setter, which writes
 * the dialog's field directly.
 */
package li.yapp.sdk.core.presentation.view.dialog;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

import dagger.MembersInjector;

public final class FullScreenDialog_MembersInjector implements MembersInjector<FullScreenDialog> {
    public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

    public FullScreenDialog_MembersInjector(Provider<GetApplicationDesignSettingsUseCase> provider) {
        this.applicationDesignSettingsUseCaseProvider = provider;
    }

    public static MembersInjector<FullScreenDialog> create(Provider<GetApplicationDesignSettingsUseCase> provider) {
        return new FullScreenDialog_MembersInjector(provider);
    }

    public void injectMembers(FullScreenDialog fullScreenDialog) {
        // Asks the provider anew on every call, so whether dialogs share one use case depends on
        // how the provider is scoped.
        injectApplicationDesignSettingsUseCase(fullScreenDialog, this.applicationDesignSettingsUseCaseProvider.get());
    }

    public static void injectApplicationDesignSettingsUseCase(FullScreenDialog fullScreenDialog, GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
        fullScreenDialog.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
    }
}
