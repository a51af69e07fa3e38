/*
 * Passes each new cell list to the YLBioAdapter of the fragment's recycler view, setting the
 * adapter's tap handler first.
 */
package observer

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.features.freelayout.view.YLBioAdapter
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.model.gson.YLEntry

/** Hands a PR page's loaded cells to the adapter of the fragment's list; a tapped cell opens its link. */
class CellsObserver(private val fragment: YLPrDetailFragment) : Observer<List<YLEntry>> {
    override fun onChanged(value: List<YLEntry>) {
        // With no view, as before creation or after destruction, the update is dropped; it is also
        // dropped when the adapter is not a YLBioAdapter.
        val list = fragment.view?.findViewById<RecyclerView>(R.id.recycler_view) ?: return
        val adapter = list.adapter as? YLBioAdapter ?: return
        // A cell without links does nothing when tapped.
        adapter.onCellClick = { entry -> entry.link.firstOrNull()?.let(fragment::redirect) }
        adapter.setData(value)
    }
}
