/*
 * Reuses the parent's auto-switch cycle unchanged, supplying just a MosaicTouchListener built
 * around this fragment.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.view.View
import app.ui.listeners.MosaicTouchListener

/** The mosaic home layout: its tiles turn from one entry to the next by themselves. */
class YLHomeMosaicFragment : YLHomeAutoSwitchFragment() {
    override fun touchListener(): View.OnTouchListener = MosaicTouchListener(this)
}
