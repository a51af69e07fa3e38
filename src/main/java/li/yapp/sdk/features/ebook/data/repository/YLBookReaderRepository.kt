/*
 * Fetches the book SKU feed for a given id by awaiting a Retrofit call on the IO dispatcher, so
 * callers can use it from any coroutine.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.annotation.SuppressLint
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.model.api.YLService
import kotlinx.coroutines.Dispatchers
import retrofit2.await

class YLBookReaderRepository(private val service: YLService) {

    @SuppressLint("CheckResult")
    suspend fun requestBookSkuJSON(bpid: String): YLBookSkuJSON =
        withContext(Dispatchers.IO) {
            // When the awaited call yields null, an IllegalArgumentException is thrown to the
            // caller.
            service
                .requestBookPreviewData(bpid)
                .await()
                ?: throw IllegalArgumentException("Cant connect".toString())
        }
}
