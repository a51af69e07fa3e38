/*
 * Backs the coupon detail screen. It fetches layouts and posts coupon use through
 * YLCouponDetailRemoteDataSource. It also turns a parsed feed into a YLCoupon whose status and
 * effective date come from couponManager. Marking a coupon as used is handed to that same manager.
 */
package li.yapp.sdk.features.coupon.data

import app.callbacks.CouponDetailCallback
import io.reactivex.Single
import java.util.Date

import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager

import io.reactivex.internal.operators.single.SingleFromCallable

internal class YLCouponDetailRepository(
    private val remoteDataSource: YLCouponDetailRemoteDataSource,
    @JvmField val couponManager: YLCouponManager
) {
    /**
     * The callable runs only when the Single is subscribed, and it reads only the first feed
     * entry. Every missing field becomes an empty string, and a missing date passes an empty
     * string to couponStatus. The image comes from the first content item and the store name from
     * the last.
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
                    storeName = this?.content?.lastOrNull()?.txt ?: "",
                    gaWord = (feed.href ?: "").split("#").joinToString(",")
                )
            }
        }

    suspend fun reloadData(url: String?, header: Map<String, String>?): Result<YLCouponDetailJSON> =
        remoteDataSource.requestLayout(url, header)


    suspend fun useCoupon(url: String?): Result<Unit> = remoteDataSource.useCoupon(url)

    /** The coupon with its id; fails when the feed has no id or update date. */
    fun buildCoupon(feed: YLCouponDetailJSON.Feed): Single<YLCoupon> =
        Single.create(CouponDetailCallback(feed, this)).map { it as YLCoupon }

    /**
     * Records the use through couponManager under the given id and date.
     */
    fun setUsed(id: String, date: Date) = couponManager.setUsed(id, date)

    companion object
}
