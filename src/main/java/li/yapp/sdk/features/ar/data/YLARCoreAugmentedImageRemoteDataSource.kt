/*
 * Sends the marker URL straight to YLService.requestArMarkers and returns the reply unchanged.
 */
package li.yapp.sdk.features.ar.data

import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON
import li.yapp.sdk.model.api.YLService

class YLARCoreAugmentedImageRemoteDataSource(private val service: YLService) {

    suspend fun requestMarkers(url: String): YLARCoreAugmentedImageJSON = service.requestArMarkers(url)
}
