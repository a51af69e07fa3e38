package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.model.api.YLService

/** Requests of the catalogue screens. */
class CatalogRemoteDataSource(
    private val service: YLService
)
