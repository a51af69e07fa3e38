/*
 * Shows a web page in a child detail fragment, with a Compose tab bar for back, forward, reload
 * and close above it and a progress bar. onCreateView builds a fake entry from the url argument,
 * reuses or creates the child, and sets the toolbar content. onViewCreated then collects the
 * child's flows while the view is STARTED: back and forward availability goes into the view model,
 * which the tab bar reads as state, and progress and visibility go to the bar. Close posts a
 * fragment result when a request key was given, then finishes the activity or pops the back stack.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.extension.updateProgressWithAnimation
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.databinding.FragmentTabWebViewBinding
import li.yapp.sdk.features.webview.presentation.composable.WebViewTabBar
import li.yapp.sdk.features.webview.presentation.viewmodel.TabWebViewViewModel
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

@AndroidEntryPoint
class TabWebViewFragment: Hilt_TabWebViewFragment() {

    companion object {
        const val REQUEST_KEY = "request_key"
        const val RESULT_CLOSE = "close"

        const val KEY_BUNDLE = "tabwebview_bundle_key"
        const val ARGS_URL = "url"
        const val ARGS_ENABLE_SWIPE_TO_REFRESH = "enable_swipe_to_refresh"
        const val ARGS_FINISH_ACTIVITY_ON_DISMISS = "finish_activity_on_dismiss"

        /**
         * @param url このフラグメントで表示する url
         * @param enableSwipeToRefresh false の場合、下拉げでのリフレッシュを無効化する
         */
        fun newInstance(
            url: String,
            enableSwipeToRefresh: Boolean = true,
            finishActivityOnDismiss: Boolean = true,
            requestKey: String? = null
        ): TabWebViewFragment {
            // Every argument is stored in the bundle and read back later by onCreateView and the
            // close handler. A null requestKey is stored as null, so close then sends no result.
            return TabWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_URL, url)
                    putBoolean(ARGS_FINISH_ACTIVITY_ON_DISMISS, finishActivityOnDismiss)
                    putBoolean(ARGS_ENABLE_SWIPE_TO_REFRESH, enableSwipeToRefresh)
                    putString(REQUEST_KEY, requestKey)
                }
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the collectors use safe calls, so an
     * emission after the view is gone does nothing.
     */
    private var binding: FragmentTabWebViewBinding? = null

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    /**
     * The tab bar callbacks and flow collectors all go through ?. on this field, so they do
     * nothing while it is null.
     */
    private var detailFragment: YLCustomDetailFragment? = null

    @Inject
    lateinit var gson: Gson

    private val viewModel: TabWebViewViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val _binding = FragmentTabWebViewBinding.inflate(inflater, container, false)
        binding = _binding

        val url = arguments?.getString(ARGS_URL)
        // 表示する URL から疑似的な YLCommonEntry を生成して子フラグメントに渡す
        val link = YLLink().apply {
            href = url.orEmpty()
            // A null url becomes an empty string. The type is "application/json" when
            // isWebViewLink accepts the href, otherwise "text/html".
            type = if (YLAPIUtil.isWebViewLink(requireContext(), url.orEmpty())) "application/json" else "text/html"
        }
        val entry = YLCommonEntry.makeFakeEntry(link)

        // Looking up the container first reuses a child the child fragment manager restored after
        // recreation, instead of adding a second one. Only a newly created child gets the
        // serialized entry and link arguments.
        detailFragment = childFragmentManager.findFragmentById(_binding.customDetailFragment.id)
                as? YLCustomDetailFragment
        if (detailFragment == null) {
            detailFragment = YLCustomDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("entry", gson.toJson(entry))
                    putString("link", gson.toJson(link))
                }
            }
            childFragmentManager.beginTransaction()
                .replace(_binding.customDetailFragment.id, detailFragment!!)
                .commit()
        }

        // The default is true, so a missing key keeps refresh enabled; only an explicit false
        // disables it.
        if (arguments?.getBoolean(ARGS_ENABLE_SWIPE_TO_REFRESH, true) == false) {
            detailFragment?.disableSwipeLayout()
        }

        // The bar starts visible and stays so until visibleProgressBarFlow emits.
        _binding.progressBar.isVisible = true

        _binding.toolbar.setContent {
            WebViewTab()
        }

        return _binding.root
    }

    @Composable
    private fun WebViewTab() {
        // collectAsState recomposes the tab bar whenever the view model's values change.
        val canGoBack by viewModel.canGoBack.collectAsState()
        val canGoForward by viewModel.canGoForward.collectAsState()

        WebViewTabBar(
            onBack = { detailFragment?.goBack() },
            isBackEnabled = canGoBack,
            onFront = { detailFragment?.goForward() },
            isFrontEnabled = canGoForward,
            onReload = { detailFragment?.reload() },
            isCloseEnabled = true,
            onClose = {
                arguments?.getString(REQUEST_KEY)?.let { requestKey ->
                    setFragmentResult(requestKey, Bundle().apply { putString(KEY_BUNDLE, RESULT_CLOSE) })
                }
                if (arguments?.getBoolean(ARGS_FINISH_ACTIVITY_ON_DISMISS) == true) {
                    // This getBoolean has no default, so an absent key reads as false. newInstance
                    // always stores the key, defaulting to true.
                    activity?.finish()
                } else {
                    parentFragmentManager.popBackStack()
                }
            },
            isReloadEnabled = true
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The child is dropped along with the view, and onCreateView finds or recreates it next
        // time.
        detailFragment = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view drops below STARTED and relaunched when
            // it returns. detailFragment is read at each launch; if it is null, that collector
            // ends at once.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    detailFragment?.enableGoBackFlow?.collect {
                        viewModel.updateCanGoBack(it)
                    }
                }

                launch {
                    detailFragment?.enableGoForwardFlow?.collect {
                        viewModel.updateCanGoForward(it)
                    }
                }

                launch {
                    detailFragment?.progressFlow?.collect {
                        binding?.progressBar?.updateProgressWithAnimation(it)
                    }
                }

                launch {
                    detailFragment?.visibleProgressBarFlow?.collect {
                        binding?.progressBar?.isVisible = it
                    }
                }

                launch {
                    // SRC_IN keeps the drawable's shape but replaces its color with the navigation
                    // bar's back button color, reapplied on every settings emission.
                    applicationDesignSettingsUseCase.observe().collect { designSettings ->
                        binding?.progressBar?.progressDrawable?.setColorFilter(
                            designSettings.navigationBar.backButtonColor,
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }
        }
    }
}
