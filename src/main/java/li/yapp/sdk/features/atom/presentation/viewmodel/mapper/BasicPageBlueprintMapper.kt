/*
 * Maps a basic page to a frame blueprint whose only child is its main space, mapped through the
 * table that is keyed by atom class.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import javax.inject.Provider
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage
import li.yapp.sdk.features.atom.presentation.entity.FrameLayoutBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

/**
 * A basic page is a frame holding its main space.
 */
class BasicPageBlueprintMapper(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
) : ViewBlueprintMapper {

    override fun mapToBlueprint(atom: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Throws ClassCastException for any other atom, so the table must route only BasicPage
        // here.
        val page = atom as BasicPage
        // If mapChild gives null, the frame has no children.
        return FrameLayoutBlueprint(
            children = listOfNotNull(mappers.mapChild(page.mainSpace, dataSourceAccessor)),
        )
    }
}
