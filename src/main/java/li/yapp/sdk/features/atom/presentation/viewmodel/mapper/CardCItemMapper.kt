/*
 * Maps a CardCItem to a CardItemC blueprint. It copies the title, description, image, appearance,
 * action and text3, and turns the item's analytics into the tracking that goes with the action.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.item.CardCItem
import li.yapp.sdk.features.atom.presentation.entity.CardItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

class CardCItemMapper : ViewBlueprintMapper {

    override fun mapToBlueprint(atom: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Throws ClassCastException for any other atom, so only CardCItem may be routed here.
        val item = atom as CardCItem
        return CardItemCViewBlueprint(
            title = item.title,
            description = item.description,
            image = item.image,
            appearance = item.appearance,
            action = item.action,
            actionEventTracking = item.analytics.toEventTracking(),
            text3 = item.text3,
        )
    }
}
