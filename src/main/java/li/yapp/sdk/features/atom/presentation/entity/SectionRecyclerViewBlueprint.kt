/*
 * Every styling value defaults to none, with zero sizes, transparent colours and an empty image
 * Uri, so callers set only what they need. Sections arrive through a Flow, and each emitted list
 * stands for the whole content.
 */
package li.yapp.sdk.features.atom.presentation.entity

import android.graphics.Color
import android.net.Uri
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * A list of sections; each section is a grid of cells with one box (margin, padding, border,
 * background) drawn around all of them. Sections may change as block data arrives.
 */
data class SectionRecyclerViewBlueprint(
    val sections: Flow<List<Section>>,
    val margin: RectDp = RectDp.ZERO,
    val padding: RectDp = RectDp.ZERO,
    val elevation: Dp = Dp(0f),
    val backgroundColor: Int = Color.TRANSPARENT,
    val backgroundImageUri: Uri = Uri.EMPTY,
    val borderColor: Int = Color.TRANSPARENT,
    val borderWidth: RectDp = RectDp.ZERO,
    val cornerRadius: Dp = Dp(0f),
) : ViewBlueprint {

    /**
     * One section of cells laid out in columnCount columns; columnCount must stay above zero
     * because lineCount divides by it, e.g. 7 items in 3 columns give (7 + 2) / 3 = 3 rows, the
     * last with two blank cells.
     */
    data class Section(
        val items: List<Item>,
        val columnCount: Int = 1,
        val margin: RectDp = RectDp.ZERO,
        val padding: RectDp = RectDp.ZERO,
        val borderWidth: RectDp = RectDp.ZERO,
        val borderColor: Int = Color.TRANSPARENT,
        val backgroundColor: Int = Color.TRANSPARENT,
        val backgroundImageUri: Uri = Uri.EMPTY,
        val cornerRadius: Dp = Dp(0f),
        val elevation: Dp = Dp(0f),
        val horizontalDividerWidth: Dp = Dp(0f),
        val verticalDividerHeight: Dp = Dp(0f),
        val fitHeightOfAllCellsInRow: Boolean = false,
    ) {
        /** Rows needed for the items, the last one filled up with blank cells. */
        val lineCount: Int
            get() = (items.size + columnCount - 1) / columnCount
    }

    /**
     * One cell: the blueprint built into it and the margin around it within its section.
     */
    data class Item(
        val blueprint: ViewBlueprint,
        val margin: RectDp = RectDp.ZERO,
    )
}
