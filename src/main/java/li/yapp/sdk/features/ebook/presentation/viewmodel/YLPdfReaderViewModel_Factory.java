/*
 * Builds YLPdfReaderViewModel instances for Dagger from a provider of the Application and a
 * provider of YLPdfReaderUseCase. get() pulls one value from each provider and passes them to
 * newInstance, which callers already holding both values can use directly; create() only wraps the
 * two providers in a new factory.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.ebook.domain.usecase.YLPdfReaderUseCase;

public final class YLPdfReaderViewModel_Factory implements Provider<YLPdfReaderViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<YLPdfReaderUseCase> useCaseProvider;

  public YLPdfReaderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<YLPdfReaderUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public YLPdfReaderViewModel get() {
    // Each call constructs a new view model; whether the Application and use case are shared
    // between view models depends on the providers passed in.
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static YLPdfReaderViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<YLPdfReaderUseCase> useCaseProvider) {
    return new YLPdfReaderViewModel_Factory(applicationProvider, useCaseProvider);
  }

  public static YLPdfReaderViewModel newInstance(Application application,
      YLPdfReaderUseCase useCase) {
    return new YLPdfReaderViewModel(application, useCase);
  }
}
