package li.yapp.sdk.features.valvilia.domain.entity.components

import kotlinx.parcelize.Parcelize

/** A node of a selection tree as loaded. */
@Parcelize
data class SelectionParam(
    override val label: String,
    override val value: QueryParamInfo.ParamValue,
    override val idBreadCrumb: List<String>,
    override val children: List<QueryParamInfo.SingleSelectionParam>,
) : QueryParamInfo.SingleSelectionParam
