/*
 * Removes a scroll listener from its RecyclerView when the DisposableEffect that added it leaves
 * composition or is restarted.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.view.ViewGroup

import androidx.compose.runtime.DisposableEffectResult
import androidx.recyclerview.widget.RecyclerView

class ScrollListenerDisposable(
    private val recyclerView    : ViewGroup,
    private val scrollListener  : RecyclerViewScrollListener
) : DisposableEffectResult {

    /**
     * The cast throws ClassCastException unless the ViewGroup given is a RecyclerView.
     */
    override fun dispose() {
        (recyclerView as RecyclerView).removeOnScrollListener(scrollListener)
    }
}
