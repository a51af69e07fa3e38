/*
 * Forwards photo requests to the remote data source unchanged, with no caching, so every call goes
 * through to YLPhotoRemoteDataSource.
 */
package li.yapp.sdk.features.photo.data

import li.yapp.sdk.features.photo.data.api.YLPhotoJSON

class YLPhotoRepository(private val remoteDataSource: YLPhotoRemoteDataSource) {

    suspend fun requestPhoto(id: String): YLPhotoJSON = remoteDataSource.requestPhoto(id)

    suspend fun requestPhotoDetail(id: String, detailId: String): YLPhotoJSON =
        remoteDataSource.requestPhotoDetail(id, detailId)
}
