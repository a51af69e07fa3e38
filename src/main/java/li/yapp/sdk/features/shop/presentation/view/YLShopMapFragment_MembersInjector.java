/*
 * Holds one provider per injected field of YLShopMapFragment; injectMembers takes a value from
 * each and writes it straight into the fragment's public lateinit properties. The static inject
 * methods set a single field alone, and create only forwards to the constructor. Whether a
 * provider returns a new or a shared instance depends on its binding's scope.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.PermissionManager;

/**
 * Copies provider values into the injected fields of YLShopMapFragment.
 */
public final class YLShopMapFragment_MembersInjector implements MembersInjector<YLShopMapFragment> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public YLShopMapFragment_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
  }

  public static MembersInjector<YLShopMapFragment> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    return new YLShopMapFragment_MembersInjector(permissionManagerProvider, designSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(YLShopMapFragment instance) {
    // The permission manager is set first, then the design settings use case; each get runs here,
    // at injection time, not when the field is first read.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectDesignSettingsUseCase(instance, designSettingsUseCaseProvider.get());
  }

  public static void injectPermissionManager(YLShopMapFragment instance, PermissionManager permissionManager) {
    // Kotlin exposes a lateinit property's backing field with the property's visibility, which
    // lets Java assign it directly.
    instance.permissionManager = permissionManager;
  }

  public static void injectDesignSettingsUseCase(YLShopMapFragment instance, GetApplicationDesignSettingsUseCase designSettingsUseCase) {
    instance.designSettingsUseCase = designSettingsUseCase;
  }
}
