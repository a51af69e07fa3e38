package li.yapp.sdk.features.coupon.domain

/**
 * The coupon detail screen's content.
 */
data class YLCouponDetailCell(
    val coupon: YLCoupon,
    val isFavorite: Boolean = false,
    val isUsed: Boolean = false,
)
