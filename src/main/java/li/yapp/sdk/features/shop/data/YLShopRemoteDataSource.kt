/*
 * Hands back the service's shop-list Observable unchanged; no threading or mapping happens here.
 */
package li.yapp.sdk.features.shop.data

import io.reactivex.Observable
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.api.YLService

/** Requests of the shop list and map. */
class YLShopRemoteDataSource(
    private val service: YLService
) {
    fun getShops(url: String): Observable<YLShopJSON> = service.requestShopList(url)
}
