/*
 * Maps a title block from layout JSON to a TitleBlock with its appearance and text.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.TitleBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock

/**
 * Holds no state of its own, so one instance can map any number of blocks.
 */
class TitleBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
) {

    /** The title text is the embedded "title.text"; the block needs an appearance entry. */
    fun mapToBlock(
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
    ): TitleBlock {
        // requireNotNull throws IllegalArgumentException when the block has no property entry or
        // no appearance; a missing title key gives an empty title.
        return TitleBlock(
            id = block.id,
            appearance = appearanceMapper.mapToAppearance(
                appearanceMaps = arrayOf(requireNotNull(propertyMap[block.id]?.appearance)),
                appearanceType = TitleBlockAppearance::class,
            ),
            title = block.datasource.embedded["title.text"] ?: "",
        )
    }
}
