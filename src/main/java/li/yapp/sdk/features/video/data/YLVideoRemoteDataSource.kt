/*
 * Fetches the video list for a URL through YLService; any exception reaches the caller.
 */
package li.yapp.sdk.features.video.data

import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.model.api.YLService

class YLVideoRemoteDataSource(private val service: YLService) {

    suspend fun requestList(url: String): YLVideoJSON = service.requestVideoList(url)
}
