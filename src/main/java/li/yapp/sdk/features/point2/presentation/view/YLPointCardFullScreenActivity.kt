/*
 * Loads the URL from the "url" extra, which createIntent sets, in a WebView with JavaScript on
 * that fills the window, and checks each navigation it is asked about. The result Intent carries
 * the link as a YLLink serialized with YLGsonUtil's Gson under the "link" key.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLLink

/**
 * A point card cell's page (e.g. the member login) over the whole screen. The page ends it by
 * opening a native: URL: with a "link" parameter that link is handed back to be opened, without
 * one the login counts as done (RESULT_OK). Back leaves it without a result.
 */
class YLPointCardFullScreenActivity : Hilt_YLPointCardFullScreenActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uri = Uri.parse(url)
                // Returning false lets the WebView load every other scheme itself, so ordinary
                // pages stay in this screen.
                if (uri.scheme != "native") return false
                val link = uri.getQueryParameter("link")
                val data = Intent()
                // Example: native:x?link=abc puts the JSON of a YLLink with href "abc" under
                // "link".
                if (link != null) data.putExtra("link", YLGsonUtil.gson().toJson(YLLink().apply { href = link }))
                setResult(Activity.RESULT_OK, data)
                finish()
                return true
            }
        }
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra(EX_URL).orEmpty())
    }

    companion object {
        private const val EX_URL = "url"

        fun createIntent(context: Context, url: String): Intent =
            Intent(context, YLPointCardFullScreenActivity::class.java).putExtra(EX_URL, url)
    }
}
