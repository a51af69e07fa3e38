/*
 * Fills GPSCheckinFragment's permissionManager, useCase and skuUtil fields. create or the
 * constructor stores one provider per field, and injectMembers takes a value from each provider
 * and passes it to the matching static setter. Each setter writes one field directly, so those
 * fields must not be private.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.util.SKUUtil;
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase;

/**
 * Copies provider values into the injected fields of GPSCheckinFragment.
 */
public final class GPSCheckinFragment_MembersInjector implements MembersInjector<GPSCheckinFragment> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<CheckinUseCase> useCaseProvider;

  public final Provider<SKUUtil> skuUtilProvider;

  public GPSCheckinFragment_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<CheckinUseCase> useCaseProvider,
      Provider<SKUUtil> skuUtilProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.useCaseProvider = useCaseProvider;
    this.skuUtilProvider = skuUtilProvider;
  }

  public static MembersInjector<GPSCheckinFragment> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<CheckinUseCase> useCaseProvider,
      Provider<SKUUtil> skuUtilProvider) {
    return new GPSCheckinFragment_MembersInjector(permissionManagerProvider, useCaseProvider, skuUtilProvider);
  }

  @Override
  public void injectMembers(GPSCheckinFragment instance) {
    // Every provider is asked again on each call. Whether two fragments share an instance
    // therefore depends on how the provider is scoped, not on this class. The three setters are
    // independent, so their order does not matter.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectUseCase(instance, useCaseProvider.get());
    injectSkuUtil(instance, skuUtilProvider.get());
  }

  /**
   * The static setters can also be called on their own to set a single field without asking the
   * other providers.
   */
  public static void injectPermissionManager(GPSCheckinFragment instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectUseCase(GPSCheckinFragment instance, CheckinUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectSkuUtil(GPSCheckinFragment instance, SKUUtil skuUtil) {
    instance.skuUtil = skuUtil;
  }
}
