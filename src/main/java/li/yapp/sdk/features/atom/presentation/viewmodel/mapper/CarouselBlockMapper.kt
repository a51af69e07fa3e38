/*
 * Maps a carousel block to a section list with one fixed section whose only cell is a carousel.
 * The carousel's content is a flow: each result from the data source is turned into item
 * blueprints through the item mappers and paired with the item padding and width fraction. The
 * indicator, page control, auto-scroll timing and page scaling do not depend on data and are set
 * once from the appearance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import android.content.res.Resources
import javax.inject.Provider
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock
import li.yapp.sdk.features.atom.presentation.entity.CarouselViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

/**
 * The block's items side by side in one cell, updated as they load.
 */
class CarouselBlockMapper(
    private val itemMappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
    private val resources: Resources,
) : ViewBlueprintMapper {

    override fun mapToBlueprint(atom: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        val block = atom as CarouselBlock
        // The width fraction is also given as a hint, which is available before the content flow
        // first emits.
        val scroll = CarouselViewBlueprint(
            content = dataSourceAccessor.buildDataFlow(block).map { result ->
                CarouselViewBlueprint.Content(
                    items = result.toItemBlueprints(itemMappers, dataSourceAccessor, resources, block),
                    padding = block.appearance.item.padding,
                    itemWidthFraction = block.appearance.itemWidthFraction,
                )
            },
            itemWidthFractionHint = block.appearance.itemWidthFraction,
            indicator = block.appearance.indicator,
            pageControl = block.appearance.pageControl,
            animationSettings = CarouselViewBlueprint.AnimationSettings(
                block.appearance.autoScroll, block.appearance.interval, block.appearance.transitionDuration,
            ),
            scalesPages = block.appearance.scalesPages,
        )
        // The section list never changes; new data reaches the view only through content.
        return SectionRecyclerViewBlueprint(sections = flowOf(listOf(block.appearance.block.toSection(listOf(scroll)))))
    }
}
