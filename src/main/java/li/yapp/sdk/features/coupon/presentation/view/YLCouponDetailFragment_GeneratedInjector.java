/*
 * Hilt_YLCouponDetailFragment.inject casts the fragment component to this type to set the
 * fragment's fields.
 */
package li.yapp.sdk.features.coupon.presentation.view;

/**
 * Entry point the fragment component implements to inject YLCouponDetailFragment.
 */
public interface YLCouponDetailFragment_GeneratedInjector {
  void injectYLCouponDetailFragment(YLCouponDetailFragment yLCouponDetailFragment);
}
