/*
 * Builds YLBookViewModel instances from a YLBookUseCase provider; get() fetches a use case and
 * passes it to newInstance, while create() only wraps the provider.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;

public final class YLBookViewModel_Factory implements Provider<YLBookViewModel> {
  public final Provider<YLBookUseCase> useCaseProvider;

  public YLBookViewModel_Factory(Provider<YLBookUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public YLBookViewModel get() {
    // Each call yields a new view model, even when the provider returns the same use case.
    return newInstance(useCaseProvider.get());
  }

  public static YLBookViewModel_Factory create(Provider<YLBookUseCase> useCaseProvider) {
    return new YLBookViewModel_Factory(useCaseProvider);
  }

  public static YLBookViewModel newInstance(YLBookUseCase useCase) {
    return new YLBookViewModel(useCase);
  }
}
