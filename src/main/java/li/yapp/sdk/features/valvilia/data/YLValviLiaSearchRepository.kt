/*
 * Both methods fetch the query_params document again on every call through a new
 * YLValviLiaRemoteDataSource; nothing is cached. getCategories maps the whole category tree, while
 * getDrillDownItems picks one list by type and keeps only each item's id and label.
 */
package li.yapp.sdk.features.valvilia.data

import li.yapp.sdk.features.valvilia.data.api.mapper.ChildQueryParamsMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.SearchItemMapper
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType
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

    /** The values a drill-down parameter offers (top level only); failures come back as Result.failure. */
    suspend fun getDrillDownItems(
        entryPath: String,
        id: String,
        type: SearchDrillDownParameterType,
    ): Result<SearchDrillDownInfo> = runCatching {
        val response = YLValviLiaRemoteDataSource(service).requestQueryParams(entryPath, id)
        // There is no else branch, so every SearchDrillDownParameterType value must have a branch
        // here, and a new value needs one added.
        val items = when (type) {
            SearchDrillDownParameterType.CATEGORY -> response.categories
            SearchDrillDownParameterType.BRAND -> response.brands
            SearchDrillDownParameterType.COLOR -> response.colors
            SearchDrillDownParameterType.SIZE -> response.sizes
        }
        SearchDrillDownInfo(
            section = type,
            items = items.orEmpty().map { SearchDrillDownInfo.ListItem(itemId = it.id, title = it.label) },
        )
    }
}
