package li.yapp.sdk.features.catalog.domain.usecase

import li.yapp.sdk.features.catalog.data.CatalogRepository

/** Loads the products the catalogue screens show. */
class CatalogUseCase(
    private val repository: CatalogRepository
)
