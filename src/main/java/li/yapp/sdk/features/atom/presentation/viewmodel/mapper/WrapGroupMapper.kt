/*
 * Maps a WrapGroup to one section list: each of its blocks is mapped through the registry, and
 * their sections are merged into a single flow in block order.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import javax.inject.Provider
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

/**
 * A group's blocks, one below the other, as sections.
 */
class WrapGroupMapper(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
) : ViewBlueprintMapper {

    override fun mapToBlueprint(atom: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // An atom of any other class throws ClassCastException here.
        val group = atom as WrapGroup
        // Blocks with no registered mapper are dropped by mapNotNull. The group's margin and
        // padding apply to the whole list, while each block keeps its own section box.
        return SectionRecyclerViewBlueprint(
            sections = group.blocks.mapNotNull { mappers.mapChild(it, dataSourceAccessor) }.combineSections(),
            margin = group.appearance.margin,
            padding = group.appearance.padding,
        )
    }
}
