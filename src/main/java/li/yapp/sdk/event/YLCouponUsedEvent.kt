package li.yapp.sdk.event

/**
 * A coupon was used.
 */
class YLCouponUsedEvent(val couponId: String? = null)
