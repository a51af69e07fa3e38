package li.yapp.sdk.features.shop.data

import li.yapp.sdk.model.api.YLService

/** Requests of the GPS check-in screen. */
class CheckinRemoteDataSource(
    private val service: YLService
)
