/*
 * Shows a free-layout page as a wrapping flexbox list of cells. onCreateView builds the list on
 * the shared view pool with an adapter that outlives the view, and onViewCreated fetches the page
 * at the tab bar link and has the view model turn its entries into cells. The fragment is also the
 * view model's callback, so cell taps redirect through it and search fields hide the keyboard
 * through it. The injected repository and player pool must be set before viewModel or the adapter
 * is first used.
 */
package li.yapp.sdk.features.freelayout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.databinding.FragmentBioBinding
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.freelayout.domain.usecase.YLFreeLayoutUseCase
import li.yapp.sdk.features.freelayout.view.RecycledViewSingleton
import li.yapp.sdk.features.freelayout.view.YLBioAdapter
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.gson.YLLink

/** A free-layout (bio) page: cells of text, images, videos, carousels and search bars. */
@AndroidEntryPoint
class YLBioFragment : Hilt_YLBioFragment(), YLFreeLayoutViewModel.Callback {
    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool

    private var adapter: YLBioAdapter? = null

    /**
     * Built on first use so that searchBarHistoryRepository is already injected by then; reading
     * the lateinit field earlier would throw.
     */
    private val viewModel by lazy { YLFreeLayoutViewModel(YLFreeLayoutUseCase(searchBarHistoryRepository), this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBioBinding.inflate(inflater, container, false)
        // The first view creates the adapter and keeps it in the field, so a view built again
        // later reuses the same adapter and the cells already set on it.
        val adapter = adapter ?: YLBioAdapter(requireContext(), exoPlayerInstancePool).also { adapter = it }
        // Shared with every other free-layout list, so cell views made for one page can be reused
        // by another.
        binding.recyclerView.setRecycledViewPool(RecycledViewSingleton.getSharedRecyclerViewPool(requireContext()))
        // ROW with WRAP lays cells left to right and starts a new line when a row is full, so
        // cells narrower than the list can share a row.
        binding.recyclerView.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = tabbarLink.href
        // With no link there is no request, and the list stays empty.
        if (url.isEmpty()) return
        val service = YLRetrofitModule.provideYLService(requireActivity().application)
        // The view's lifecycle scope cancels the request when the view is destroyed, so the result
        // is never applied to a view that is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            // Any failure in the request or the response lands in onFailure and only shows the
            // reload snackbar; the old cells stay. On success the entry list is empty, so taps on
            // cells without a link of their own do nothing.
            runCatching { service.requestBio(url) }
                .onSuccess { json -> adapter?.setData(emptyList(), viewModel.makeCells(requireContext(), json.feed.entry)) }
                .onFailure { showReloadDataErrorSnackbar() }
        }
    }

    override fun redirect(link: YLLink) {
        YLRedirectConfig.from(this).fakeEntry(link).redirect()
    }

    /**
     * The cast is nullable, so nothing happens if the service is missing; flag 0 asks for no extra
     * hide options.
     */
    override fun hideSoftwareKeyboard(searchView: View) {
        (searchView.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(searchView.windowToken, 0)
    }

    /**
     * Hides the keyboard of whichever view has focus; if there is no activity or no focus, nothing
     * happens.
     */
    override fun historyItemClick() {
        activity?.currentFocus?.let { hideSoftwareKeyboard(it) }
    }
}
