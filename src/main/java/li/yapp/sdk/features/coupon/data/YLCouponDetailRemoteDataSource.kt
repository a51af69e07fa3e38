/*
 * Wraps the service's coupon detail calls so that network and parsing exceptions come back as a
 * failed Result instead of being thrown. Callers can then branch on success or failure without
 * their own try/catch.
 */
package li.yapp.sdk.features.coupon.data

import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.model.api.YLService

import retrofit2.HttpException

internal class YLCouponDetailRemoteDataSource(
    private val service: YLService
) {
    suspend fun requestLayout(url: String?, header: Map<String, String>?): Result<YLCouponDetailJSON> {
        return try {
            Result.success(
                service.requestCouponDetailLayout(
                    url = url,
                    header = header
                )
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Success carries no value. Any exception, HTTP errors included, becomes Result.failure
     * holding the original exception.
     */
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
