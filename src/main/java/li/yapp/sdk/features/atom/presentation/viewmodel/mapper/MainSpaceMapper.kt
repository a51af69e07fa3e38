/*
 * Maps the main space to one scrolling section list. Each group is mapped through the table by its
 * class, groups that give no blueprint are dropped, and combineSections merges the groups' section
 * flows into one. The margin, padding, background colour and background image come from the
 * space's appearance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import javax.inject.Provider
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

/**
 * The main space is one scrolling list of the sections of all its groups.
 */
class MainSpaceMapper(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
) : ViewBlueprintMapper {

    override fun mapToBlueprint(atom: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Throws ClassCastException for any other atom.
        val space = atom as MainSpace
        return SectionRecyclerViewBlueprint(
            sections = space.groups.mapNotNull { mappers.mapChild(it, dataSourceAccessor) }.combineSections(),
            margin = space.appearance.margin,
            padding = space.appearance.padding,
            backgroundColor = space.appearance.background.color,
            backgroundImageUri = space.appearance.background.imageUri,
        )
    }
}
