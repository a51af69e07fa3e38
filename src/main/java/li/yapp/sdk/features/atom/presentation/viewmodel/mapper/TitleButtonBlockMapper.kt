/*
 * Maps a TitleButtonBlock to a section list with one section, which holds a horizontal row of the
 * block's title text followed by its button. The row itself is given a transparent background and
 * border, zero border width, zero corner radius and an empty image URI, so the box styling set
 * here comes from the block appearance applied in toSection. The button's title, appearance and
 * tap action come from the block, and the block's analytics become the button's event tracking.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import android.graphics.Color
import android.net.Uri
import kotlinx.coroutines.flow.flowOf
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock
import li.yapp.sdk.features.atom.presentation.entity.ButtonViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.LinearLayoutBlueprint
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.TextViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

/**
 * A title with its link button in one row.
 */
class TitleButtonBlockMapper(
    private val router: Router,
    private val analyticsManager: AnalyticsManager,
) : ViewBlueprintMapper {

    override fun mapToBlueprint(atom: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Any atom that is not a TitleButtonBlock throws ClassCastException at this cast.
        val block = atom as TitleButtonBlock
        // Children keep their list order, so the title comes first and the button after it;
        // isHorizontal places them side by side. The button is given Uri.EMPTY as its image URI.
        val row = LinearLayoutBlueprint(
            children = listOf(
                TextViewBlueprint(
                    text = block.title,
                    textAppearance = block.appearance.title,
                    textViewMargin = RectDp.ZERO,
                ),
                ButtonViewBlueprint(
                    title = block.buttonTitle,
                    image = Uri.EMPTY,
                    appearance = block.appearance.button,
                    action = block.action,
                    eventTracking = block.analytics.toEventTracking(),
                ),
            ),
            isHorizontal = true,
            backgroundColor = Color.TRANSPARENT,
            backgroundImageUri = Uri.EMPTY,
            borderColor = Color.TRANSPARENT,
            borderWidth = RectDp.ZERO,
            cornerRadius = Dp(0f),
        )
        // The single section list is emitted once through flowOf and does not change after
        // mapping.
        return SectionRecyclerViewBlueprint(sections = flowOf(listOf(block.appearance.block.toSection(listOf(row)))))
    }
}
