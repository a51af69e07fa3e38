/*
 * A ViewPager whose swiping can be switched off, and which keeps a map from position to view for
 * its pages. While paging is disabled, both touch hooks return false, so the pager neither
 * intercepts nor handles drags and they reach the page's own views.
 */
package li.yapp.sdk.features.ebook.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/** The book reader's pager: paging can be switched off (while a page is zoomed), and page views are kept by position. */
class YLBookReaderViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    private var pagingEnabled = true

    /** Page views by pager position, as instantiated. */
    val virtualViews = SparseArray<View>()

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        pagingEnabled && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        pagingEnabled && super.onTouchEvent(ev)
}
