package li.yapp.sdk.features.valvilia.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

/**
 * What a page for picking several values (colours, sizes) needs: which parameter it sets, its
 * title and look, and the item ids already picked.
 */
@Parcelize
data class SearchMultipleSelectionInfo(
    val section: SearchDrillDownParameterType,
    val title: String,
    val appearance: SearchSelectionAppearance,
    val param: List<String>,
) : Parcelable
