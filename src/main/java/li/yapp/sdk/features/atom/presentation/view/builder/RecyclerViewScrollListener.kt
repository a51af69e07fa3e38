/*
 * Feeds RecyclerView scroll-state changes into a Compose MutableState so that composables reading
 * it recompose.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.runtime.MutableState
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewScrollListener(
    private val scrollState : MutableState<RecyclerViewScrollState>,
    private val index           : Int
) : RecyclerView.OnScrollListener() {

    /**
     * Each change of scroll state stores a new snapshot for this cell's index. Only state changes
     * are reported here, not scroll offsets.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        scrollState.value = RecyclerViewScrollState(recyclerView, index)
    }
}
