/*
 * Supplies ErrorViewBuilder objects from a context and a GetApplicationDesignSettingsUseCase. Both
 * are read from providers in get() and passed to the constructor through newInstance. Unlike
 * several neighbouring builder factories, this one passes no lifecycle owner.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

public final class ErrorViewBuilder_Factory implements Provider<ErrorViewBuilder> {
  public final Provider<Context> contextProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public ErrorViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
  }

  @Override
  public ErrorViewBuilder get() {
    // Gives a new builder per call. The use case is whatever its provider returns at that time, so
    // whether it is shared depends on how that provider is bound.
    return newInstance(contextProvider.get(), designSettingsUseCaseProvider.get());
  }

  public static ErrorViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    return new ErrorViewBuilder_Factory(contextProvider, designSettingsUseCaseProvider);
  }

  public static ErrorViewBuilder newInstance(Context context,
      GetApplicationDesignSettingsUseCase designSettingsUseCase) {
    return new ErrorViewBuilder(context, designSettingsUseCase);
  }
}
