/*
 * Reports keyboard changes from global layout passes, calling a subclass hook only when the shown
 * state differs from the last one seen.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.ViewTreeObserver

/**
 * Told when the software keyboard opens or closes (judged from the window layout).
 */
abstract class OnSoftKeyBoardStateChangeListener(private val activity: Activity) :
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Null until the first layout, so the first pass always calls one of the hooks.
     */
    private var shown: Boolean? = null

    open fun onOpened() {
    }

    open fun onClosed() {
    }

    override fun onGlobalLayout() {
        val now = activity.isSoftKeyboardShown()
        if (now == shown) return
        shown = now
        if (now) onOpened() else onClosed()
    }
}
