package li.yapp.sdk.features.ebook.data.repository

import android.annotation.SuppressLint
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.model.api.YLService
import app.dispatch.q0_2

class YLBookReaderRepository(private val service: YLService) {

    @SuppressLint("CheckResult")
    suspend fun requestBookSkuJSON(bpid: String): YLBookSkuJSON =
        withContext(q0_2.a) {
            // A null response becomes an IllegalArgumentException, so callers always get a
            // non-null result or an exception.
            service
                .requestBookPreviewData(bpid)
                .awaitNullable()
                ?: throw IllegalArgumentException("Cant connect".toString())
        }
}
