/*
 * Adds rules over the local data source: reads are capped at HISTORY_LIMIT, and saved keywords are
 * trimmed first.
 */
package li.yapp.sdk.features.news.data

/**
 * Keywords typed into the news search, newest first.
 */
class YLPrSearchHistoryRepository(private val localDataSource: YLPrSearchHistoryLocalDataSource) {

    suspend fun getHistories(): List<String> = localDataSource.getHistories(HISTORY_LIMIT)

    /** Blank keywords are not kept. */
    suspend fun saveHistory(keyword: String) {
        if (keyword.isBlank()) return
        // Trimming makes " news " and "news" the same row.
        localDataSource.saveHistory(keyword.trim())
    }

    suspend fun deleteHistory(keyword: String) = localDataSource.deleteHistory(keyword)

    suspend fun deleteAll() = localDataSource.deleteAll()

    companion object {
        const val HISTORY_LIMIT = 10
    }
}
