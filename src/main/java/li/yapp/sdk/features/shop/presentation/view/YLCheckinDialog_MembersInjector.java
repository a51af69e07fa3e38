/*
 * Holds the single router provider given to create or the constructor. injectMembers asks it for a
 * value on each call and writes it through injectRouter.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.Router;

/**
 * Copies provider values into the injected fields of YLCheckinDialog.
 */
public final class YLCheckinDialog_MembersInjector implements MembersInjector<YLCheckinDialog> {
  public final Provider<Router> routerProvider;

  public YLCheckinDialog_MembersInjector(
      Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<YLCheckinDialog> create(
      Provider<Router> routerProvider) {
    return new YLCheckinDialog_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(YLCheckinDialog instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes the field directly, so YLCheckinDialog's router must stay non-private for this to
   * compile.
   */
  public static void injectRouter(YLCheckinDialog instance, Router router) {
    instance.router = router;
  }
}
