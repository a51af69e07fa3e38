/*
 * Builds YLBookReaderViewModel instances for Dagger from a provider of the Application and a
 * provider of YLBookReaderUseCase. get() pulls one value from each provider and passes them to
 * newInstance, which callers already holding both values can use directly; create() only wraps the
 * two providers in a new factory.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.ebook.domain.usecase.YLBookReaderUseCase;

public final class YLBookReaderViewModel_Factory implements Provider<YLBookReaderViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<YLBookReaderUseCase> useCaseProvider;

  public YLBookReaderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<YLBookReaderUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public YLBookReaderViewModel get() {
    // Each call constructs a new view model; whether the Application and use case are shared
    // between view models depends on the providers passed in.
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static YLBookReaderViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<YLBookReaderUseCase> useCaseProvider) {
    return new YLBookReaderViewModel_Factory(applicationProvider, useCaseProvider);
  }

  public static YLBookReaderViewModel newInstance(Application application,
      YLBookReaderUseCase useCase) {
    return new YLBookReaderViewModel(application, useCase);
  }
}
