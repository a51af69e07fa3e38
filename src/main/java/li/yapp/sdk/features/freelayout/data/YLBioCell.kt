/*
 * Defines the base that every cell kind extends. Each kind supplies its layout, frame, image URL
 * and width share, and only kinds that carry a link override onClick.
 */
package li.yapp.sdk.features.freelayout.data

import android.graphics.Rect

/**
 * One cell of a free-layout page. [itemViewType] is the cell's layout resource, which the view
 * holder inflates; [widthFraction] is the cell's share of the list's width (1 = full width).
 */
abstract class YLBioCell {
    /**
     * Used directly as the adapters' view type, so all cells with the same layout share holder
     * views.
     */
    abstract val itemViewType: Int
    /**
     * Cells built by YLBioEntityParser all get the defaults: an empty margin Rect, color 0
     * (transparent as ARGB), and no rounding or shadow.
     */
    abstract val cellAppearance: CellAppearance
    abstract val imageUrl: String
    abstract val widthFraction: Float

    /** A tap on the cell: a cell with a link opens it and answers true. */
    open fun onClick(): Boolean = false

    /** How a cell's frame is drawn: its outer margin, fill, corner radius (percent) and shadow. */
    data class CellAppearance(
        val margin: Rect = Rect(),
        val backgroundColor: Int = 0,
        val cornerRadius: Float = 0f,
        val elevation: Int = 0,
    )
}
