/*
 * Moves every DAO call onto Dispatchers.IO, so callers may suspend from the main thread while
 * Room's blocking statements run. Reads are mapped to their query strings, and new rows are
 * stamped with the current time.
 */
package li.yapp.sdk.features.freelayout.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryEntity

/** The search bar history, read and written off the main thread. */
class SearchBarHistoryLocalDataSource(
    private val dao: SearchBarHistoryDao
) {
    /**
     * The order (newest first) and the cap come from the DAO's query; only the query text is
     * returned.
     */
    suspend fun getHistories(url: String, limit: Int): List<String> = withContext(Dispatchers.IO) {
        dao.getHistories(url, limit).map { it.query }
    }

    suspend fun saveHistory(url: String, query: String) = withContext(Dispatchers.IO) {
        // The wall-clock time is the sort key. Because of the DAO's REPLACE strategy, saving the
        // same url and query again overwrites the row and moves it to the top.
        dao.insert(SearchBarHistoryEntity(url, query, System.currentTimeMillis()))
    }

    suspend fun deleteAll() = withContext(Dispatchers.IO) { dao.deleteAll() }
}
