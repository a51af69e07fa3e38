package li.yapp.sdk.features.webview.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view inside a pull-to-refresh layout; pulling reloads it.
 */
class YLSwipeRefreshWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs)
