package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Observer
import li.yapp.sdk.model.YLRouteitem

/**
 * Shows the "more" rows whenever the list changes.
 */
class RootItemsObserver(private val fragment: YLMoreFragment) : Observer<ArrayList<YLRouteitem>> {
    override fun onChanged(value: ArrayList<YLRouteitem>) {
        val adapter = fragment.adapter
        adapter.items.clear()
        adapter.items.addAll(value)
        adapter.notifyDataSetChanged()
    }
}
