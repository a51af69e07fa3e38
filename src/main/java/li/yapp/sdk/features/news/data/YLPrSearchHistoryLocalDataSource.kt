/*
 * Runs every history DAO call on Dispatchers.IO because the DAO methods block, and reduces rows to
 * plain keywords.
 */
package li.yapp.sdk.features.news.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryEntity

class YLPrSearchHistoryLocalDataSource(private val dao: NewsSearchHistoryDao) {

    suspend fun getHistories(limit: Int): List<String> = withContext(Dispatchers.IO) {
        dao.getHistories(limit).map { it.keyword }
    }

    suspend fun saveHistory(keyword: String) = withContext(Dispatchers.IO) {
        // The current time is what the newest-first read sorts by. A keyword that is already
        // stored has its row replaced, which moves it to the top.
        dao.insert(NewsSearchHistoryEntity(keyword, System.currentTimeMillis()))
    }

    suspend fun deleteHistory(keyword: String) = withContext(Dispatchers.IO) {
        dao.delete(keyword)
    }

    suspend fun deleteAll() = withContext(Dispatchers.IO) {
        dao.deleteAll()
    }
}
