/*
 * Stores the set of read notification ids in a private SharedPreferences file, doing each read and
 * write on the injected IO dispatcher. addReadId saves the stored set plus the new id, so adding
 * an id that is already there leaves the set unchanged.
 */
package li.yapp.sdk.features.notification.data

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.config.YLDefaultManager

/**
 * Keeps the ids of the notifications the user has read.
 */
class YLNotificationLocalDataSource(
    private val context: Context,
    private val defaultManager: YLDefaultManager,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Looked up again on each access rather than held.
     */
    private val preferences
        get() = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    suspend fun readIds(): Set<String> = withContext(ioDispatcher) {
        preferences.getStringSet(KEY_READ_IDS, emptySet()).orEmpty()
    }

    suspend fun addReadId(id: String) = withContext(ioDispatcher) {
        // Builds a new set with the id added and saves that, leaving the set that was read
        // unchanged.
        val ids = preferences.getStringSet(KEY_READ_IDS, emptySet()).orEmpty() + id
        // apply writes in the background, so this returns before the write reaches disk.
        preferences.edit().putStringSet(KEY_READ_IDS, ids).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "yl_notification"
        private const val KEY_READ_IDS = "read_ids"
    }
}
