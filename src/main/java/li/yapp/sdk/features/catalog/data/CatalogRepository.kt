/*
 * Fetches a catalogue and maps it to entries. runCatching wraps both steps, so a throw from either
 * the request or the mapper becomes the returned failure.
 */
package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogMapper

/** Products of the catalogue screens; every failure comes back as Result.failure. */
class CatalogRepository(
    private val remoteDataSource: CatalogRemoteDataSource,
    private val mapper: CatalogMapper,
) {
    suspend fun getProducts(url: String): Result<List<CatalogDetailJSON.Entry>> =
        runCatching { mapper.mapToEntries(remoteDataSource.requestCatalog(url)) }
}
