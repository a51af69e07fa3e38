package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.features.catalog.data.api.CatalogMapper

/** Products of the catalogue screens. */
class CatalogRepository(
    private val remoteDataSource: CatalogRemoteDataSource,
    private val mapper: CatalogMapper,
)
