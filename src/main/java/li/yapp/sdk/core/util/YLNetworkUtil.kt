/*
 * Network helpers: an online check, a client without a cache, requests that always go to the
 * network, and a PDF download that runs on OkHttp's threads and reports back on the main thread.
 */
package li.yapp.sdk.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object YLNetworkUtil {

    interface OnDownloadPDF {
        fun onDownload(file: File)
    }

    @JvmStatic
    fun isOnline(context: Context): Boolean {
        // With no connectivity service, the device counts as offline.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        val info = manager.activeNetworkInfo
        // The older network-info answer is used whenever it exists; network capabilities are
        // checked only when there is no active network info.
        if (info != null) {
            @Suppress("DEPRECATION")
            return info.isConnected
        }
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun noCacheClient(context: Context?): OkHttpClient = OkHttpClient.Builder().cache(null).build()

    @JvmStatic
    fun requestOnlyBuilder(url: String): Request.Builder =
        Request.Builder().url(url).cacheControl(CacheControl.FORCE_NETWORK)

    /**
     * Downloads the PDF at [url] into the cache folder and hands the file to [listener] on the
     * main thread; a failed or unsuccessful download hands nothing.
     */
    @JvmStatic
    fun downloadPDF(context: Context, url: String, listener: OnDownloadPDF) {
        // Every download writes to the same cache file, so a later download overwrites an earlier
        // one.
        val file = File(context.cacheDir, "download.pdf")
        noCacheClient(context).newCall(requestOnlyBuilder(url).build()).enqueue(object : Callback {
            // Network failures are dropped, and the listener is not called.
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    // Returning inside use still closes the response, and the listener is skipped.
                    if (!it.isSuccessful) return
                    it.body?.byteStream()?.use { input -> file.outputStream().use { output -> input.copyTo(output) } }
                }
                // OkHttp runs this callback on its own thread, so the listener is posted to the
                // main looper.
                Handler(Looper.getMainLooper()).post { listener.onDownload(file) }
            }
        })
    }
}
