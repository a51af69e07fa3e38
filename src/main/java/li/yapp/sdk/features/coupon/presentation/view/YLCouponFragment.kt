/*
 * Shows the coupon list as a RecyclerView fed by YLCouponViewModel.cells. onCreateView only
 * inflates the layout and attaches the adapter. onViewCreated starts, in the view's lifecycle
 * scope, the empty-message colour observer, the collectors for used-coupon and saved-favourite
 * events and the cell collector, then loads the tab's URL. Every collector stops with the view and
 * starts again with the next one.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.databinding.CellCouponListBinding
import li.yapp.sdk.databinding.FragmentCouponBinding
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.support.YLGlideSupport

/**
 * クーポン (coupon list) tab: one cell per coupon; a tap opens its detail. The list is loaded again
 * when a coupon is used or a favourite saved.
 */
@AndroidEntryPoint
class YLCouponFragment : Hilt_YLCouponFragment() {

    private val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProducer(FragmentOwnerProducer(this)))

    internal val viewModel: YLCouponViewModel by createViewModelLazy(
        YLCouponViewModel::class, ViewModelStoreProvider(owner), CreationExtrasProducer(null, owner), ViewModelFactoryProducer(this, owner)
    )

    internal lateinit var binding: FragmentCouponBinding

    /**
     * Created with the fragment and reused across views, while binding is replaced on each
     * onCreateView.
     */
    private val adapter = CellAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCouponBinding.inflate(inflater, container, false)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { EmptyMessageColorObserver(this@YLCouponFragment).observe() }
        scope.launch { EventSingleton.couponUsed.events.collect(CouponUsedCollector<Unit>(this@YLCouponFragment)) }
        scope.launch { EventSingleton.savedFavorites.events.collect(FavoriteSaveDoneCollector<Unit>(this@YLCouponFragment)) }
        scope.launch {
            viewModel.cells.collect { cells ->
                adapter.cells = cells.orEmpty()
                adapter.notifyDataSetChanged()
                // Visible only for a loaded empty list. Null, before the first load, hides it; the
                // empty list set after a failed load shows it.
                binding.emptyMessage.visibility = if (cells?.isEmpty() == true) View.VISIBLE else View.GONE
            }
        }
        // Runs on each view creation, so returning to this screen from the back stack fetches the
        // list again.
        reloadData()
    }

    override fun reloadData() {
        viewModel.reloadData(tabbarLink.href, emptyMap())
    }

    /**
     * Inner so rows can reach the fragment for image loading and redirects.
     */
    private inner class CellAdapter : RecyclerView.Adapter<CellAdapter.Holder>() {
        var cells: List<YLCouponCell> = emptyList()

        inner class Holder(val binding: CellCouponListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = cells.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(CellCouponListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // cells is replaced wholesale and then notifyDataSetChanged runs, so positions index
            // the list last set.
            val cell = cells[position]
            holder.binding.name.text = cell.coupon.name
            holder.binding.effectiveDate.text = cell.coupon.effectiveDate
            holder.binding.usedLabel.visibility = if (cell.isUsed) View.VISIBLE else View.GONE
            YLGlideSupport.with(this@YLCouponFragment).fitCenter(cell.coupon.image, holder.binding.image)
            // Each bind sets a new listener, so a reused row opens the href of the cell it was
            // last bound to.
            holder.binding.root.setOnClickListener {
                YLRedirectConfig.from(this@YLCouponFragment).fakeEntry(cell.href).redirect()
            }
        }
    }
}
