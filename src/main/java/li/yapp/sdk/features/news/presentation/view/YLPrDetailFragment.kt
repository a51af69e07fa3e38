/*
 * Shows a news detail screen as a RecyclerView of cells in a wrapping flexbox layout. The view
 * model is built lazily from a Retrofit service, repository and use case. The fragment is the view
 * model's callback from onCreate to onDestroy and serves its requests for redirects, analytics,
 * warnings and keyboard handling. Data reloads on every resume and on every favorite-save-done
 * event, and cells are observed against the view lifecycle.
 */
package li.yapp.sdk.features.news.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.TintContextWrapper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import observer.CellsObserver
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.databinding.FragmentBioBinding
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.freelayout.view.RecycledViewSingleton
import li.yapp.sdk.features.freelayout.view.YLBioAdapter
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrDetailViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.gson.YLLink

@AndroidEntryPoint
class YLPrDetailFragment : Hilt_YLPrDetailFragment(), YLPrDetailViewModel.Callback {

    /**
     * Kept across view recreation: onCreateView only creates the adapter when it is null, so a
     * recreated view reuses the same adapter.
     */
    private var adapter: YLBioAdapter? = null

    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository
    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool

    /**
     * First read happens in onCreate, after Hilt has filled the injected fields. If activity or
     * application is null, lazy caches that null for good, and every viewModel?. call afterwards
     * does nothing.
     */
    private val viewModel: YLPrDetailViewModel? by lazy {
        activity?.application?.let { application ->
            val service = YLRetrofitModule.provideYLService(application)
            val repository = YLPrDetailRepository(service)
            val ylPrDetailUseCase = YLPrDetailUseCase(application, repository, searchBarHistoryRepository)
            // Scoped to this fragment. If a view model already exists, for example after a
            // configuration change, that instance is returned and the factory and use case built
            // here go unused.
            ViewModelProvider(this, YLPrDetailViewModel.Factory(ylPrDetailUseCase)).get(YLPrDetailViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentBioBinding = FragmentBioBinding.inflate(inflater, container, false)
        YLCustomView.customFragmentView(this, binding.root)

        // Cells flow left to right, wrap onto new lines and align to the start.
        // recycleChildrenOnDetach returns children to the recycled pool when the RecyclerView
        // detaches.
        val flexboxLayoutManager = FlexboxLayoutManager(activity).apply {
            this.flexDirection = FlexDirection.ROW
            this.flexWrap = FlexWrap.WRAP
            this.justifyContent = JustifyContent.FLEX_START
            this.recycleChildrenOnDetach = true
        }
        // With no context, the recycler view gets neither an adapter nor a layout manager.
        context?.run {
            if (adapter == null) {
                adapter = YLBioAdapter(this, exoPlayerInstancePool)
            }
            // The pool comes from RecycledViewSingleton, so view holders can be reused by other
            // recycler views that use the same pool.
            binding.recyclerView.setRecycledViewPool(RecycledViewSingleton.getSharedRecyclerViewPool(this))
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = flexboxLayoutManager
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with onDestroy, which clears the callback so the view model does not keep
        // pointing at a destroyed fragment.
        viewModel?.setCallback(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.setCallback(null)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first display, so data is fetched again each time
        // the screen returns to the foreground.
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.run {
            // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and does not pile up when the view is recreated.
            cells?.observe(viewLifecycleOwner, CellsObserver(this@YLPrDetailFragment))
        }

        // Collection runs in the view's lifecycle scope and is cancelled with the view. Each event
        // reaches reloadData through FavoriteSaveDoneCollector.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            EventSingleton.getSavedFavorites()
                .events
                .collect(FavoriteSaveDoneCollector(this@YLPrDetailFragment))
        }
    }

    override fun redirect(link: YLLink) {
        // Builds a redirect config from this fragment, applies fakeEntry with the link, then
        // redirects.
        YLRedirectConfig.from(this).fakeEntry(link).redirect()
    }

    override fun reloadData() {
        // Passes the possibly null context, plus tabbarLink and the link of tabbarEntry when that
        // entry exists.
        viewModel?.reloadData(
            context,
            tabbarLink,
            tabbarEntry?.link
        )
    }

    override fun sendScreenTrackingForPrMaster(title: String, id: String) {
        // Tracking is sent only when arguments exist and the flag is false or absent. With null
        // arguments the comparison is null == false, so nothing is sent.
        if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) == false) {
            activity?.run {
                AnalyticsManager.sendScreenTrackingForPrMaster(this, title, id)
            }
        }
    }

    override fun sendScreenTrackingForPrMasterWithContentName(contentName: String, id: String, tabName: String) {
        // Same rule as above: nothing is sent when arguments are null or the scroll-menu flag is
        // true.
        if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) == false) {
            activity?.run {
                AnalyticsManager.sendScreenTrackingForPrMasterWithContentName(this, contentName, id, tabName)
            }
        }
    }

    override fun showNetworkWarning() {
        showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
    }

    override fun showReloadDataError() {
        showReloadDataErrorSnackbar()
    }

    /**
     * Event : SearchView が選択された
     * Action : software keyboard を閉じる
     */
    override fun hideSoftwareKeyboard(searchView: View) {
        // A view's context can be a TintContextWrapper, so one level is unwrapped to reach the
        // Activity. If the result is still not an Activity, the keyboard is left as it is.
        val context = searchView.context.run {
            if (this is TintContextWrapper) {
                return@run baseContext
            }
            return@run this
        }
        if (context is Activity) {
            (context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                // The second hide, using the application window token, runs only when the first
                // call returns true.
                if (this.hideSoftInputFromWindow(searchView.windowToken, 0)) {
                    this.hideSoftInputFromWindow(searchView.applicationWindowToken, 0)
                }
            }
        }
    }

    /** Event : 検索履歴アイテムがタップされた */
    override fun historyItemClick() {
        // Does nothing when there is no activity or no focused view.
        activity?.run {
            currentFocus?.apply {
                // 現在のキーボードをクローズする
                (this as? YLAutoCompleteTextView)?.let {
                    // Only a focused YLAutoCompleteTextView receives IME_ACTION_DONE. Any other
                    // focused view just has the keyboard hidden.
                    it.onEditorAction(EditorInfo.IME_ACTION_DONE)
                }
                hideSoftwareKeyboard(this)
            }
        }
    }

    companion object
}
