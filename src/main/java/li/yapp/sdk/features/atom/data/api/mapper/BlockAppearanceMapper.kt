/*
 * Builds every block appearance on one shared box from mapToBlockAppearance, then adds what the
 * block type needs: grid columns, carousel indicator and scrolling, titles, buttons or point-card
 * text. Text, border and background parsing goes to the injected mappers, each reading keys under
 * its own prefix. LayoutAppearanceMapper chooses which method runs and supplies the item map for
 * block types that style an item.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import li.yapp.sdk.features.atom.domain.entity.appearance.BlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.ItemAppearance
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

    /**
     * Reads background.*, border.*, margin.left/top/right/bottom and padding.* from the block's
     * own map. Every missing key falls back, so an empty map gives a transparent box with zero
     * border widths and zero spacing.
     */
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
        // Example: "3" gives 3 columns, while "0", "-1", "two" or no key give 2.
        return GridBlockAppearance(
            block = mapToBlockAppearance(appearanceMap),
            columnCount = appearanceMap["columnCount"]?.toIntOrNull()?.takeIf { it > 0 } ?: 2,
        )
    }

    /** Circle indicator, no page buttons, auto-scroll every 3 s over 0.35 s, full-width pages unless the map says otherwise. */
    fun mapToCarouselBlockAppearance(map: Map<String, String>, item: ItemAppearance): CarouselBlockAppearance {
        // Matched exactly and case-sensitively, so "Line" or no key gives CIRCLE.
        val indicator = when (map["indicator.type"]) {
            "none" -> CarouselBlockAppearance.Indicator.Type.NONE
            "line" -> CarouselBlockAppearance.Indicator.Type.LINE
            else -> CarouselBlockAppearance.Indicator.Type.CIRCLE
        }
        // The item appearance arrives already built by the caller. Flags are strict:
        // pageControl.visible and scalesPages need exactly "true", and autoScroll stays on for
        // anything but exactly "false". Example: autoScroll.interval "2.5" gives 2.5f, while
        // "fast" falls back to 3f.
        return CarouselBlockAppearance(
            block = mapToBlockAppearance(map),
            item = item,
            indicator = CarouselBlockAppearance.Indicator(indicator, map.getColor("indicator.color", Color.LTGRAY), map.getColor("indicator.selectedColor", Color.DKGRAY)),
            pageControl = CarouselBlockAppearance.PageControl(
                map["pageControl.visible"] == "true", map.getUri("pageControl.previousIcon"), map.getUri("pageControl.nextIcon"),
                map["pageControl.size"]?.toFloatOrNull() ?: 32f, map.getColor("pageControl.color", 0x66000000),
            ),
            autoScroll = map["autoScroll"] != "false",
            interval = map["autoScroll.interval"]?.toFloatOrNull() ?: 3f,
            transitionDuration = map["autoScroll.duration"]?.toFloatOrNull() ?: 0.35f,
            itemWidthFraction = map["itemWidth"]?.toFloatOrNull() ?: 1f,
            scalesPages = map["scalesPages"] == "true",
        )
    }

    /**
     * The title text style is read under the "title" prefix of the block's own map.
     */
    fun mapToTitleBlockAppearance(appearanceMap: Map<String, String>): TitleBlockAppearance {
        return TitleBlockAppearance(
            block = mapToBlockAppearance(appearanceMap),
            title = textMapper.mapToText(appearanceMap, "title"),
        )
    }

    /**
     * The block box and title come from the block's map, and the button comes from the item's map
     * under the "button" prefix, for example "button.background.color".
     */
    fun mapToTitleButtonBlockAppearance(blockMap: Map<String, String>, itemMap: Map<String, String>): TitleButtonBlockAppearance {
        return TitleButtonBlockAppearance(
            block = mapToBlockAppearance(blockMap),
            title = textMapper.mapToText(blockMap, "title"),
            button = buttonMapper.mapToButton(itemMap),
        )
    }

    /**
     * Same split as the title-button block but without a title: the block map gives the box and
     * the item map gives the button.
     */
    fun mapToButtonBlockAppearance(blockMap: Map<String, String>, itemMap: Map<String, String>): ButtonBlockAppearance {
        return ButtonBlockAppearance(
            block = mapToBlockAppearance(blockMap),
            button = buttonMapper.mapToButton(itemMap),
        )
    }

    /**
     * The point-card text style is read under the "text" prefix of the block's map.
     */
    fun mapToPointCardBlockAppearance(appearanceMap: Map<String, String>): PointCardBlockAppearance {
        return PointCardBlockAppearance(
            block = mapToBlockAppearance(appearanceMap),
            text = textMapper.mapToText(appearanceMap, "text"),
        )
    }

    /**
     * A video block has only the shared box; nothing specific to video is read.
     */
    fun mapToVideoBlockAppearance(appearanceMap: Map<String, String>): VideoBlockAppearance {
        return VideoBlockAppearance(
            block = mapToBlockAppearance(appearanceMap),
        )
    }
}
