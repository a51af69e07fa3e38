/*
 * Passes list requests straight to the remote source, with no caching or mapping.
 */
package li.yapp.sdk.features.video.data

import li.yapp.sdk.features.video.data.api.YLVideoJSON

class YLVideoRepository(private val remoteDataSource: YLVideoRemoteDataSource) {

    suspend fun requestList(url: String): YLVideoJSON = remoteDataSource.requestList(url)
}
