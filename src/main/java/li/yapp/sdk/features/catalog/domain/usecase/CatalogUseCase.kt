/*
 * Pass-through from the catalogue screens to CatalogRepository; the Result comes back unchanged,
 * whether it is a success or a failure.
 */
package li.yapp.sdk.features.catalog.domain.usecase

import li.yapp.sdk.features.catalog.data.CatalogRepository
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON

/** Loads the products the catalogue screens show. */
class CatalogUseCase(
    private val repository: CatalogRepository
) {
    suspend fun getProducts(url: String): Result<List<CatalogDetailJSON.Entry>> = repository.getProducts(url)
}
