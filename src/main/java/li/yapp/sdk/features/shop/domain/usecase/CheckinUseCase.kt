/*
 * Wraps the repository so the check-in screen gets a Result: on success the shop list, which may
 * be empty, and on error the exception from the request or the mapping.
 */
package li.yapp.sdk.features.shop.domain.usecase

import li.yapp.sdk.features.shop.data.CheckinRepository
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

/** Finds the shops the user can check in at. */
class CheckinUseCase(
    private val repository: CheckinRepository
) {
    /** The shops near the place given; a failed request is a failure. */
    suspend fun getShops(url: String, latitude: Double, longitude: Double): Result<List<CheckinShopData>> =
        try {
            Result.success(repository.getShops(url, latitude, longitude))
        } catch (e: Exception) {
            Result.failure(e)
        }
}
