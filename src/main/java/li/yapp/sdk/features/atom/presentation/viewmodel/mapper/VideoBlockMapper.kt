/*
 * Maps a VideoBlock to a section list with one section, which holds a player for the block's video
 * and thumbnail and is boxed by the block's appearance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import kotlinx.coroutines.flow.flowOf
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.VideoPlayerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

class VideoBlockMapper : ViewBlueprintMapper {

    override fun mapToBlueprint(atom: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Any atom that is not a VideoBlock throws ClassCastException at this cast.
        val block = atom as VideoBlock
        val player = VideoPlayerViewBlueprint(video = block.video, thumbnail = block.thumbnail)
        // The list is emitted once through flowOf; the player's content is fixed when the block is
        // mapped.
        return SectionRecyclerViewBlueprint(sections = flowOf(listOf(block.appearance.block.toSection(listOf(player)))))
    }
}
