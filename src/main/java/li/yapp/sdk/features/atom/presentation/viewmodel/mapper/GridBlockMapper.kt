/*
 * Maps a grid block to a section list driven by the block's data. Each load result becomes one
 * section of item blueprints, columnCount to a row, so seven items in three columns give rows of
 * 3, 3 and 1.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import android.content.res.Resources
import javax.inject.Provider
import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

/**
 * The grid's items as the cells of one section, columnCount to a row, updated as they load.
 */
class GridBlockMapper(
    private val itemMappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
    private val resources: Resources,
) : ViewBlueprintMapper {

    override fun mapToBlueprint(atom: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        val block = atom as GridBlock
        // Unlike the single-cell blocks, here the sections flow itself follows the data flow, so
        // each new result replaces the whole section.
        return SectionRecyclerViewBlueprint(
            sections = dataSourceAccessor.buildDataFlow(block).map { result ->
                listOf(
                    block.appearance.block.toSection(
                        result.toItemBlueprints(itemMappers, dataSourceAccessor, resources, block),
                        columnCount = block.appearance.columnCount,
                    )
                )
            },
        )
    }
}
