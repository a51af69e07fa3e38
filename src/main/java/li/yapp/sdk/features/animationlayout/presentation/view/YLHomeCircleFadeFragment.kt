/*
 * Inherits the fade-and-rebind cycle as is; only the touch listener, built around this fragment,
 * is its own.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.view.View
import app.ui.listeners.CircleFadeTouchListener

/** The home layout that fades from one entry to the next by itself. */
class YLHomeCircleFadeFragment : YLHomeAutoSwitchFragment() {
    override fun touchListener(): View.OnTouchListener = CircleFadeTouchListener(this)
}
