/*
 * isUsed and href are filled by YLCouponManager.buildCoupon; href may be empty.
 */
package li.yapp.sdk.features.coupon.domain

/**
 * One row of the coupon list; [href] opens the coupon's detail.
 */
data class YLCouponCell(
    val coupon: YLCoupon,
    val isUsed: Boolean,
    val href: String,
) {
    companion object
}
