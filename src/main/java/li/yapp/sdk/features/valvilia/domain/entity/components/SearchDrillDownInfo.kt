package li.yapp.sdk.features.valvilia.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

/** The values a drill-down parameter offers; an inactive one cannot be opened (colour and size only). */
data class SearchDrillDownInfo(
    val section: SearchDrillDownParameterType,
    val items: List<ListItem>,
    val isActive: Boolean = true,
) {
    /** One value; the empty item stands for "no item" where a key is required. */
    @Parcelize
    data class ListItem(
        val itemId: String = "",
        val title: String = "",
    ) : Parcelable
}
