/*
 * Turns a VerticalBItem node into its vertical item blueprint, copying the title, description,
 * image, appearance and action and converting its analytics into event tracking.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

class VerticalBItemMapper : ViewBlueprintMapper {

    override fun mapToBlueprint(atom: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // An atom of any other class throws ClassCastException here, so only VerticalBItem nodes
        // may be passed in.
        val item = atom as VerticalBItem
        return VerticalItemBViewBlueprint(
            title = item.title,
            description = item.description,
            image = item.image,
            appearance = item.appearance,
            action = item.action,
            actionEventTracking = item.analytics.toEventTracking(),
        )
    }
}
