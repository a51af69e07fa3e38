package li.yapp.sdk.features.coupon.presentation.view

/**
 * クーポン (coupon list) tab. Gets no members from the fragment component.
 */
class YLCouponFragment : Hilt_YLCouponFragment()
