/*
 * Holds one provider per injected dependency of YLNotificationFragment and, on injectMembers,
 * pulls a value from each and stores it in the fragment. The static inject methods let a caller
 * set a single field directly, without the providers.
 */
package li.yapp.sdk.features.notification.presentaion.view;

import dagger.MembersInjector;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

import javax.inject.Provider;

/**
 * Copies provider values into YLNotificationFragment fields; the fields must be non-private for these assignments
 * to compile.
 */
public final class YLNotificationFragment_MembersInjector implements MembersInjector<YLNotificationFragment> {
  public final Provider<YLNotificationUseCase> useCaseProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public YLNotificationFragment_MembersInjector(
      Provider<YLNotificationUseCase> useCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
  }

  /**
   * Static factory equivalent to the constructor; both just store the two providers.
   */
  public static MembersInjector<YLNotificationFragment> create(
      Provider<YLNotificationUseCase> useCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    return new YLNotificationFragment_MembersInjector(useCaseProvider, applicationDesignSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(YLNotificationFragment instance) {
    // Each get() runs once per injection, so the fragment keeps whatever instance the binding
    // yields at that moment; the use case is set before the design settings use case.
    injectUseCase(instance, useCaseProvider.get());
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
  }

  /**
   * Writes straight to the fragment field, so calling it again replaces an earlier value.
   */
  public static void injectUseCase(YLNotificationFragment instance, YLNotificationUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectApplicationDesignSettingsUseCase(YLNotificationFragment instance, GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }
}
