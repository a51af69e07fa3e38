/*
 * Hands a YLVideoFragment its two injected fields, taking one value from each provider per
 * injection. Each static inject method sets a single field, and injectMembers calls them in field
 * order without touching anything else.
 */
package li.yapp.sdk.features.video.presentation.view;

import dagger.MembersInjector;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel;

import javax.inject.Provider;

/**
 * Copies provider values into YLVideoFragment fields; the fields must be non-private for these assignments
 * to compile.
 */
public final class YLVideoFragment_MembersInjector implements MembersInjector<YLVideoFragment> {
  /**
   * The provider is asked for a value on each injectMembers call, not at construction.
   */
  public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public final Provider<YLVideoViewModel.Factory> viewModelFactoryProvider;

  public YLVideoFragment_MembersInjector(
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<YLVideoViewModel.Factory> viewModelFactoryProvider) {
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLVideoFragment> create(
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<YLVideoViewModel.Factory> viewModelFactoryProvider) {
    return new YLVideoFragment_MembersInjector(applicationDesignSettingsUseCaseProvider, viewModelFactoryProvider);
  }

  /**
   * Each call fetches new values from the providers, so injecting the same fragment twice
   * overwrites both fields.
   */
  @Override
  public void injectMembers(YLVideoFragment instance) {
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller can set this one field without a MembersInjector instance.
   */
  public static void injectApplicationDesignSettingsUseCase(YLVideoFragment instance, GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }

  public static void injectViewModelFactory(YLVideoFragment instance, YLVideoViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
