/*
 * Shows a one-based page number over pageCount in a text view.
 */
package li.yapp.sdk.features.form2.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Which input page of how many is open, as "2 / 5". */
class PageIndicatorView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    var pageCount = 0

    /**
     * pageCount must be set first, and index is zero-based: index 0 with pageCount 3 reads "1 /
     * 3".
     */
    fun setSelectIndex(index: Int) {
        text = "${index + 1} / $pageCount"
    }
}
