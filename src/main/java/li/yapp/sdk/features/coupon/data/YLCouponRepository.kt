/*
 * The coupon list's data layer. reloadData passes the URL and query map straight to the remote
 * source, and buildCoupon wraps a CouponBuilder in a Single. The manager is a public JVM field, so
 * code holding the repository reaches it without a getter.
 */
package li.yapp.sdk.features.coupon.data

import app.callbacks.CouponBuilder
import io.reactivex.Single
import java.util.Date
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.domain.YLCouponManager

internal class YLCouponRepository(
    private val remoteDataSource: YLCouponRemoteDataSource,
    @JvmField val couponManager: YLCouponManager,
) {
    fun reloadData(url: String, queryMap: Map<String, String>): Single<YLCouponJSON> =
        remoteDataSource.requestLayout(url, queryMap)

    /**
     * The builder receives this repository along with the entry and date. A value that is not a
     * YLCouponCell fails the Single with a ClassCastException.
     */
    fun buildCoupon(entry: YLCouponJSON.Entry, date: Date): Single<YLCouponCell> =
        Single.create(CouponBuilder(0, this, entry, date)).map { it as YLCouponCell }

    companion object
}
