/*
 * Hilt_YLCouponFragment.inject casts the fragment component to this type to fill
 * YLCouponFragment's fields.
 */
package li.yapp.sdk.features.coupon.presentation.view;

/**
 * Entry point the fragment component implements to inject YLCouponFragment.
 */
public interface YLCouponFragment_GeneratedInjector {
  void injectYLCouponFragment(YLCouponFragment yLCouponFragment);
}
