/*
 * Wraps a URL string with its parsed Uri and checks its host against the app's API host and a
 * configurable list of extra hosts.
 */
package li.yapp.sdk.core.util

import android.content.Context
import android.net.Uri

/**
 * A URL seen from the app: whether it belongs to the app's own API host.
 */
class YLUri(context: Context, val url: String) {
    val uri: Uri = Uri.parse(url)

    /**
     * Worked out once, when the object is built, using the endpoint host at that moment.
     */
    val isYappli: Boolean = uri.host != null && uri.host == YLAPIUtil.endpoint(context).host

    /**
     * The same as [isYappli]: the URL is on the app's API host.
     */
    val isApiHost: Boolean
        get() = isYappli

    /**
     * The URL is on one of the extra hosts the app trusts like its own (system property
     * "yappli.api.exceptionHosts", comma-separated; none by default).
     */
    val isExceptionHost: Boolean
        get() {
            val host = uri.host ?: return false
            // The property is read on each access. "a.test, b.test" gives two hosts after
            // trimming, empty pieces are dropped, and matching is exact, so subdomains don't
            // match.
            return System.getProperty("yappli.api.exceptionHosts").orEmpty()
                .split(',').map { it.trim() }.filter { it.isNotEmpty() }.contains(host)
        }

    override fun toString(): String = url

    companion object {
        @JvmStatic
        fun from(context: Context, url: String): YLUri = YLUri(context, url)
    }
}
