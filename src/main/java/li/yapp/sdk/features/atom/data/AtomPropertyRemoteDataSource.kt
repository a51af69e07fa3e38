/*
 * Fetches the appearance properties of one page by id through YLService, with the same cache
 * fallback as the layout request.
 */
package li.yapp.sdk.features.atom.data

import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.util.Cacheable
import li.yapp.sdk.model.api.YLService

class AtomPropertyRemoteDataSource(private val service: YLService) {

    suspend fun request(pageId: String): Cacheable<AtomPropertyJSON> =
        requestCacheable { cacheControl -> service.requestAtomProperty(pageId, cacheControl) }
}
