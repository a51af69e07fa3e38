/*
 * Sends the location as "lat" and "lng" string parameters with the check-in URL; for example, 35.5
 * becomes "35.5".
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.api.YLService

/** Requests of the GPS check-in screen. */
class CheckinRemoteDataSource(
    private val service: YLService
) {
    suspend fun getShops(url: String, latitude: Double, longitude: Double): YLShopJSON =
        service.requestCheckinShops(url, mapOf("lat" to latitude.toString(), "lng" to longitude.toString()))
}
