package li.yapp.sdk.features.valvilia.data

import li.yapp.sdk.features.valvilia.data.api.mapper.ChildQueryParamsMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.SearchItemMapper
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.model.api.YLService

/** The selection trees of the filter screen. */
class YLValviLiaSearchRepository(
    private val service: YLService,
    private val searchItemMapper: SearchItemMapper,
    private val childQueryParamsMapper: ChildQueryParamsMapper,
) {
    /** The category tree of a shop tab; failures come back as Result.failure. */
    suspend fun getCategories(entryPath: String, id: String): Result<List<QueryParamInfo.SingleSelectionParam>> =
        runCatching {
            val response = YLValviLiaRemoteDataSource(service).requestQueryParams(entryPath, id)
            childQueryParamsMapper.mapToEntity(response.categories)
        }
}
