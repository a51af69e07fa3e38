/*
 * Captures a RecyclerView's scroll state and its bounds in the window once, at construction, as
 * the ScrollState a composed cell reads. Later scrolling does not change an instance, so each
 * change needs a new one.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.ui.geometry.Rect
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.features.atom.presentation.view.composable.util.ScrollState

/**
 * The scroll state of the list a composed cell sits in, taken when the state changed.
 */
class RecyclerViewScrollState(recyclerView: RecyclerView, val index: Int) : ScrollState {
    /**
     * Read only here; isScrolling and isScrollInProgress both report this stored value.
     */
    val scrollState: Int = recyclerView.scrollState
    val isScrolling: Boolean
        get() = scrollState != RecyclerView.SCROLL_STATE_IDLE

    override val isScrollInProgress: Boolean
        get() = isScrolling

    /** The list's bounds in the window when this state was taken. */
    override val containerBoundsInWindow: Rect = IntArray(2).let { location ->
        recyclerView.getLocationInWindow(location)
        Rect(
            location[0].toFloat(),
            location[1].toFloat(),
            (location[0] + recyclerView.width).toFloat(),
            (location[1] + recyclerView.height).toFloat(),
        )
    }
}
