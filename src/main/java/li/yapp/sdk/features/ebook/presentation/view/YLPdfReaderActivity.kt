/*
 * Shows a PDF in a WebView: the activity parses a link from the JSON "entry" extra, asks the view
 * model to load it, and opens the resulting URL once the state becomes Loaded. The view model's
 * state flow drives the progress bar and an error snackbar whose retry requests the same link
 * again. The chrome client feeds page progress into an animated bar that hides itself after
 * reaching 100. The web view client passes link navigations to an external app, adding the UTM
 * pairs from the latest Loaded state. Loading starts in onPostCreate, after onCreate has set up
 * the binding and the clients.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.isDebuggable
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.composable.FullscreenCloseButton
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ActivityPdfReaderBinding
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLPdfReaderViewModel
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLPdfReaderViewModel.State
import li.yapp.sdk.model.gson.YLEntry

@AndroidEntryPoint
internal class YLPdfReaderActivity: Hilt_YLPdfReaderActivity() {
    private val viewModel by viewModels<YLPdfReaderViewModel>()

    /**
     * Parsed once on first use; yields the first link's href, or an empty string when the link
     * list or that href is null.
     */
    private val apiUrl: String by lazy {
        val entry = YLGsonUtil.gson().fromJson(intent.extras?.getString("entry") ?: "", YLEntry::class.java)
        entry.link?.get(0)?.href ?: ""
    }

    private lateinit var binding: ActivityPdfReaderBinding

    /**
     * Replaced on each Loaded state and read by openUriExternally, so links opened before the
     * first Loaded state get no extra parameters.
     */
    private var utms = listOf<Pair<String, String>>()

    /**
     * Holds the latest progress animation so that startProgress and hideProgress can cancel it
     * before resetting the bar.
     */
    private var animator: ObjectAnimator? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPdfReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        findViewById<ComposeView>(R.id.compose_view).setContent {
            FullscreenCloseButton(
                modifier = Modifier.clickable { finish() }
            )
        }
        YLCustomView.customActivityView(this)

        binding.webView.settings.also {
            it.javaScriptEnabled = true
            it.useWideViewPort = true
            it.loadWithOverviewMode = true
            it.cacheMode = WebSettings.LOAD_DEFAULT
            it.domStorageEnabled = true
        }
        // Remote inspection of web contents is on only for debuggable builds.
        WebView.setWebContentsDebuggingEnabled(application.isDebuggable())
        binding.webView.webViewClient = PdfWebViewClient()
        binding.webView.webChromeClient = PdfChromeClient()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The collector runs only while the activity is at least started and is suspended
        // otherwise.
        lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    is State.Prepared -> { Unit }
                    is State.Loading -> startProgress()
                    is State.Loaded -> {
                        binding.webView.loadUrl(state.data.url)
                        utms = state.data.utms
                    }
                    is State.Error -> {
                        hideProgress()
                        makeRequestErrorSnackbar(binding.root) {
                            viewModel.loadData(apiUrl)
                        }.show()
                    }
                }
            }
        }

        // A load is requested only from Prepared or Error, so a recreated activity whose view
        // model is already Loading or Loaded does not send another request.
        when (viewModel.state.value) {
            is State.Prepared,
            is State.Error -> viewModel.loadData(apiUrl)
            else -> Unit
        }
    }

    private fun startProgress() {
        // Cancelling first keeps a running animation from moving the bar after it has been reset
        // to 0.
        animator?.cancel()
        binding.progressBar.apply {
            progress = 0
            visibility = View.VISIBLE
        }
    }

    private fun hideProgress() {
        animator?.cancel()
        binding.progressBar.apply {
            progress = 0
            visibility = View.GONE
        }
    }

    private fun updateProgress(progress: Int) {
        // Animates from the bar's current value to the new one over 500 ms. For example, if the
        // bar is at 40 and progress is 70, it eases from 40 to 70.
        animator = ObjectAnimator.ofInt(binding.progressBar, "progress", progress).apply {
            duration = 500
            interpolator = DecelerateInterpolator()
            // Only the final value, 100 or more, attaches the listener, so the bar disappears once
            // that last animation ends.
            if (progress >= 100) {
                addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            hideProgress()
                        }
                    }
                )
            }
        }.also {
            it.start()
        }
    }

    inner class PdfWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Both overloads use the same handling. Returning true stops the WebView from loading
            // the link itself.
            return openUriExternally(Uri.parse(url))
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return openUriExternally(request.url)
        }

        // Appends the UTM parameters and hands the link to an external app.
        private fun openUriExternally(uri: Uri): Boolean {
            // Each pair is appended as a query parameter. For example, a link with query b=1 and
            // utms [("utm_source","app")] ends with b=1&utm_source=app.
            val uri = if (utms.isNotEmpty()) {
                uri.buildUpon().run {
                    utms.forEach {
                        appendQueryParameter(it.first, it.second)
                    }
                    build()
                }
            } else {
                uri
            }

            return Intent(Intent.ACTION_VIEW, uri).run {
                try {
                    startActivity(this)
                    true
                } catch (e: ActivityNotFoundException) {
                    // When no app can handle the intent, false lets the WebView load the link in
                    // place.
                    false
                }
            }
        }
    }

    inner class PdfChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The WebView reports progress from 0 to 100.
            updateProgress(newProgress)
        }
    }
}
