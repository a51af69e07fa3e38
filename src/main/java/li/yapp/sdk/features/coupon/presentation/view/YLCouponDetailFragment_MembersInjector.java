/*
 * Sets a YLCouponDetailFragment's router. injectMembers takes a value from routerProvider on each
 * call and passes it to the static injectRouter, which can also be called with a router directly.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.Router;

import javax.inject.Provider;

/**
 * Copies provider values into YLCouponDetailFragment fields; the fields must be non-private for these assignments
 * to compile.
 */
public final class YLCouponDetailFragment_MembersInjector implements MembersInjector<YLCouponDetailFragment> {
  public final Provider<Router> routerProvider;

  public YLCouponDetailFragment_MembersInjector(
      Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<YLCouponDetailFragment> create(
      Provider<Router> routerProvider) {
    return new YLCouponDetailFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(YLCouponDetailFragment instance) {
    // A new get per call, so whether instances share one Router depends on the provider's binding.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(YLCouponDetailFragment instance, Router router) {
    instance.router = router;
  }
}
