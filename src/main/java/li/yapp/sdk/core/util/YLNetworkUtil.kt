package li.yapp.sdk.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.File
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request

object YLNetworkUtil {

    interface OnDownloadPDF {
        fun onDownload(file: File)
    }

    @JvmStatic
    fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        val info = manager.activeNetworkInfo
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
}
