/*
 * Forwards marker requests to the remote data source unchanged; the use case maps the reply.
 */
package li.yapp.sdk.features.ar.data

import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON

class YLARCoreAugmentedImageRepository(private val remoteDataSource: YLARCoreAugmentedImageRemoteDataSource) {

    suspend fun requestMarkers(url: String): YLARCoreAugmentedImageJSON = remoteDataSource.requestMarkers(url)
}
