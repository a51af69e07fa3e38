package li.yapp.sdk.features.coupon.domain

/**
 * One row of the coupon list.
 */
data class YLCouponCell(
    val coupon: YLCoupon,
    val isUsed: Boolean,
) {
    companion object
}
