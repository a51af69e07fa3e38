/*
 * Fetches the item data of one block from its data source URL through YLService, turning runtime
 * parameters into query parameters and relying on requestCacheable for the cache fallback.
 */
package li.yapp.sdk.features.atom.data

import li.yapp.sdk.features.atom.data.api.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.util.Cacheable
import li.yapp.sdk.model.api.YLService

class AtomDataRemoteDataSource(private val service: YLService) {

    /**
     * GETs the data source URL; the current location, when given, goes as lat and lng query
     * parameters.
     */
    suspend fun request(
        source: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        parameters: Set<RuntimeParameter>,
    ): Cacheable<AtomDataJSON> {
        val query = buildMap {
            // Only CurrentLocation adds entries. An empty set sends no query parameters, and a
            // second location in the set overwrites the lat and lng of the first.
            parameters.forEach {
                when (it) {
                    is RuntimeParameter.CurrentLocation -> {
                        put("lat", it.latitude.toString())
                        put("lng", it.longitude.toString())
                    }
                }
            }
        }
        return requestCacheable { cacheControl -> service.requestAtomData(source.url, query, cacheControl) }
    }
}
