package li.yapp.sdk.features.webview.presentation.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.model.gson.YLLink

/**
 * A web page in a WebView, opened from the "link" argument (a YLLink as JSON). Pull to refresh
 * reloads it; its progress and history state are offered as flows.
 */
open class YLCustomDetailFragment : Hilt_YLCustomDetailFragment() {

    @Inject
    lateinit var ylAdIdManager: YLAdIDManager

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var defaultManager: YLDefaultManager

    private var webView: WebView? = null
    private var swipeLayout: SwipeRefreshLayout? = null
    private var swipeEnabled = true

    private val _progressFlow = MutableStateFlow(0)
    val progressFlow: StateFlow<Int> = _progressFlow.asStateFlow()

    private val _visibleProgressBarFlow = MutableStateFlow(true)
    val visibleProgressBarFlow: StateFlow<Boolean> = _visibleProgressBarFlow.asStateFlow()

    private val _enableGoBackFlow = MutableStateFlow(false)
    val enableGoBackFlow: StateFlow<Boolean> = _enableGoBackFlow.asStateFlow()

    private val _enableGoForwardFlow = MutableStateFlow(false)
    val enableGoForwardFlow: StateFlow<Boolean> = _enableGoForwardFlow.asStateFlow()

    /**
     * The URL of the "link" argument; empty when there is none.
     */
    protected open val pageUrl: String
        get() = arguments?.getString(ARGS_LINK)
            ?.let { YLGsonUtil.gson().fromJson(it, YLLink::class.java) }
            ?.href.orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = BaseWebViewClient(this@YLCustomDetailFragment)
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    _progressFlow.value = newProgress
                }
            }
        }
        this.webView = webView
        val swipeLayout = SwipeRefreshLayout(context).apply {
            addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            isEnabled = swipeEnabled
            setOnRefreshListener { reload() }
        }
        this.swipeLayout = swipeLayout
        if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
            pageUrl.takeIf { it.isNotEmpty() }?.let(webView::loadUrl)
        }
        return swipeLayout
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView?.saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView?.destroy()
        webView = null
        swipeLayout = null
    }

    fun disableSwipeLayout() {
        swipeEnabled = false
        swipeLayout?.isEnabled = false
    }

    fun goBack() {
        webView?.takeIf { it.canGoBack() }?.goBack()
        updateHistoryState()
    }

    fun goForward() {
        webView?.takeIf { it.canGoForward() }?.goForward()
        updateHistoryState()
    }

    fun reload() {
        webView?.reload()
    }

    private fun updateHistoryState() {
        _enableGoBackFlow.value = webView?.canGoBack() == true
        _enableGoForwardFlow.value = webView?.canGoForward() == true
    }

    fun hideProgressDialog() {}

    fun setPdfFragmentCalled() {}

    /** The web view's download listener; the download's behaviour comes with the web view's issue. */
    open class MyDownloadListener(@JvmField val detailFragment: YLCustomDetailFragment)

    /**
     * The page's web view client: the progress bar shows while a page loads, and the history
     * state is updated when it has loaded.
     */
    open class BaseWebViewClient(@JvmField val fragment: YLCustomDetailFragment) : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            fragment._visibleProgressBarFlow.value = true
        }

        override fun onPageFinished(view: WebView, url: String?) {
            fragment._visibleProgressBarFlow.value = false
            fragment.swipeLayout?.isRefreshing = false
            fragment.updateHistoryState()
        }
    }

    companion object {
        const val ARGS_ENTRY = "entry"
        const val ARGS_LINK = "link"
    }
}
