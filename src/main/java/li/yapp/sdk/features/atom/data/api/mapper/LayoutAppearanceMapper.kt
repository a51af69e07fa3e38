/*
 * Single entry point for appearances: the caller names the appearance class and gives the maps,
 * and mapToAppearance sends them to the page, space, group, block or item mapper. Block types that
 * style an item combine the item mapper's result with the block mapper's, and the result is cast
 * back to the requested type.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import kotlin.reflect.KClass
import li.yapp.sdk.features.atom.domain.entity.appearance.BasicPageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.ButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.GroupAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.ItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.MainSpaceAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.TitleBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.TitleButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VideoBlockAppearance

/**
 * Maps property maps to the appearance type asked for. appearanceMaps holds the node's own map
 * first and, for blocks that style their item, the item's map second.
 */
class LayoutAppearanceMapper(
    private val spaceMapper: SpaceAppearanceMapper,
    private val pageMapper: PageAppearanceMapper,
    private val groupMapper: GroupAppearanceMapper,
    private val blockMapper: BlockAppearanceMapper,
    private val itemMapper: ItemAppearanceMapper,
) {

    fun <T : Any> mapToAppearance(appearanceMaps: Array<Map<String, String>>, appearanceType: KClass<T>): T {
        // Missing maps become empty, so a block with no item properties still maps, with every
        // item value at its default.
        val first = appearanceMaps.getOrElse(0) { emptyMap() }
        val second = appearanceMaps.getOrElse(1) { emptyMap() }
        // KClass values are compared for equality, so only these exact classes match; a subclass
        // or any other type reaches the else branch and throws.
        val appearance: Any = when (appearanceType) {
            // The page appearance takes no map, so the page's properties are not read here.
            BasicPageAppearance::class -> pageMapper.mapToBasicPageAppearance()
            MainSpaceAppearance::class -> spaceMapper.mapToMainSpaceAppearance(first)
            GroupAppearance::class -> groupMapper.mapToGroupAppearance(first)
            GridBlockAppearance::class -> blockMapper.mapToGridBlockAppearance(first)
            HorizontalScrollBlockAppearance::class -> HorizontalScrollBlockAppearance(
                block = blockMapper.mapToBlockAppearance(first),
                item = itemMapper.mapToItemAppearance(second),
            )
            CarouselBlockAppearance::class -> blockMapper.mapToCarouselBlockAppearance(first, itemMapper.mapToItemAppearance(second))
            TitleBlockAppearance::class -> blockMapper.mapToTitleBlockAppearance(first)
            TitleButtonBlockAppearance::class -> blockMapper.mapToTitleButtonBlockAppearance(first, second)
            ButtonBlockAppearance::class -> blockMapper.mapToButtonBlockAppearance(first, second)
            PointCardBlockAppearance::class -> blockMapper.mapToPointCardBlockAppearance(first)
            VideoBlockAppearance::class -> blockMapper.mapToVideoBlockAppearance(first)
            // When asked for directly, an item is styled from the first map, not the second.
            ItemAppearance::class -> itemMapper.mapToItemAppearance(first)
            else -> throw IllegalArgumentException("Unsupported appearance type: $appearanceType")
        }
        // Each branch builds the class it matched, so the cast succeeds and only turns the Any
        // back into T.
        return appearanceType.java.cast(appearance)!!
    }
}
