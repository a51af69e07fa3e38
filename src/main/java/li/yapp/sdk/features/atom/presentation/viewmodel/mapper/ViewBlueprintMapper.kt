/*
 * Contract for turning one page-tree node into the blueprint its view is built from.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

/**
 * Maps one node of the page tree to the blueprint its view is built from.
 */
interface ViewBlueprintMapper {

    /**
     * Each implementation shown casts atom to one fixed class and throws ClassCastException for
     * any other class, so callers must pick the mapper that matches the node's class.
     */
    fun mapToBlueprint(atom: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint
}
