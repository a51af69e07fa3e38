/*
 * Maps a button block to a section list that holds one section with a single button cell, styled
 * by the block's button appearance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import kotlinx.coroutines.flow.flowOf
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock
import li.yapp.sdk.features.atom.presentation.entity.ButtonViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

class ButtonBlockMapper : ViewBlueprintMapper {

    override fun mapToBlueprint(atom: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Throws ClassCastException if handed any atom other than a ButtonBlock.
        val block = atom as ButtonBlock
        val button = ButtonViewBlueprint(
            title = block.title,
            image = block.image,
            appearance = block.appearance.button,
            action = block.action,
            eventTracking = block.analytics.toEventTracking(),
        )
        // A one-shot flow with one section, since a button loads no data; the section is built
        // from the block's own block appearance.
        return SectionRecyclerViewBlueprint(sections = flowOf(listOf(block.appearance.block.toSection(listOf(button)))))
    }
}
