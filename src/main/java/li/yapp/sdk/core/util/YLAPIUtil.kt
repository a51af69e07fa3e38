/*
 * Derives the API base URL from a system property and uses it to build absolute URLs, host and
 * port details, and same-host checks. Each call reads the property again, so a change applies at
 * once.
 */
package li.yapp.sdk.core.util

import android.content.Context
import android.net.Uri

/**
 * Where the app's API lives. The base URL comes from the system property
 * [BASE_URL_PROPERTY] and defaults to a server on this machine.
 */
object YLAPIUtil {
    const val BASE_URL_PROPERTY = "yappli.api.baseUrl"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    data class Endpoint(val url: String, val scheme: String, val host: String, val port: Int)

    @JvmStatic
    fun baseUrl(context: Context?): String {
        val url = System.getProperty(BASE_URL_PROPERTY).takeUnless { it.isNullOrEmpty() } ?: DEFAULT_BASE_URL
        /**
         * An empty property counts as unset, and the result always ends in a slash.
         */
        return if (url.endsWith("/")) url else "$url/"
    }

    @JvmStatic
    fun getAbsoluteUrl(context: Context, path: String): String = baseUrl(context) + path.removePrefix("/")

    @JvmStatic
    fun endpoint(context: Context): Endpoint {
        val url = baseUrl(context)
        val uri = Uri.parse(url)
        val scheme = uri.scheme ?: "http"
        // When the URL has no port, the scheme decides it: the default base keeps 8080, and an
        // https address without a port gets 443.
        val port = if (uri.port != -1) uri.port else if (scheme == "https") 443 else 80
        return Endpoint(url, scheme, uri.host.orEmpty(), port)
    }

    /**
     * True when the URL is served by the app's own API host, so it is shown as app content.
     */
    @JvmStatic
    fun isWebViewLink(context: Context, url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        // Only the host is compared, so scheme and port may differ; a URL without a host never
        // matches.
        return host == endpoint(context).host
    }
}
