/*
 * A ViewPager with one flag that gates both of its touch paths, swipe detection and drag handling.
 */
package li.yapp.sdk.features.valvilia.presentation.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** The pager of the category picker's levels; with [scrollable] false only code turns its pages. */
class YLValviLiaCategoryViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {
    var scrollable: Boolean = true

    /**
     * When false, the pager never intercepts, so child views keep every gesture, horizontal drags
     * included.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = scrollable && super.onInterceptTouchEvent(ev)

    /**
     * When false, touches that reach the pager are reported as unhandled and go back to its
     * parent, so a drag cannot turn a page.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = scrollable && super.onTouchEvent(ev)
}
