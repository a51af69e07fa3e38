package li.yapp.sdk.core.presentation.view

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Swallows every touch, so touches on a bar do not reach the content beneath it.
 */
class ConsumeTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = true
}
