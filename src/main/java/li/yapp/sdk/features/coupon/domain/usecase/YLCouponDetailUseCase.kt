package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import io.reactivex.Single
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon

internal class YLCouponDetailUseCase(
    private val application: Application,
    private val repository: YLCouponDetailRepository,
) {
    suspend fun reloadData(url: String?, header: Map<String, String>?): Result<YLCouponDetailJSON> =
        repository.reloadData(url, header)

    fun getCoupon(feed: YLCouponDetailJSON.Feed): Single<YLCoupon> = repository.getCoupon(feed)

    suspend fun useCoupon(url: String?): Result<Unit> = repository.useCoupon(url)

    companion object
}
