/*
 * Applies the page-level rules on top of the local source: every read is capped at HISTORY_LIMIT,
 * and a save skips blank queries and trims the rest.
 */
package li.yapp.sdk.features.freelayout.data

/** Queries typed into the search bars of free-layout pages, kept per search page URL, newest first. */
class SearchBarHistoryRepository(
    private val localDataSource: SearchBarHistoryLocalDataSource
) {
    suspend fun getHistories(url: String): List<String> = localDataSource.getHistories(url, HISTORY_LIMIT)

    /** Blank queries are not kept. */
    suspend fun saveHistory(url: String, query: String) {
        if (query.isBlank()) return
        // Trimming stores "  shoes " as "shoes", so the same word typed with different spacing
        // ends up in one row.
        localDataSource.saveHistory(url, query.trim())
    }

    suspend fun deleteAll() = localDataSource.deleteAll()

    companion object {
        // The most rows any search bar's dropdown receives.
        const val HISTORY_LIMIT = 10
    }
}
