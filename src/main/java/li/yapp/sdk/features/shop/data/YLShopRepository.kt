/*
 * Passes the request straight to the remote data source, with no caching or mapping.
 */
package li.yapp.sdk.features.shop.data

import io.reactivex.Observable
import li.yapp.sdk.features.shop.data.api.YLShopJSON

/** Shops of a shop tab. */
class YLShopRepository(
    private val remoteDataSource: YLShopRemoteDataSource
) {
    fun getShops(url: String): Observable<YLShopJSON> = remoteDataSource.getShops(url)
}
