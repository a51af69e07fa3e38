/*
 * Maps an ImageAItem to an ImageItemA blueprint. It copies the title, description, image,
 * appearance and action, and turns the item's analytics into the tracking that goes with the
 * action.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem
import li.yapp.sdk.features.atom.presentation.entity.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

class ImageAItemMapper : ViewBlueprintMapper {

    override fun mapToBlueprint(atom: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Throws ClassCastException for any other atom, so only ImageAItem may be routed here.
        val item = atom as ImageAItem
        return ImageItemAViewBlueprint(
            title = item.title,
            description = item.description,
            image = item.image,
            appearance = item.appearance,
            action = item.action,
            actionEventTracking = item.analytics.toEventTracking(),
        )
    }
}
