package li.yapp.sdk.features.valvilia.domain.entity.components

import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance

/** What the free-word search screen needs: the current conditions and its appearance. */
data class FreeWordSearchInfo(
    val searchParam: SearchParam,
    val freeWordSearchView: FreeWordSearchViewAppearance,
)
