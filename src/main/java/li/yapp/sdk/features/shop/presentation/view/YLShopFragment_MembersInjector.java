/*
 * Fills YLShopFragment's designSettingsUseCase from the provider given to create or the
 * constructor. injectMembers asks the provider for a value on every injection and passes it to
 * injectDesignSettingsUseCase, which assigns the field directly. That field is a lateinit, so it
 * stays unset until this runs during onAttach.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

/**
 * Copies provider values into the injected fields of YLShopFragment.
 */
public final class YLShopFragment_MembersInjector implements MembersInjector<YLShopFragment> {
  public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public YLShopFragment_MembersInjector(
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
  }

  public static MembersInjector<YLShopFragment> create(
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    return new YLShopFragment_MembersInjector(designSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(YLShopFragment instance) {
    injectDesignSettingsUseCase(instance, designSettingsUseCaseProvider.get());
  }

  public static void injectDesignSettingsUseCase(YLShopFragment instance, GetApplicationDesignSettingsUseCase designSettingsUseCase) {
    instance.designSettingsUseCase = designSettingsUseCase;
  }
}
