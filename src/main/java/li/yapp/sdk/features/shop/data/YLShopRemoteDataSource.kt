package li.yapp.sdk.features.shop.data

import li.yapp.sdk.model.api.YLService

/** Requests of the shop list and map. */
class YLShopRemoteDataSource(
    private val service: YLService
)
