package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.ViewTreeObserver

/**
 * Watches the activity's layout and reports when the soft keyboard opens or closes (judged by
 * [isSoftKeyboardShown]); each change is reported once.
 */
abstract class OnSoftKeyBoardStateChangeListener(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    private var isShown: Boolean? = null

    override fun onGlobalLayout() {
        val shown = activity.isSoftKeyboardShown()
        if (shown == isShown) return
        // The first layout only records the state; a keyboard already closed is not reported.
        val first = isShown == null
        isShown = shown
        if (shown) onOpened() else if (!first) onClosed()
    }

    open fun onOpened() {}

    open fun onClosed() {}
}
