/*
 * Wraps the search history DAO and moves every call onto Dispatchers.IO, so callers on the main
 * thread do not block on the database. Rows come back as their keywords only.
 */
package li.yapp.sdk.features.valvilia.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryEntity

/** The free-word search history, read and written off the main thread. */
class ValviLiaFreeWordSearchLocalDataSource(
    private val dao: ValviLiaSearchHistoryDao
) {
    /**
     * limit is passed to the DAO unchanged.
     */
    suspend fun getHistories(tabId: String, limit: Int): List<String> = withContext(Dispatchers.IO) {
        dao.getHistories(tabId, limit).map { it.keyword }
    }

    suspend fun saveHistory(tabId: String, keyword: String) = withContext(Dispatchers.IO) {
        // Each saved row is stamped with the current wall-clock time in milliseconds.
        dao.insert(ValviLiaSearchHistoryEntity(tabId, keyword, System.currentTimeMillis()))
    }

    suspend fun deleteHistory(tabId: String, keyword: String) = withContext(Dispatchers.IO) {
        dao.delete(tabId, keyword)
    }

    suspend fun deleteAll() = withContext(Dispatchers.IO) { dao.deleteAll() }
}
