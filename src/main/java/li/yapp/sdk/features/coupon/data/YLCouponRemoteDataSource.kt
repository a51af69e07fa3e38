/*
 * Remote access for the coupon list. The layout request is returned as the service's Single, not
 * yet subscribed, while coupon use is a suspend call whose exceptions are caught and returned as
 * Result.failure.
 */
package li.yapp.sdk.features.coupon.data

import io.reactivex.Single

import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.model.api.YLService

import retrofit2.HttpException

internal class YLCouponRemoteDataSource(
    private val service: YLService
) {
    /**
     * Errors are not handled here and reach subscribers through the Single.
     */
    fun requestLayout(url: String, queryMap: Map<String, String>): Single<YLCouponJSON> =
        service.requestCouponLayout(url, queryMap)

    suspend fun useCoupon(url: String?): Result<Unit> {
        return try {
            service.useCoupon(url)
            Result.success(Unit)
        } catch (e: Exception) {
            if (e is HttpException) {
                // Reads the error body of the failed HTTP response
                e.response()?.errorBody()?.string()
            }
            Result.failure(e)
        }
    }

    companion object
}
