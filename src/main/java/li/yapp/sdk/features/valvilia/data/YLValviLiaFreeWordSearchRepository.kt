/*
 * Puts the fixed limit and the keyword cleanup in front of the local data source.
 */
package li.yapp.sdk.features.valvilia.data

/** The free-word search history of the shop tabs, newest first. */
class YLValviLiaFreeWordSearchRepository(
    private val localDataSource: ValviLiaFreeWordSearchLocalDataSource
) {
    suspend fun getHistories(tabId: String): List<String> = localDataSource.getHistories(tabId, HISTORY_LIMIT)

    /** Blank keywords are not kept. */
    suspend fun saveHistory(tabId: String, keyword: String) {
        // Empty or whitespace-only keywords return without writing anything.
        if (keyword.isBlank()) return
        // Trimmed before saving: "  shoes " is stored as "shoes".
        localDataSource.saveHistory(tabId, keyword.trim())
    }

    suspend fun deleteHistory(tabId: String, keyword: String) = localDataSource.deleteHistory(tabId, keyword)

    suspend fun deleteAll() = localDataSource.deleteAll()

    companion object {
        // At most 20 entries are requested from the data source.
        const val HISTORY_LIMIT = 20
    }
}
