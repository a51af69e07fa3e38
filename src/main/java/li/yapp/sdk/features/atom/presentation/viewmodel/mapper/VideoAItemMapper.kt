/*
 * Turns a VideoAItem node into a video item blueprint holding its content, video, appearance and
 * action, plus event tracking made from its analytics.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem
import li.yapp.sdk.features.atom.presentation.entity.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

class VideoAItemMapper : ViewBlueprintMapper {

    override fun mapToBlueprint(atom: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // An atom of any other class throws ClassCastException here.
        val item = atom as VideoAItem
        // The index and mediator are not set here; toItemBlueprints fills them in when the item
        // belongs to a block.
        return VideoItemAViewBlueprint(
            title = item.title,
            description = item.description,
            image = item.image,
            video = item.video,
            appearance = item.appearance,
            action = item.action,
            actionEventTracking = item.analytics.toEventTracking(),
        )
    }
}
