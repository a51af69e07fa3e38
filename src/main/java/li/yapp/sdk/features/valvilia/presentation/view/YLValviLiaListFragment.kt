/*
 * Shows a shop tab's products in a two-column grid. The fragment wires taps, scrolling and
 * pull-to-refresh into its view model, and renders what the view model's LiveData and appearance
 * flow publish. The view model calls back through the Callback methods to open the filter, the
 * free-word search or a product detail over the list as child fragments. It also calls back to
 * scroll, to enable controls, to stop the refresh spinner, to send screen events and to show
 * errors. The binding exists only while the view does: several callbacks read _binding, so late
 * calls do nothing, while binding throws outside that span.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.valvilia.handlers.ScrollToTopRunnable
import com.google.android.material.snackbar.Snackbar
import app.valvilia.handlers.SearchTouchListener
import app.valvilia.handlers.ValviLiaClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import app.analytics.ecommerce.EcMasterScreenAction
import io.reactivex.Completable
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.databinding.CellValviLiaListGridBinding
import li.yapp.sdk.databinding.FragmentValviLiaListBinding
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel

/** The product list of a shop tab. */
@AndroidEntryPoint
class YLValviLiaListFragment : Hilt_YLValviLiaListFragment(), YLValviLiaListViewModel.Callback {
    @Inject
    lateinit var imageLoader: ValviLiaImageLoader

    @Inject
    lateinit var viewModelFactory: YLValviLiaListViewModel.Factory

    private var _binding: FragmentValviLiaListBinding? = null

    /** The screen's views; only between onCreateView and onDestroyView. */
    val binding: FragmentValviLiaListBinding
        get() = _binding!!

    /**
     * Created on first access in onViewCreated. The tab link's href becomes the URI, and the
     * entry's title is preferred over the link's title.
     */
    val viewModel: YLValviLiaListViewModel by viewModels {
        YLValviLiaListViewModel.provideFactory(
            viewModelFactory,
            Uri.parse(tabbarLink.href),
            tabbarEntry?.title ?: tabbarLink.title,
            this,
        )
    }

    /**
     * Lives as long as the fragment, so each new view's list gets the same adapter and its cells.
     * It reaches imageLoader through the fragment.
     */
    private val adapter = ItemListAdapter(this)

    /** True while the list is being dragged or settling. */
    fun isScrolling(): Boolean = binding.list.scrollState != RecyclerView.SCROLL_STATE_IDLE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentValviLiaListBinding.inflate(inflater, container, false)
        _binding = binding
        // Makes the layout's LiveData expressions follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model outlives a fragment the system recreates: it calls this one from now on.
        viewModel.callback = this
        // Registered on each view's lifecycle, so the view model sees events for every recreated
        // view until that view ends.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val first = layoutManager.findFirstVisibleItemPosition()
                // With two columns the arrow appears once the whole first row has left the screen,
                // when the first visible position becomes 2.
                binding.upwardsArrow.visibility = if (first > 0) View.VISIBLE else View.GONE
                // The next page is asked for when the last cell comes into view.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                    // Only downward scrolls ask, but the request fires on each scroll event while
                    // the last cell is in view, not just once.
                    viewModel.addProductList()
                }
            }
        })
        binding.swipeRefresh.setOnRefreshListener(viewModel.refreshListener)
        binding.upwardsArrow.setOnClickListener { viewModel.onClickUpwardArrow() }
        binding.cartButton.setOnClickListener { viewModel.onClickCart() }
        binding.filterButton.setOnClickListener { viewModel.onClickFilter() }
        binding.freeWordEdit.setOnTouchListener(SearchTouchListener(this))
        // The filter button and the free-word field stay disabled until controlViewEnable(true) is
        // called.
        controlViewEnable(false)
        viewModel.getFreeWord().observe(viewLifecycleOwner) { binding.freeWordEdit.setText(it) }
        viewModel.productListCells.observe(viewLifecycleOwner) { adapter.submit(it) }
        viewModel.totalCountView.observe(viewLifecycleOwner) { binding.count.text = it }
        // The appearance flow is turned into LiveData; a null value, meaning not yet loaded,
        // leaves the screen as it is.
        viewModel.getAppearance().asLiveData().observe(viewLifecycleOwner) { appearance ->
            appearance ?: return@observe
            binding.root.setBackgroundColor(appearance.background.backgroundColor)
            binding.filterButton.setColorFilter(appearance.headerIcon.color)
            binding.cartButton.setColorFilter(appearance.headerIcon.color)
            adapter.appearance = appearance
            // Every cell is bound again so that existing rows take the new text colours.
            adapter.notifyDataSetChanged()
        }
        // Loads only when no cells are held, so a view rebuilt over a kept view model shows the
        // old list without fetching it again.
        if (viewModel.productListCells.value == null) {
            viewModel.reloadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun reloadData() {
        viewModel.reloadData()
    }

    // region YLValviLiaListViewModel.Callback
    override fun openValviLiaFilter(searchInfo: SearchInfo) {
        val search = YLValviLiaSearchFragment.newInstance(searchInfo, searchListener)
        showOverList(search, "search")
    }

    /** Told the conditions of a search made in the filter screen. */
    val searchListener = YLValviLiaSearchFragment.Listener { viewModel.updateSearchParam(it) }

    override fun scrollToTop(smoothScroll: Boolean) {
        // Posted to the list, so the scroll runs from its message queue; with no binding the
        // request is dropped.
        _binding?.list?.post(ScrollToTopRunnable(smoothScroll, this))
    }

    override fun controlViewEnable(enable: Boolean) {
        _binding?.let {
            it.filterButton.isEnabled = enable
            it.freeWordEdit.isEnabled = enable
        }
    }

    override fun openCartWeb(url: String) {
        YLRouter.redirectToUrl(this, url)
    }

    override fun openValviLiaDetail(productId: String, detailViewAppearance: DetailViewAppearance) {
        val detail = YLValviLiaDetailFragment.newInstance(Uri.parse(tabbarLink.href), productId, detailViewAppearance)
        showOverList(detail, "detail")
    }

    override fun openValviLiaLiteDetail(url: String) {
        YLRouter.redirectToUrl(this, url)
    }

    override fun openValviLiaSearch(freeWordSearchInfo: FreeWordSearchInfo, selectedPosition: Int) {
        // Path segment 4 of the tab link becomes the tab id: with five or more segments it is the
        // fifth, and with fewer it is empty.
        val tabId = Uri.parse(tabbarLink.href).pathSegments.getOrNull(4).orEmpty()
        val search = YLValviLiaFreeWordSearchFragment.newInstance(tabId, freeWordSearchInfo, selectedPosition) {
            viewModel.updateSearchParam(it)
        }
        showOverList(search, "free_word_search")
    }

    /** Puts [fragment] over the list, into the list's own container, so back takes it off. */
    private fun showOverList(fragment: Fragment, name: String) {
        // The child manager looks the container up in this fragment's view, and the added screens
        // go away with this fragment.
        childFragmentManager.beginTransaction()
            .add(R.id.content_fragment, fragment)
            .addToBackStack(name)
            .commit()
    }

    override fun closeRefreshIcon() {
        _binding?.swipeRefresh?.isRefreshing = false
    }

    override fun sendScreen(title: String, screenNameId: String) {
        // Completable.create runs the action when subscribed; the outcome is not observed.
        Completable.create(EcMasterScreenAction(requireActivity(), title, screenNameId, screenNameId)).subscribe()
    }

    override fun showErrorSnackbar() {
        showReloadDataErrorSnackbar()
    }

    override fun showFavoriteErrorSnackbar() {
        // view? skips the snackbar once the view is gone.
        view?.let { Snackbar.make(it, R.string.valvilia_favorite_error, Snackbar.LENGTH_SHORT).show() }
    }
    // endregion

    /** The product cells, two a row. */
    class ItemListAdapter(private val fragment: YLValviLiaListFragment) :
        RecyclerView.Adapter<ItemListAdapter.ViewHolder>() {

        private var cells: List<YLValviLiaCell> = listOf()

        /** The served look of the cells' texts, once loaded. */
        var appearance: ListAppearance? = null

        fun submit(newCells: List<YLValviLiaCell>) {
            // Replaces the whole list and redraws every cell without diffing.
            cells = newCells
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = cells.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(CellValviLiaListGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val cell = cells[position]
            val binding = holder.binding
            binding.name.text = cell.name
            binding.price.text = cell.price
            // Without an appearance the layout's own text colours remain; the appearance observer
            // redraws all cells once one arrives.
            appearance?.let {
                binding.name.setTextColor(it.productName.fontColor)
                binding.price.setTextColor(it.price.fontColor)
            }
            // Set from the cell on every bind, so a reused holder shows this cell's mark.
            binding.favorite.isSelected = cell.isFavorite
            fragment.imageLoader.load(binding.thumbnail, cell.thumbnailUrl)
            binding.root.setOnClickListener { cell.onClick() }
            // A new listener on every bind ties the tap to this cell and to this holder's binding.
            binding.favorite.setOnClickListener(ValviLiaClickListener(fragment, cell, binding, 1))
        }

        class ViewHolder(val binding: CellValviLiaListGridBinding) : RecyclerView.ViewHolder(binding.root)

        /** Puts the favourite mark of the cell back when changing it failed. */
        class FavoriteStatusCallback(
            private val binding: CellValviLiaListGridBinding,
            private val cell: YLValviLiaCell,
        ) : () -> Unit {
            override fun invoke() {
                // Reads isFavorite at call time, so the mark shows whatever value the cell holds
                // then.
                binding.favorite.isSelected = cell.isFavorite
            }
        }
    }

    companion object
}
