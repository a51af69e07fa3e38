/*
 * Shows the "more" screen as a list of route items. onCreateView inflates the data-bound layout;
 * onActivityCreated then attaches the view model and a MoreAdapter, and observes the view model's
 * root items through RootItemsObserver. The adapter binds each item to a cell and reuses cells
 * through the binding kept in the view tag. onResume sets the application's isMore flag and
 * onPause clears it, and each resume also sends screen tracking.
 */
package li.yapp.sdk.core.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel
import li.yapp.sdk.databinding.CellMoreBinding
import li.yapp.sdk.databinding.FragmentMoreBinding
import li.yapp.sdk.model.YLRouteitem

class YLMoreFragment : YLFragment() {
    lateinit var binding: FragmentMoreBinding
    lateinit var adapter: MoreAdapter
    private val viewModel by viewModels<YLMoreViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity ?: return

        // binding is assigned in onCreateView, which runs before this method, so the lateinit
        // property is initialized by now.
        binding.viewmodel = viewModel
        adapter = MoreAdapter(activity)
        binding.list.adapter = adapter
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel.rootItems.observe(viewLifecycleOwner, RootItemsObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false)
        val view = binding.root
        YLCustomView.customFragmentView(this, view)
        return view
    }

    override fun onPause() {
        super.onPause()
        activity?.also {
            (it.application as BaseApplication).isMore = false
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.also {
            (it.application as BaseApplication).isMore = true
        }

        val navigationTitle = navigationTitle
        activity?.also {
            AnalyticsManager.sendScreenTrackingForMore(it, navigationTitle)
        }
    }

    companion object {}

    inner class MoreAdapter(activity: FragmentActivity) : BaseAdapter() {
        val inflater: LayoutInflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        /**
         * The list view reads only this list, through getCount and getItem; it shows changes only
         * after notifyDataSetChanged.
         */
        val items = ArrayList<YLRouteitem>()

        override fun getCount(): Int = items.size

        override fun getItem(position: Int): Any = items[position]

        /**
         * The id is the position, so ids change whenever items move.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val item = getItem(position) as YLRouteitem
            val (binding, view)
                    = if (convertView == null) {
                CellMoreBinding.inflate(inflater, parent, false).let {
                    // The binding kept in the tag is what lets a recycled convertView be cast back
                    // to CellMoreBinding below.
                    it.root.tag = it
                    Pair(it, it.root)
                }
            } else {
                Pair(convertView.tag as CellMoreBinding, convertView)
            }
            binding.rootItem = item
            // This resolves to the fragment's activity, because the constructor parameter is not a
            // property; cells are styled only while the fragment is attached.
            activity?.also {
                (view.findViewById<View>(R.id.icon) as ImageView).also { iconView ->
                    if (item.iconVisibility == View.GONE) {
                        // Clearing the drawable stops a recycled cell from showing the previous
                        // item's icon.
                        iconView.setImageDrawable(null)
                    } else {
                        YLCustomView.customListIconColor(it, iconView, item)
                    }
                }
                (view.findViewById<View>(R.id.title) as TextView).also { titleView ->
                    YLCustomView.customListViewCell(it, view)
                    YLCustomView.customListViewCellText(it, titleView)
                }
            }
            return view
        }

    }

}
