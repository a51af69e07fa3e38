/*
 * Maps an item of any class to a blueprint that shows the unsupported-content message, the same
 * text the unknown block mapper uses.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import android.content.res.Resources
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.presentation.entity.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

/**
 * An item of an unknown type shows a message instead.
 */
class UnknownItemMapper(private val resources: Resources) : ViewBlueprintMapper {

    /**
     * Neither argument is read. The message comes from resources on each call, so it follows the
     * current configuration's language.
     */
    override fun mapToBlueprint(atom: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint =
        EmptyItemViewBlueprint(message = resources.getString(R.string.atom_unsupported_content))
}
