package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.recyclerview.widget.RecyclerView

/**
 * The scroll state of the list a composed cell sits in, taken when the state changed.
 */
class RecyclerViewScrollState(recyclerView: RecyclerView, val index: Int) {
    val scrollState: Int = recyclerView.scrollState

    val isScrolling: Boolean
        get() = scrollState != RecyclerView.SCROLL_STATE_IDLE
}
