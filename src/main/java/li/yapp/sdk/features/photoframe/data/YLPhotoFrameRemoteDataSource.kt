/*
 * Fetches the photo frame feed by handing the URL straight to the API service and returning its
 * parsed result.
 */
package li.yapp.sdk.features.photoframe.data

import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.model.api.YLService

class YLPhotoFrameRemoteDataSource(private val service: YLService) {

    suspend fun requestFrames(url: String): YLPhotoFrameJSON = service.requestPhotoFrames(url)
}
