/*
 * Turns remote data source calls into Results. Product lists and product detail pass through raw,
 * while query params and appearance are mapped into domain entities inside the same runCatching,
 * so an exception thrown while mapping also comes back as a failure.
 */
package li.yapp.sdk.features.valvilia.data

import li.yapp.sdk.features.valvilia.data.api.ProductDetailResponse
import li.yapp.sdk.features.valvilia.data.api.ProductListResponse
import li.yapp.sdk.features.valvilia.data.api.mapper.ChildQueryParamsMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.AppearanceMapper
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

/**
 * Products, search conditions and appearance of a shop tab. Every failure, parse errors included,
 * comes back as Result.failure.
 */
class YLValviLiaRepository(
    private val remoteDataSource: YLValviLiaRemoteDataSource,
    private val appearanceMapper: AppearanceMapper,
) {
    /**
     * Built here, one per repository, rather than injected.
     */
    private val childQueryParamsMapper = ChildQueryParamsMapper()

    suspend fun searchProducts(entryPath: String, id: String, query: String): Result<ProductListResponse> =
        runCatching { remoteDataSource.requestProducts(entryPath, id, query) }

    suspend fun getQueryParams(vendorId: String, vendorTypeRawValue: String): Result<QueryParamInfo> =
        runCatching {
            val response = remoteDataSource.requestQueryParams(vendorId, vendorTypeRawValue)
            QueryParamInfo(
                toggles = response.toggles.orEmpty().map {
                    // Every toggle starts off.
                    QueryParamInfo.Toggle(label = it.label, key = it.key, value = it.value, isOn = false)
                },
                sorts = response.sorts.orEmpty().map {
                    // The response's isDefault becomes defaultFlg.
                    QueryParamInfo.Sort(label = it.label, value = it.value, defaultFlg = it.isDefault)
                },
                categories = childQueryParamsMapper.mapToEntity(response.categories),
            )
        }

    suspend fun getAppearance(entryPath: String, id: String): Result<Appearance> =
        runCatching { appearanceMapper.mapToEntity(remoteDataSource.requestAppearance(entryPath, id)) }

    suspend fun getProductDetail(entryPath: String, id: String, productId: String): Result<ProductDetailResponse> =
        runCatching { remoteDataSource.requestProductDetail(entryPath, id, productId) }
}
