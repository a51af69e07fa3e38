/*
 * Builds an item appearance from one flat map, each part under its own prefix: background.*,
 * border.*, image.*, title.*, description.*, plus margin and padding per side.
 * LayoutAppearanceMapper feeds it the item map of carousel and horizontal-scroll blocks, or the
 * node's own map when an ItemAppearance is asked for directly.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.appearance.ItemAppearance

class ItemAppearanceMapper(
    private val backgroundMapper: BackgroundAppearanceMapper,
    private val borderMapper: BorderAppearanceMapper,
    private val imageMapper: ImageAppearanceMapper,
    private val textMapper: TextAppearanceMapper,
) : AppearanceMapper {

    fun mapToItemAppearance(appearanceMap: Map<String, String>): ItemAppearance {
        return ItemAppearance(
            background = backgroundMapper.mapToBackground(appearanceMap),
            border = borderMapper.mapToBorder(appearanceMap),
            image = imageMapper.mapToImage(appearanceMap),
            title = textMapper.mapToText(appearanceMap, "title"),
            description = textMapper.mapToText(appearanceMap, "description"),
            margin = appearanceMap.getRectDp("margin"),
            padding = appearanceMap.getRectDp("padding"),
        )
    }
}
