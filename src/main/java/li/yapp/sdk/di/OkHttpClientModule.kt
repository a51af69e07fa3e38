/*
 * Builds a new OkHttpClient on each call. Its interceptor reads the advertising id from
 * YLAdIDManager on every request, so the header appears as soon as the manager holds a value.
 */
package li.yapp.sdk.di

import android.content.Context
import java.io.File
import li.yapp.sdk.model.YLAdIDManager
import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * The shared HTTP client: a 10 MB disk cache and the advertising id header (X-ADID) once known.
 */
class OkHttpClientModule {

    fun provideOkHttpClient(context: Context, ylAdIdManager: YLAdIDManager): OkHttpClient =
        OkHttpClient.Builder()
            .cache(Cache(File(context.cacheDir, "http"), CACHE_SIZE))
            .addInterceptor { chain ->
                val adId = ylAdIdManager.adId
                // A null or empty id leaves the request untouched. Otherwise header replaces any
                // X-ADID value already on the request.
                val request = if (adId.isNullOrEmpty()) chain.request()
                else chain.request().newBuilder().header("X-ADID", adId).build()
                chain.proceed(request)
            }
            .build()

    companion object {
        // 10 × 1024 × 1024 = 10,485,760 bytes, the limit given to the cache in the "http" folder
        // under the app's cache directory.
        private const val CACHE_SIZE = 10L * 1024 * 1024
    }
}
