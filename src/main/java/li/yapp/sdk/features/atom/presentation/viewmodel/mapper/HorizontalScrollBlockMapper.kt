/*
 * Maps a horizontal scroll block to a section list with one fixed section whose only cell is a
 * horizontal scroll. Its content is a flow: each load result is turned into item blueprints
 * through the item mappers and paired with the item padding.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import android.content.res.Resources
import javax.inject.Provider
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock
import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

/**
 * The block's items side by side in one cell, updated as they load.
 */
class HorizontalScrollBlockMapper(
    private val itemMappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
    private val resources: Resources,
) : ViewBlueprintMapper {

    override fun mapToBlueprint(atom: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        val block = atom as HorizontalScrollBlock
        // The width hint is fixed at 0.4 rather than read from the appearance, and it is available
        // before the content flow first emits.
        val scroll = HorizontalScrollViewBlueprint(
            content = dataSourceAccessor.buildDataFlow(block).map { result ->
                HorizontalScrollViewBlueprint.Content(
                    items = result.toItemBlueprints(itemMappers, dataSourceAccessor, resources, block),
                    padding = block.appearance.item.padding,
                )
            },
            itemWidthFractionHint = 0.4f,
        )
        // A fixed one-section list; data changes arrive only through content.
        return SectionRecyclerViewBlueprint(sections = flowOf(listOf(block.appearance.block.toSection(listOf(scroll)))))
    }
}
