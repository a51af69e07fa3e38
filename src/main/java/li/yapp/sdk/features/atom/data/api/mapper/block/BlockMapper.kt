/*
 * Converts the blocks of one group in the layout JSON into domain Block objects, keeping their
 * input order, by handing each block to the mapper for its type string. Grid, horizontal scroll
 * and carousel blocks also receive the skeleton flag, while the title and video mappers get no
 * page id. Unrecognised types become UnknownBlock instead of failing, so the output has one entry
 * per input block.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock

/**
 * Dispatches each layout block to its mapper by its type string.
 */
class BlockMapper(
    private val gridBlockMapper: GridBlockMapper,
    private val horizontalScrollBlockMapper: HorizontalScrollBlockMapper,
    private val carouselBlockMapper: CarouselBlockMapper,
    private val titleBlockMapper: TitleBlockMapper,
    private val titleButtonBlockMapper: TitleButtonBlockMapper,
    private val buttonBlockMapper: ButtonBlockMapper,
    private val pointCardBlockMapper: PointCardBlockMapper,
    private val videoBlockMapper: VideoBlockMapper,
) {
    
    /**
     * propertyMap is keyed by block and item ids, and sub-mappers look up their appearance entries
     * there; the button mapper throws through requireNotNull when an id has no entry. An empty
     * block list yields an empty list.
     */
    fun mapToBlocks(
        pageId: String,
        blocks: List<AtomLayoutJSON.Layout.Page.Space.Group.Block>,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        needSkeletonItems: Boolean,
    ): List<Block> {
        // Type matching is exact and case-sensitive, so "Grid" or "pointcard" fall to
        // UnknownBlock; only "pointcard2" reaches the point card mapper.
        return blocks.map { block ->
            when (block.type) {
                "grid" -> gridBlockMapper.mapToBlock(pageId, block, propertyMap, needSkeletonItems)
                "horizontal_scroll" -> horizontalScrollBlockMapper.mapToBlock(pageId, block, propertyMap, needSkeletonItems)
                "carousel" -> carouselBlockMapper.mapToBlock(pageId, block, propertyMap, needSkeletonItems)
                "title" -> titleBlockMapper.mapToBlock(block, propertyMap)
                "title_button" -> titleButtonBlockMapper.mapToBlock(pageId, block, propertyMap)
                "button" -> buttonBlockMapper.mapToBlock(pageId, block, propertyMap)
                "pointcard2" -> pointCardBlockMapper.mapToBlock(pageId, block, propertyMap)
                "video" -> videoBlockMapper.mapToBlock(block, propertyMap)
                else -> UnknownBlock
            }
        }
    }
}
