/*
 * Passes frame requests through to the remote data source unchanged, holding no cache or other
 * state.
 */
package li.yapp.sdk.features.photoframe.data

import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON

class YLPhotoFrameRepository(private val remoteDataSource: YLPhotoFrameRemoteDataSource) {

    suspend fun requestFrames(url: String): YLPhotoFrameJSON = remoteDataSource.requestFrames(url)
}
