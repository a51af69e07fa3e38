package li.yapp.sdk.features.valvilia.domain.entity

import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

/** What the filter screen needs: where to search, what it offers and the current conditions. */
data class SearchInfo(
    val searchEntryPath: String,
    val searchEntryId: String,
    val queryParamInfo: QueryParamInfo,
    val searchParam: SearchParam,
    val searchView: SearchViewAppearance,
)
