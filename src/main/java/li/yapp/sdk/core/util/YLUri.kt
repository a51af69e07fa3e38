package li.yapp.sdk.core.util

import android.content.Context
import android.net.Uri

/**
 * A URL seen from the app: whether it belongs to the app's own API host.
 */
class YLUri(context: Context, val url: String) {
    val uri: Uri = Uri.parse(url)

    val isYappli: Boolean = uri.host != null && uri.host == YLAPIUtil.endpoint(context).host

    companion object {
        @JvmStatic
        fun from(context: Context, url: String): YLUri = YLUri(context, url)
    }
}
