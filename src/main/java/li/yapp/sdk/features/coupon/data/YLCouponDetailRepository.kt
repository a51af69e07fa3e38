package li.yapp.sdk.features.coupon.data

import io.reactivex.Single

import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager

import io.reactivex.internal.operators.single.SingleFromCallable

internal class YLCouponDetailRepository(
    private val remoteDataSource: YLCouponDetailRemoteDataSource,
    private val couponManager: YLCouponManager
) {
    /**
     * Only the first feed entry is used; when it is missing every text field falls back to an
     * empty string and the status is looked up with an empty date.
     */
    fun getCoupon(feed: YLCouponDetailJSON.Feed): Single<YLCoupon> =
        SingleFromCallable<YLCoupon> {
            with(feed.entry?.firstOrNull()) {
                val couponStatus = couponManager.couponStatus(this?.date?.asHourlyServerDate ?: "")
                YLCoupon(
                    image = this?.content?.firstOrNull()?.url ?: "",
                    name = this?.title ?: "",
                    effectiveDate = couponStatus.time,
                    existence = couponStatus.status,
                    regularHoliday = this?.extrainfo_content ?: "",
                    storeName = this?.content?.last()?.txt ?: "",
                    gaWord = (feed.href ?: "").split("#").joinToString(",")
                )
            }
        }

    suspend fun reloadData(url: String?, header: Map<String, String>?): Result<YLCouponDetailJSON> =
        remoteDataSource.requestLayout(url, header)


    suspend fun useCoupon(url: String?): Result<Unit> = remoteDataSource.useCoupon(url)

    companion object
}
