/*
 * Builds choice components from the received layout. mapToEntity fills an
 * InputSelectComponentInfo, and mapItemGroups, which BottomSheetShopParamsMapper also uses, turns
 * item groups into domain groups. Each entity starts with an empty, mutable selection list that is
 * filled later as items are picked.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

/** Maps a choice made on a bottom sheet. */
class BottomSheetParamsMapper(
    private val application: Application
) {
    /**
     * Missing flags fall back to a single choice and a maxSelection of 0, which
     * SelectComponentInfo treats as no limit. A fresh list per call keeps the selections of two
     * components apart.
     */
    fun mapToEntity(component: Form2LayoutJSON.Component): InputSelectComponentInfo = InputSelectComponentInfo(
        key = component.key.orEmpty(),
        required = component.required ?: false,
        label = component.label.orEmpty(),
        itemGroups = mapItemGroups(component.itemGroups),
        selectionIds = mutableListOf(),
        multipleSelection = component.multiple ?: false,
        maxSelection = component.maxSelection ?: 0,
    )

    /** Items without an id are dropped. */
    fun mapItemGroups(itemGroups: List<Form2LayoutJSON.ItemGroup>?): List<SelectComponentInfo.ItemGroup> =
        itemGroups.orEmpty().map { group ->
            SelectComponentInfo.ItemGroup(
                label = group.label.orEmpty(),
                items = group.items.orEmpty().mapNotNull { item ->
                    val id = item.id ?: return@mapNotNull null
                    // Groups from the layout are never marked additional. A group whose items all
                    // lack an id is kept, with an empty item list.
                    SelectComponentInfo.Item(id = id, label = item.label.orEmpty(), description = item.description.orEmpty())
                },
                isAdditional = false,
            )
        }
}
