/*
 * Resizes the history dropdown after each filter run. Once a default height is set, the dropdown
 * is as tall as its matching rows but never taller than that default.
 */
package li.yapp.sdk.features.freelayout.view.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import li.yapp.sdk.R

/** The search field of a free-layout search-bar cell, with its keyword history as a dropdown. */
class YLBioSearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatAutoCompleteTextView(context, attrs) {

    /**
     * 0 means no default has been set, and the dropdown height is then left as it is.
     */
    private var defaultDropDownHeight = 0

    /** The height of one history row of the dropdown. */
    fun getCellHeight(): Int = resources.getDimensionPixelSize(R.dimen.bio_search_bar_history_height)

    /** The dropdown's height for the full history; fewer matching rows shrink it. */
    fun setDefaultDropDownHeight(height: Int) {
        defaultDropDownHeight = height
    }

    override fun onFilterComplete(count: Int) {
        if (defaultDropDownHeight > 0) {
            // Example: a default of 240 with 48 px rows gives 96 for 2 matches, 240 for 8, and 0
            // for none.
            dropDownHeight = minOf(defaultDropDownHeight, count * getCellHeight())
        }
        // The height is set before super runs, so the popup that super shows or updates already
        // uses it.
        super.onFilterComplete(count)
    }
}
