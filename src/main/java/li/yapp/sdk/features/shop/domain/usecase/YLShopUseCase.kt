/*
 * Builds a stream that starts from the URL, flat-maps it to the repository's shop request, and
 * maps the response to YLShopData holding the feed's entries. Both steps go through ShopMapper
 * wrapping the lambdas, cast to RxJava Function types. Nothing runs until the returned Observable
 * is subscribed.
 */
package li.yapp.sdk.features.shop.domain.usecase

import app.valvilia.functions.ShopMapper
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.shop.data.YLShopRepository
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopData

/** Loads the shops of a shop tab. */
class YLShopUseCase(
    private val application: BaseApplication,
    private val repository: YLShopRepository,
) {
    @Suppress("UNCHECKED_CAST")
    fun getShopData(url: String): Observable<YLShopData> =
        Observable.just(url)
            .flatMap(ShopMapper(0) { it: String -> repository.getShops(it) } as Function<String, ObservableSource<YLShopJSON>>)
            .map(ShopMapper(1) { it: YLShopJSON -> YLShopData(it.feed.entry) } as Function<YLShopJSON, YLShopData>)

    companion object
}
