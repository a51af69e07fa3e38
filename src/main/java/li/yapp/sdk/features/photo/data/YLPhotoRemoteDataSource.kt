/*
 * Each method passes its ids to YLService and returns the parsed YLPhotoJSON; nothing is caught
 * here, so whatever the service throws reaches the caller.
 */
package li.yapp.sdk.features.photo.data

import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.model.api.YLService

class YLPhotoRemoteDataSource(private val service: YLService) {

    suspend fun requestPhoto(id: String): YLPhotoJSON = service.requestPhotoLayout(id)

    suspend fun requestPhotoDetail(id: String, detailId: String): YLPhotoJSON =
        service.requestPhotoDetailLayout(id, detailId)
}
