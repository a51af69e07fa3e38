package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.appearance.BlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.ButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.TitleBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.TitleButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VideoBlockAppearance

/**
 * Block appearances: the block box from the block's own map; a button from the map of the
 * block's item.
 */
class BlockAppearanceMapper(
    private val backgroundMapper: BackgroundAppearanceMapper,
    private val borderMapper: BorderAppearanceMapper,
    private val textMapper: TextAppearanceMapper,
    private val buttonMapper: ButtonAppearanceMapper,
    private val imageMapper: ImageAppearanceMapper,
) : AppearanceMapper {

    fun mapToBlockAppearance(appearanceMap: Map<String, String>): BlockAppearance {
        return BlockAppearance(
            background = backgroundMapper.mapToBackground(appearanceMap),
            border = borderMapper.mapToBorder(appearanceMap),
            margin = appearanceMap.getRectDp("margin"),
            padding = appearanceMap.getRectDp("padding"),
        )
    }

    /** Two columns unless "columnCount" says otherwise. */
    fun mapToGridBlockAppearance(appearanceMap: Map<String, String>): GridBlockAppearance {
        return GridBlockAppearance(
            block = mapToBlockAppearance(appearanceMap),
            columnCount = appearanceMap["columnCount"]?.toIntOrNull()?.takeIf { it > 0 } ?: 2,
        )
    }

    fun mapToTitleBlockAppearance(appearanceMap: Map<String, String>): TitleBlockAppearance {
        return TitleBlockAppearance(
            block = mapToBlockAppearance(appearanceMap),
            title = textMapper.mapToText(appearanceMap, "title"),
        )
    }

    fun mapToTitleButtonBlockAppearance(blockMap: Map<String, String>, itemMap: Map<String, String>): TitleButtonBlockAppearance {
        return TitleButtonBlockAppearance(
            block = mapToBlockAppearance(blockMap),
            title = textMapper.mapToText(blockMap, "title"),
            button = buttonMapper.mapToButton(itemMap),
        )
    }

    fun mapToButtonBlockAppearance(blockMap: Map<String, String>, itemMap: Map<String, String>): ButtonBlockAppearance {
        return ButtonBlockAppearance(
            block = mapToBlockAppearance(blockMap),
            button = buttonMapper.mapToButton(itemMap),
        )
    }

    fun mapToPointCardBlockAppearance(appearanceMap: Map<String, String>): PointCardBlockAppearance {
        return PointCardBlockAppearance(
            block = mapToBlockAppearance(appearanceMap),
            text = textMapper.mapToText(appearanceMap, "text"),
        )
    }

    fun mapToVideoBlockAppearance(appearanceMap: Map<String, String>): VideoBlockAppearance {
        return VideoBlockAppearance(
            block = mapToBlockAppearance(appearanceMap),
        )
    }
}
