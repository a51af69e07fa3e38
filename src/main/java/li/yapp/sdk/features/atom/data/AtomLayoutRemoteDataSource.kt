/*
 * Fetches the layout JSON of one page by id through YLService, falling back to the cached copy
 * through requestCacheable when the network call fails.
 */
package li.yapp.sdk.features.atom.data

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.util.Cacheable
import li.yapp.sdk.model.api.YLService

class AtomLayoutRemoteDataSource(private val service: YLService) {

    suspend fun request(pageId: String): Cacheable<AtomLayoutJSON> =
        requestCacheable { cacheControl -> service.requestAtomLayout(pageId, cacheControl) }
}
