/*
 * Builds each request URL from the tab's base, the shop id and a path, then passes it to the
 * matching YLService call.
 */
package li.yapp.sdk.features.valvilia.data

import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.data.api.ProductDetailResponse
import li.yapp.sdk.features.valvilia.data.api.ProductListResponse
import li.yapp.sdk.features.valvilia.data.api.QueryParamsResponse
import li.yapp.sdk.model.api.YLService

/**
 * Requests of a shop tab. [entryPath] is the tab entry's scheme and host, [id] its shop id.
 * Errors are thrown; the repository wraps them into a Result.
 */
class YLValviLiaRemoteDataSource(
    private val service: YLService
) {
    suspend fun requestProducts(entryPath: String, id: String, query: String): ProductListResponse =
        service.requestValviLiaProducts(url(entryPath, id, "products", query))

    suspend fun requestQueryParams(entryPath: String, id: String): QueryParamsResponse =
        service.requestValviLiaQueryParams(url(entryPath, id, "query_params"))

    suspend fun requestAppearance(entryPath: String, id: String): AppearanceResponse =
        service.requestValviLiaAppearance(url(entryPath, id, "appearance"))

    suspend fun requestProductDetail(entryPath: String, id: String, productId: String): ProductDetailResponse =
        service.requestValviLiaProductDetail(url(entryPath, id, "products/$productId"))

    private fun url(entryPath: String, id: String, path: String, query: String = ""): String {
        // trimEnd drops every trailing slash so the join never gives "//": entryPath "base/", id
        // "7", path "products" and query "q=a" give "base/api/valvilia/7/products?q=a".
        val base = "${entryPath.trimEnd('/')}/api/valvilia/$id/$path"
        // An empty query adds no "?".
        return if (query.isEmpty()) base else "$base?$query"
    }
}
