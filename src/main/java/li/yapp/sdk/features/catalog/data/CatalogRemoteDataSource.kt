/*
 * Single pass-through to YLService.requestCatalog: the URL goes out unchanged and the parsed feed
 * comes back as it is.
 */
package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.model.api.YLService

/** Requests of the catalogue screens; errors are thrown. */
class CatalogRemoteDataSource(
    private val service: YLService
) {
    suspend fun requestCatalog(url: String): CatalogDetailJSON = service.requestCatalog(url)
}
