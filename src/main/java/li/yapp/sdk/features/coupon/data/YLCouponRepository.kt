package li.yapp.sdk.features.coupon.data

import io.reactivex.Single
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCouponManager

internal class YLCouponRepository(
    private val remoteDataSource: YLCouponRemoteDataSource,
    private val couponManager: YLCouponManager,
) {
    fun reloadData(url: String, queryMap: Map<String, String>): Single<YLCouponJSON> =
        remoteDataSource.requestLayout(url, queryMap)

    fun isUsed(id: String): Boolean = couponManager.isUsed(id)

    suspend fun useCoupon(id: String, url: String?): Result<Unit> =
        remoteDataSource.useCoupon(url).onSuccess { couponManager.setUsed(id) }

    companion object
}
