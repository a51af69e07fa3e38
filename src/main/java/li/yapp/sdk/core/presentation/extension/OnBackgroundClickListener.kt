/*
 * Detects taps on the empty area of a RecyclerView by checking, on finger-up, that no child lies
 * under the touch point.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView の項目のない部分 (背景) のタップを受け取るリスナー
 */
abstract class OnBackgroundClickListener : RecyclerView.SimpleOnItemTouchListener() {
    abstract fun onBackgroundClick(recyclerView: RecyclerView)

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_UP && rv.findChildViewUnder(e.x, e.y) == null) {
            onBackgroundClick(rv)
        }
        // Never intercepts, so items and scrolling still get every touch.
        return false
    }
}
