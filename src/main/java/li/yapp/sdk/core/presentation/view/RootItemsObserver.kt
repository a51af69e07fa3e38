package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Observer
import li.yapp.sdk.model.YLRouteitem

/**
 * Shows the More list's items when they arrive.
 */
class RootItemsObserver(private val fragment: YLMoreFragment) : Observer<ArrayList<YLRouteitem>> {
    override fun onChanged(value: ArrayList<YLRouteitem>) {
        fragment.adapter.items.clear()
        fragment.adapter.items.addAll(value)
        fragment.adapter.notifyDataSetChanged()
    }
}
