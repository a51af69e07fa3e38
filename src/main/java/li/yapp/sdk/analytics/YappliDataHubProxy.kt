/*
 * Queues analytics events in a database table and drains them to the server in the background.
 * sendEvent serializes each event to JSON, stores it on the IO dispatcher and enqueues one unique
 * work item. Worker repeatedly reads a batch, posts it and deletes what was sent until the table
 * is empty. The dao is the only state the two share, so events stored while the worker is still
 * looping go out in that same run.
 */
package li.yapp.sdk.analytics

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.model.database.YappliAnalyticsDataDao
import li.yapp.sdk.model.database.YappliAnalyticsDataEntity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The app's own analytics ("DataHub"): events are stored in the database first and sent in
 * batches by [Worker], so nothing is lost while offline.
 */
class YappliDataHubProxy(
    private val context: Context,
    private val gson: Gson,
    private val dao: YappliAnalyticsDataDao,
) {
    /**
     * Stores one event and schedules sending.
     */
    suspend fun sendEvent(name: String, params: Map<String, String?> = emptyMap()) {
        // One timestamp serves both the JSON body and the stored row.
        val now = System.currentTimeMillis()
        val json = gson.toJson(mapOf("event" to name, "params" to params, "time" to now))
        // The insert runs on the IO dispatcher, so callers may suspend from the main thread.
        withContext(Dispatchers.IO) { dao.insert(YappliAnalyticsDataEntity(0, json, now)) }
        // KEEP ignores this request while work with the same name is pending or running, so a
        // burst of events still leads to one worker.
        WorkManager.getInstance(context).enqueueUniqueWork(
            WORK_NAME,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(Worker::class.java).build(),
        )
    }

    /**
     * Sends the stored events, oldest first, in batches of [BATCH_SIZE] as a JSON array to
     * api/datahub (with the advertising id when known); sent rows are deleted. A failed send is
     * retried later.
     */
    class Worker(
        context: Context,
        params: WorkerParameters,
        private val adIdManager: YLAdIDManager,
        private val dao: YappliAnalyticsDataDao,
    ) : CoroutineWorker(context, params) {

        override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
            val client = OkHttpClient()
            val url = YLAPIUtil.getAbsoluteUrl(applicationContext, "api/datahub")
            while (true) {
                val rows = dao.getOldest(BATCH_SIZE)
                if (rows.isEmpty()) return@withContext Result.success()
                // Each row holds one JSON object, so joining them gives a JSON array, e.g. three
                // rows become [a,b,c].
                val body = rows.joinToString(",", "[", "]") { it.json }
                val request = Request.Builder().url(url)
                    .apply { adIdManager.adId?.let { header("X-ADID", it) } }
                    .post(body.toRequestBody("application/json; charset=UTF-8".toMediaType()))
                    .build()
                val ok = try {
                    // use closes the response; a non-2xx status and a thrown error both count as
                    // failure.
                    client.newCall(request).execute().use { it.isSuccessful }
                } catch (e: Exception) {
                    false
                }
                // Retry leaves the unsent batch in the table, while batches sent earlier in this
                // run stay deleted.
                if (!ok) return@withContext Result.retry()
                // Deletes through the batch's last id, so the next pass reads the rows that
                // follow.
                dao.deleteUpTo(rows.last().id)
            }
            @Suppress("UNREACHABLE_CODE")
            Result.success()
        }
    }

    companion object {
        const val WORK_NAME = "yappli_data_hub"
        /**
         * Upper bound of rows per request; when fewer remain, they go out as one smaller batch.
         */
        const val BATCH_SIZE = 100
    }
}
