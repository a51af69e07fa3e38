/*
 * Maps a TitleBlock to a section list with a single section that holds only the block's title
 * text, boxed by the block's appearance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import kotlinx.coroutines.flow.flowOf
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.TextViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

class TitleBlockMapper : ViewBlueprintMapper {

    override fun mapToBlueprint(atom: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Any atom that is not a TitleBlock throws ClassCastException at this cast.
        val block = atom as TitleBlock
        // The text gets no margin of its own; the space around it comes only from the section that
        // toSection builds.
        val text = TextViewBlueprint(
            text = block.title,
            textAppearance = block.appearance.title,
            textViewMargin = RectDp.ZERO,
        )
        // flowOf emits this one section list once and never changes it, since nothing here is
        // loaded.
        return SectionRecyclerViewBlueprint(sections = flowOf(listOf(block.appearance.block.toSection(listOf(text)))))
    }
}
