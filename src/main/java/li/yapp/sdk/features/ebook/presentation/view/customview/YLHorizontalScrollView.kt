/*
 * Snaps horizontal scrolling to fixed-width pages: after a drag ends, scrollX is divided by the
 * width set in enablePaging, rounded, scrolled to directly and reported to the delegate.
 */
package li.yapp.sdk.features.ebook.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class YLHorizontalScrollView(context: Context, attr: AttributeSet?) : HorizontalScrollView(context, attr) {
    private var pageWidth = 0f
    private var currentPage = 0f

    private var dragging = false

    var delegate: YLHorizontalScrollViewDelegate? = null

    override fun computeScroll() {
    }

    fun enablePaging(itemWidth:Float) {
        pageWidth = itemWidth
    }

    fun getCurrentPage(): Int {
        // Rounds half down: 2.5 gives 2, 2.6 gives 3.
        return if (currentPage - currentPage.toInt() > 0.5) currentPage.toInt() + 1 else currentPage.toInt()
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {

        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                dragging = true
            }
            MotionEvent.ACTION_UP -> {
                // Only a release after a move snaps; a tap leaves the position alone.
                if(dragging) {
                    currentPage = this.scrollX / pageWidth
                    scrollToPage(currentPage)
                }
                dragging = false
            }
        }
        return super.onTouchEvent(ev)
    }

    fun scrollToPage(page: Float) {
        // With pageWidth 200 and page 3.65, the target is 800 and the delegate receives 4.
        val toScroll = if (page - page.toInt() > 0.5) ((page.toInt() + 1) * pageWidth) else (page.toInt() * pageWidth)
        scrollTo(toScroll.toInt(), 0)

        delegate?.onHorizontalScrollPageChanged((toScroll/pageWidth).toInt())
    }
}
