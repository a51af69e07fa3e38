/*
 * Shows a horizontally paged menu whose pages are child fragments built from ScrollMenuData, plus
 * a tab strip that sits in the activity's navigation bar container while the fragment is started.
 * Data comes from the view model's uiState into setupData, which builds a new
 * ScrollMenuPagerAdapter each time, reuses saved adapter state only when the data hash still
 * matches, and jumps to a start page. The page-change callback turns raw pager positions into item
 * indices, sends screen tracking and observes the visible child's action bar and paging settings.
 * Those settings feed this fragment's own ActionBarCustomize flows and the pager's input flag.
 * Adapter state is saved in onDestroyView and cleared in onDestroy.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.closeSoftwareKeyboard
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomize
import li.yapp.sdk.core.presentation.view.interfaces.FragmentContainerFragment
import li.yapp.sdk.core.presentation.view.interfaces.observeActionBarCustomize
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.databinding.FragmentScrollmenuBinding
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.presentation.customview.ScrollMenuTabLayout
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomize
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.observeScrollMenuCustomize
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel
import li.yapp.sdk.model.YLRouteitem
import java.security.InvalidParameterException

@AndroidEntryPoint
class YLScrollMenuFragment : Hilt_YLScrollMenuFragment(), FragmentContainerFragment, ActionBarCustomize {

    companion object {
        private const val TAG = "YLScrollMenuFragment"
        const val BUNDLE_IS_IN_SCROLL_MENU = "BUNDLE_IS_IN_SCROLL_MENU"

        @JvmStatic
        fun getParentScrollMenuFragment(f: Fragment?): YLScrollMenuFragment? {
            return when (f) {
                is YLScrollMenuFragment -> f
                null -> null
                else -> {
                    getParentScrollMenuFragment(f.parentFragment)
                }
            }
        }
    }

    private var binding: FragmentScrollmenuBinding? = null
    private var tabLayout: ScrollMenuTabLayout? = null
    /**
     * Item index from 0 to items.size - 1, not the raw pager position. It lives on the fragment
     * instance, so it survives view recreation and picks the start page in setupData.
     */
    private var currentPosition = 0

    // ViewPager2のadapterのsavedStateと、保存時点のscrolllitem.hashCodeを保持
    // savedAdapterStateが既存値があり、hashCode()が一致していたら、savedAdapterStateはadapterに渡す。
    private var savedAdapterState: Parcelable? = null
    /**
     * Hash of successData taken in onDestroyView. It is null when no data had loaded, and then the
     * saved adapter state is ignored.
     */
    private var savedDataHash: Int? = null

    // 現在のFragmentのStateに伴って、ActionBarの表示更新を行うJob
    private var actionBarCustomizeJob: Job? = null
    private var scrollMenuCustomizeJob: Job? = null

    /**
     * Overwritten by the visible page's own ActionBarCustomize values through
     * observeFragmentActionBarCustomize.
     */
    override val customActionBarCreator = MutableStateFlow(ActionBarCustomize.defaultActionBarCreator)
    override val needsActionBarOverlap = MutableStateFlow(false)
    private val viewModel by viewModels<ScrollMenuFragmentViewModel>()

    /**
     * Taken from data.settings.enableSwipe and combined with pagingEnabled in
     * updateUserInputEnabled.
     */
    private var swipeEnabled = true
    /**
     * ScrollMenuが子FragmentのScrollViewなどを持っていた場合にpagingEnabledを見て
     * ページングを制御する
     */
    private var pagingEnabled = true

    /**
     * Looks up a page by the tag "f" plus the item index. This works with looping because
     * getItemId below reduces every position to the same index range.
     */
    private fun getPageFragment(position: Int): Fragment? =
        childFragmentManager.findFragmentByTag("f" + position)

    private fun observeFragmentActionBarCustomize(fragment: Fragment?) {
        // Cancels the previous page's observer first, so only one page drives the flows. With a
        // null fragment the job becomes null and the flows keep their last values.
        actionBarCustomizeJob?.cancel()
        actionBarCustomizeJob = fragment?.observeActionBarCustomize(
            { customActionBarCreator.value = it },
            { needsActionBarOverlap.value = it },
        )
    }

    private fun observeFragmentScrollMenuCustomize(fragment: Fragment?) {
        scrollMenuCustomizeJob?.cancel()
        if (fragment is ScrollMenuCustomize) {
            scrollMenuCustomizeJob = fragment.observeScrollMenuCustomize { enabled ->
                pagingEnabled = enabled
                updateUserInputEnabled()
            }
        } else {
            // ScrollMenuCustomizeを実装していないページではページングを許可する
            pagingEnabled = true
            updateUserInputEnabled()
        }
    }

    private fun setupData(data: ScrollMenuData, isConnected: Boolean) {
        // Returns without doing anything when a Success state arrives after the view is gone.
        val binding = binding ?: return
        swipeEnabled = data.settings.enableSwipe
        updateUserInputEnabled()

        binding.pager.apply {
            // setupData runs on every Success emission, so the callback is removed before it is
            // added again, so it is never registered twice.
            unregisterOnPageChangeCallback(onPageChangeCallback)
            val adapter = ScrollMenuPagerAdapter(data)
            savedAdapterState?.let {
                // Saved state is only used with identical data. For example, a reload that returns
                // an equal ScrollMenuData restores the child pages' state, while changed content
                // starts fresh.
                when (savedDataHash) {
                    null -> { /* savedAdapterStateはまだ保持されてないはずなのでなにもしない */ }
                    data.hashCode() -> {
                        adapter.restoreState(requireNotNull(savedAdapterState))
                    }
                    else -> {
                        // APIから再取得して内容に変化があった場合はsavedAdapterStateを使わない
                    }
                }
            }
            this.adapter = adapter

            registerOnPageChangeCallback(onPageChangeCallback)
            // 表示を有効化
            visibility = View.VISIBLE

            // タブ選択時は現在のループ位置を保ったまま該当ページへ移動する
            tabLayout?.setData(data) { position ->
                val currentItem = binding.pager.currentItem
                // Keeps the current loop block and moves only within it. With 5 items and
                // currentItem 1073741822 (index 2), tapping tab 4 gives 1073741822 - 2 + 4 =
                // 1073741824. Without looping, currentItem is below the item count, so the result
                // is just position.
                binding.pager.currentItem = currentItem - currentItem % data.items.size + position
            }

            // setCurrentItem()する
            val initialPosition = if (data.settings.enableLoop) {
                // loop有効 → 大体のカウントとしてMAXの半分の値を使う
                (Int.MAX_VALUE / data.items.size / 2) * data.items.size + currentPosition
            } else {
                // loop無効 → 0を指定する
                0
            }
            binding.pager.setCurrentItem(initialPosition, false)

            // Sends tracking here because onPageSelected only tracks when the index changes, and a
            // rebuild that keeps the same index would otherwise send nothing.
            trackPageScreen(currentPosition)

            if (!isConnected) {
                showNetworkWarningSnackbar(SnackbarWarningTarget.PARENT_FRAGMENT)
            }
        }
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // Closes the keyboard on every scroll state change, such as when a drag starts or the
            // pager settles.
            activity?.closeSoftwareKeyboard()
        }

        override fun onPageSelected(position: Int) {
            val data = viewModel.successData
            // Falls back to 1 when there is no data, so the modulo cannot divide by zero and the
            // index becomes 0.
            val scrollMenuCount = data?.items?.size ?: 1
            val currentPosition = position % scrollMenuCount

            // 描画前に表示中ページのFragmentのカスタマイズを監視する
            view?.doOnPreDraw {
                val pageFragment = getPageFragment(currentPosition)
                observeFragmentActionBarCustomize(pageFragment)
                observeFragmentScrollMenuCustomize(pageFragment)
            }

            if (currentPosition != this@YLScrollMenuFragment.currentPosition) {
                this@YLScrollMenuFragment.currentPosition = currentPosition

                trackPageScreen(currentPosition)
            }
        }
    }

    private fun trackPageScreen(position: Int) {
        val activity = activity ?: return
        val data = viewModel.successData ?: return
        // Positions outside items are skipped without sending anything.
        val item = data.items.getOrNull(position) ?: return

        AnalyticsManager.sendScreenTrackingForScrollMenu(
            context = activity,
            scrollMenuTitle = data.title,
            scrollMenuHref = data.id,
            tabTitle = item.title,
            tabHref = item.id,
        )
    }

    private fun updateUserInputEnabled() {
        // Swiping works only when the data allows it and the current page has not turned paging
        // off.
        binding?.pager?.isUserInputEnabled = swipeEnabled && pagingEnabled
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentScrollmenuBinding.inflate(inflater, container, false).also { binding ->
            this.binding = binding
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the saved state only when the fragment itself is destroyed. A view rebuilt from
        // the back stack still gets it through onDestroyView.
        savedAdapterState = null
        savedDataHash = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saved before binding is cleared. It is paired with the hash below so setupData can
        // decide whether to reuse it.
        savedAdapterState = (binding?.pager?.adapter as? ScrollMenuPagerAdapter)?.saveState()
        // データが取得できている場合のみhashCode()を取得
        savedDataHash = viewModel.successData?.hashCode()
        // Detaches the tab strip from the pager whose view is being destroyed.
        tabLayout?.setupWithViewPager(null)
        tabLayout = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Resume時にもスクリーントラッキングを送信する
        if (viewModel.successData != null) {
            trackPageScreen(currentPosition)
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as? YLMainActivity)?.getNavigationBarContentContainer()?.addView(tabLayout)
    }

    override fun onStop() {
        super.onStop()
        (activity as? YLMainActivity)?.getNavigationBarContentContainer()?.removeView(tabLayout)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set in onCreateView, which always runs before this.
        val binding = binding ?: throw IllegalStateException()
        binding.pager.apply {
            // データ設定したタイミングで表示化するので初期状態では隠しておく
            visibility = View.GONE
            // 自前でState復元をするので無効化
            isSaveEnabled = false
        }

        tabLayout = ScrollMenuTabLayout(requireContext()).apply {
            setupWithViewPager(binding.pager)
        }

        val uiState = viewModel.uiState
        // Collects only for the view's lifetime. Each Success rebuilds the adapter through
        // setupData.
        viewLifecycleOwner.lifecycleScope.launch {
            uiState.collect {
                when (it) {
                    is ScrollMenuFragmentViewModel.UiState.Initial,
                    is ScrollMenuFragmentViewModel.UiState.Loading -> {
                        // no update
                    }
                    is ScrollMenuFragmentViewModel.UiState.Success -> {
                        // A null context counts as offline, which shows the network warning.
                        setupData(it.data, context?.let(YLNetworkUtil::isOnline) ?: false)
                    }
                    is ScrollMenuFragmentViewModel.UiState.Error -> {
                        Log.e(TAG, it.throwable.message, it.throwable)
                        showReloadDataErrorSnackbar()
                    }
                }
            }
        }

        // Loads again every time the view is created. Results arrive through the uiState
        // collection above.
        reloadData()
    }

    override fun popFirstBackStack(): Boolean {
        // pager内部のFragmentがFragmentContainerFragment実装時のみstack処理を移譲
        when (val f = childFragmentManager.findFragmentByTag("f" + currentPosition)) {
            is FragmentContainerFragment -> {
                // Lets the current page pop its own nested stack first. If it cannot, pops the
                // page's child back stack directly. Returning false means nothing was handled.
                return if (f.popFirstBackStack()) {
                    true
                } else {
                    f.childFragmentManager.run {
                        if (backStackEntryCount > 0) {
                            popBackStackImmediate()
                            true
                        } else {
                            false
                        }
                    }
                }
            }
        }
        return false
    }

    override fun reloadData() {
        viewModel.reloadData(tabbarLink.href)
    }

    private inner class ScrollMenuPagerAdapter(
        private val data: ScrollMenuData
    ) : FragmentStateAdapter(this@YLScrollMenuFragment) {

        /**
         * Built once for each adapter, one route item per menu item, each opening its entry in a
         * YLRootFragment.
         */
        private val routeItems = data.items.map {
            YLRouteitem().apply {
                title = it.title
                iconUrl = BaseApplication.getIconPath(it.iconPath)
                icon = 0
                clss = YLRootFragment::class.java
                entry = it.entry
            }
        }

        /**
         * enableLoopが指定されている場合は[Int.MAX_VALUE]、それ以外の場合はitems.size
         */
        override fun getItemCount() = if (data.settings.enableLoop) {
            Int.MAX_VALUE
        } else {
            data.items.size
        }

        /**
         * IDs repeat every items.size positions. With 5 items, positions 2 and 7 both get ID 2 and
         * so share one fragment identity and its saved state.
         */
        override fun getItemId(position: Int): Long {
            // IDはpositionをアイテム数で割った余り
            return (position % routeItems.size).toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            // Only IDs from 0 to items.size - 1 count as present, matching what getItemId can
            // return.
            return itemId < routeItems.size
        }

        override fun createFragment(position: Int): Fragment {
            val routeItem = routeItems[position % routeItems.size]
            // Clones the host's args so that adding the flag does not change the shared bundle.
            val bundle = args.clone() as Bundle
            bundle.putBoolean(BUNDLE_IS_IN_SCROLL_MENU, true)
            // Throws when the route item produces no fragment for its entry.
            return routeItem.getFragment(bundle) ?: throw InvalidParameterException()
        }
    }
}
