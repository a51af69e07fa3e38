/*
 * Dagger provider that builds a YLMusicViewModel from an Application and a YLMusicUseCase. Each
 * get() pulls a value from both providers and returns a new view model. create wraps two providers
 * in a factory, while newInstance builds directly from concrete values.
 */
package li.yapp.sdk.features.music.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.music.domain.usecase.YLMusicUseCase;

public final class YLMusicViewModel_Factory implements Provider<YLMusicViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<YLMusicUseCase> useCaseProvider;

  public YLMusicViewModel_Factory(Provider<Application> applicationProvider,
      Provider<YLMusicUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public YLMusicViewModel get() {
    // The application provider is queried before the use case provider.
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static YLMusicViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<YLMusicUseCase> useCaseProvider) {
    return new YLMusicViewModel_Factory(applicationProvider, useCaseProvider);
  }

  public static YLMusicViewModel newInstance(Application application, YLMusicUseCase useCase) {
    return new YLMusicViewModel(application, useCase);
  }
}
