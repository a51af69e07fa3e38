package li.yapp.sdk.features.coupon.domain

/**
 * One coupon as the detail screen shows it. [existence] is false once it can no longer be used.
 */
data class YLCoupon(
    val id: String = "",
    val image: String,
    val name: String,
    val effectiveDate: String,
    val existence: Boolean,
    val regularHoliday: String,
    val storeName: String,
    val gaWord: String,
)
