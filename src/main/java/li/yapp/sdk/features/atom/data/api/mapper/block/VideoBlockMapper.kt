/*
 * Maps a video block to a VideoBlock, taking its two URIs from the data source's embedded map.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.VideoBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock

/**
 * Holds no state beyond the appearance mapper.
 */
class VideoBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
) {

    /** The video and its thumbnail are the embedded "video.url" and "video.thumbnail". */
    fun mapToBlock(
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
    ): VideoBlock {
        // Appearance is optional here, unlike in TitleBlockMapper; a missing URI key is parsed
        // from an empty string instead of becoming Uri.EMPTY as in ItemMapper.
        return VideoBlock(
            id = block.id,
            appearance = appearanceMapper.mapToAppearance(
                appearanceMaps = arrayOf(propertyMap[block.id]?.appearance.orEmpty()),
                appearanceType = VideoBlockAppearance::class,
            ),
            video = Uri.parse(block.datasource.embedded["video.url"] ?: ""),
            thumbnail = Uri.parse(block.datasource.embedded["video.thumbnail"] ?: ""),
        )
    }
}
