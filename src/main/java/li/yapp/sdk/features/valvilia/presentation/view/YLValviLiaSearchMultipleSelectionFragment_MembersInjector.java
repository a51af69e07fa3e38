/*
 * Sets the design-settings use case field on the multiple-selection search fragment. injectMembers
 * asks the provider for a value on each call and passes it to the static setter, which writes the
 * field directly. Because the setter is static, it can also be called without an instance of this
 * class.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

/**
 * Copies provider values into the injected fields of YLValviLiaSearchMultipleSelectionFragment.
 */
public final class YLValviLiaSearchMultipleSelectionFragment_MembersInjector implements MembersInjector<YLValviLiaSearchMultipleSelectionFragment> {
  public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public YLValviLiaSearchMultipleSelectionFragment_MembersInjector(
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
  }

  public static MembersInjector<YLValviLiaSearchMultipleSelectionFragment> create(
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    return new YLValviLiaSearchMultipleSelectionFragment_MembersInjector(applicationDesignSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(YLValviLiaSearchMultipleSelectionFragment instance) {
    // get() is called once per injected fragment, so the provider's scope decides whether
    // fragments share one use case or each get a new one.
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
  }

  public static void injectApplicationDesignSettingsUseCase(YLValviLiaSearchMultipleSelectionFragment instance, GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    // Writes the field directly, so the field must be visible from this package, not private.
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }
}
