package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import io.reactivex.Single
import li.yapp.sdk.features.coupon.data.YLCouponRepository
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON

internal class YLCouponUseCase(
    private val application: Application,
    private val repository: YLCouponRepository,
) {
    fun reloadData(url: String, queryMap: Map<String, String>): Single<YLCouponJSON> =
        repository.reloadData(url, queryMap)

    fun isUsed(id: String): Boolean = repository.isUsed(id)

    suspend fun useCoupon(id: String, url: String?): Result<Unit> = repository.useCoupon(id, url)

    companion object
}
