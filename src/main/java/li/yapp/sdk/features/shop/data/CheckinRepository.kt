/*
 * Fetches shops near a location and maps them. Exceptions from the request or the mapping reach
 * the caller, where CheckinUseCase turns them into a failure.
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

/** Shops near the user where a check-in is possible. */
class CheckinRepository(
    private val remoteDataSource: CheckinRemoteDataSource,
    private val mapper: CheckinMapper,
) {
    suspend fun getShops(url: String, latitude: Double, longitude: Double): List<CheckinShopData> =
        mapper.map(remoteDataSource.getShops(url, latitude, longitude))
}
