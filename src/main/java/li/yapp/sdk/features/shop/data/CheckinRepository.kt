package li.yapp.sdk.features.shop.data

import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper

/** Shops near the user where a check-in is possible. */
class CheckinRepository(
    private val remoteDataSource: CheckinRemoteDataSource,
    private val mapper: CheckinMapper,
)
