/*
 * Turns a nested option list into selection params by recursion.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper

import li.yapp.sdk.features.valvilia.data.api.QueryParamsResponse
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SelectionParam

/** Maps a selection tree as sent into [QueryParamInfo.SingleSelectionParam]s with their bread crumbs (from the root's empty id down). */
class ChildQueryParamsMapper {
    fun mapToEntity(
        items: List<QueryParamsResponse.Item>?,
        parentBreadCrumb: List<String> = listOf(""),
    ): List<QueryParamInfo.SingleSelectionParam> = items.orEmpty().map { item ->
        val breadCrumb = parentBreadCrumb + item.id
        SelectionParam(
            label = item.label,
            value = QueryParamInfo.ParamValue(id = item.id, key = item.key),
            idBreadCrumb = breadCrumb,
            children = mapToEntity(item.children, breadCrumb),
        )
    }
}
