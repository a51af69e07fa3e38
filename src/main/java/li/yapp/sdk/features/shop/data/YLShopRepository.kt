package li.yapp.sdk.features.shop.data

/** Shops of a shop tab. */
class YLShopRepository(
    private val remoteDataSource: YLShopRemoteDataSource
)
