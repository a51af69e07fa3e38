/*
 * Shows the parent YLShopFragment's shops as a RecyclerView of YLShopListCard rows. The adapter is
 * created with the fragment and outlives view recreation. onViewCreated connects it to the
 * parent's view model: card taps call select, and the shop list is observed with
 * viewLifecycleOwner so the observer stops when the view is destroyed.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.form2.callbacks.MultiTargetObserver
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel

/** The shops of the shop tab as a list of cards; a tap chooses the shop. */
class YLShopListFragment : Fragment() {
    @JvmField
    val adapter = YLShopAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@YLShopListFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireParentFragment throws unless this is a child fragment, as YLShopFragment's show
        // makes it. Using the parent as owner yields the view model the parent created.
        val viewModel = ViewModelProvider(requireParentFragment())[YLShopViewModel::class.java]
        adapter.onShopClick = { viewModel.select(it) }
        viewModel.shops.observe(viewLifecycleOwner, MultiTargetObserver(1, this))
    }

    class YLShopAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Rows are typed Any?, but onBindViewHolder casts each one to YLShopJSON.Entry, so any
         * other value throws ClassCastException. The adapter must be notified after this list
         * changes.
         */
        val cells: MutableList<Any?> = ArrayList()
        var onShopClick: ((YLShopJSON.Entry) -> Unit)? = null

        override fun getItemCount() = cells.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(YLShopListCard(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val shop = cells[position] as YLShopJSON.Entry
            val card = holder.itemView as YLShopListCard
            card.bind(shop)
            // The callback is replaced on every bind so that a recycled card reports the shop it
            // now shows.
            card.callBack = object : YLShopListCard.CallBack {
                override fun onCardClick() {
                    // Taps before onViewCreated has set onShopClick do nothing.
                    onShopClick?.invoke(shop)
                }
            }
        }
    }

    companion object
}
