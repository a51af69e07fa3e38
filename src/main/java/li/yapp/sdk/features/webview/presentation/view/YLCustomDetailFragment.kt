/*
 * Builds a web view inside a SwipeRefreshLayout in code and reports page state through four flows:
 * load percentage, progress-bar visibility, and whether back and forward are possible.
 * BaseWebViewClient and an inline chrome client feed these flows. A MainActivityProgressCoroutine
 * is started only when the fragment is not a child of TabWebViewFragment. onCreateView restores
 * saved history or loads pageUrl; onViewCreated fetches the custom page only on a first creation
 * with no link and a non-empty url.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks.RedirectFetchHandler
import color.lab.callbacks.WebViewRefreshListener
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.model.gson.YLLink

/**
 * A web page in a WebView, opened from the "link" argument (a YLLink as JSON), or, as a screen of
 * its own ("url" argument, the custom page's API path), the custom page's first entry: its HTML
 * content, else its link. Pull to refresh reloads it; its progress and history state are offered
 * as flows (shown on the main screen's progress bar when it is not inside a tab web view). A PDF
 * download replaces it with the PDF screen.
 */
open class YLCustomDetailFragment : Hilt_YLCustomDetailFragment() {

    @Inject
    lateinit var ylAdIdManager: YLAdIDManager

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var defaultManager: YLDefaultManager

    /**
     * Null before onCreateView and after onDestroyView; subclasses reach the page through it.
     */
    protected var webView: WebView? = null
    private var swipeLayout: SwipeRefreshLayout? = null
    /**
     * Kept so that a disableSwipeLayout() call made before the view exists still applies to the
     * layout built later.
     */
    private var swipeEnabled = true

    /**
     * Holds the last value the chrome client reported, 0 to 100; it isn't reset when a new page
     * starts.
     */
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
        val webView = YLSwipeRefreshWebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = BaseWebViewClient(this@YLCustomDetailFragment)
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    _progressFlow.value = newProgress
                }
            }
            setDownloadListener(MyDownloadListener(this@YLCustomDetailFragment))
        }
        this.webView = webView
        val swipeLayout = SwipeRefreshLayout(context).apply {
            addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            isEnabled = swipeEnabled
            // A pull is handed to WebViewRefreshListener with this web view, and the spinner is
            // stopped in onPageFinished.
            setOnRefreshListener(WebViewRefreshListener(webView))
        }
        this.swipeLayout = swipeLayout
        // restoreState returns null when the bundle holds no usable history. Only in that case, or
        // on a first creation, is pageUrl loaded, so restored history isn't replaced by a fresh
        // load.
        if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
            pageUrl.takeIf { it.isNotEmpty() }?.let(webView::loadUrl)
        }
        return swipeLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (parentFragment !is TabWebViewFragment) {
            MainActivityProgressCoroutine(viewLifecycleOwner.lifecycleScope, this).start()
        }
        val customUrl = arguments?.getString(ARGS_URL)
        // Example: a restored fragment, or one opened with a link, returns here even when it has a
        // url argument; only a first creation with url alone fetches.
        if (savedInstanceState != null || pageUrl.isNotEmpty() || customUrl.isNullOrEmpty()) return
        viewLifecycleOwner.lifecycleScope.launch {
            // runCatching would also catch this coroutine's cancellation, so it is rethrown to let
            // the launch end when the view goes away; other failures become null and show the
            // no-data toast.
            val entry = runCatching { YLRetrofitModule.provideYLService(requireActivity().application).requestCustomDetail(customUrl) }
                .onFailure { if (it is CancellationException) throw it }
                .getOrNull()?.feed?.entry?.firstOrNull()
            // Inline HTML wins over the entry's link; an entry with neither loads nothing and
            // shows no toast.
            when {
                entry == null -> Toast.makeText(requireContext(), R.string.no_data_found, Toast.LENGTH_SHORT).show()
                // The custom URL is the base URL, so relative links and resources in the HTML
                // resolve against it.
                entry.content.isNotEmpty() -> webView?.loadDataWithBaseURL(customUrl, entry.content, "text/html", "utf-8", null)
                else -> entry.link.firstOrNull()?.href?.let { webView?.loadUrl(it) }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView?.saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the fields after destroying the view makes later navigation calls and client
        // callbacks that read them do nothing.
        webView?.destroy()
        webView = null
        swipeLayout = null
    }

    fun disableSwipeLayout() {
        swipeEnabled = false
        swipeLayout?.isEnabled = false
    }

    fun goBack() {
        // The history flows are refreshed at once, and onPageFinished refreshes them again when
        // the navigation has loaded.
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
        // A missing web view reads as neither back nor forward being possible.
        _enableGoBackFlow.value = webView?.canGoBack() == true
        _enableGoForwardFlow.value = webView?.canGoForward() == true
    }

    fun hideProgressDialog() {}

    fun setPdfFragmentCalled() {}

    /**
     * The web view's download listener: a PDF is downloaded and shown in the PDF screen in this
     * screen's place (see RedirectFetchHandler.onDownload); other downloads are left alone.
     */
    open class MyDownloadListener(@JvmField val detailFragment: YLCustomDetailFragment) : DownloadListener {
        override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
            // Example: a path like /a.pdf?x=1 passes on its part before the query even with
            // another MIME type; a non-PDF type together with a path that doesn't end in .pdf
            // returns without downloading.
            if (mimetype != "application/pdf" && !url.substringBefore('?').endsWith(".pdf")) return
            // The page URL is read when the download starts and is null if the view is gone.
            YLNetworkUtil.downloadPDF(detailFragment.requireContext(), url, RedirectFetchHandler(this, url, detailFragment.webView?.url))
        }
    }

    /**
     * The page's web view client: the progress bar shows while a page loads, and the history
     * state is updated when it has loaded.
     */
    open class BaseWebViewClient(@JvmField val fragment: YLCustomDetailFragment) : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            fragment._visibleProgressBarFlow.value = true
        }

        override fun onPageFinished(view: WebView, url: String?) {
            // Also stops any pull-to-refresh spinner and refreshes the back and forward flows for
            // the loaded page.
            fragment._visibleProgressBarFlow.value = false
            fragment.swipeLayout?.isRefreshing = false
            fragment.updateHistoryState()
        }
    }

    companion object {
        const val ARGS_ENTRY = "entry"
        /**
         * Holds a YLLink serialised as JSON; pageUrl reads its href.
         */
        const val ARGS_LINK = "link"
        const val ARGS_URL = "url"
    }
}
