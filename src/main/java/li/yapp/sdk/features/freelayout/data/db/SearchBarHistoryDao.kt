/*
 * Declares the three statements on the search_bar_history table. The methods block, and
 * SearchBarHistoryLocalDataSource calls them on Dispatchers.IO.
 */
package li.yapp.sdk.features.freelayout.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SearchBarHistoryDao {
    /** Newest first. */
    @Query("SELECT * FROM search_bar_history WHERE url = :url ORDER BY searched_at DESC LIMIT :limit")
    fun getHistories(url: String, limit: Int): List<SearchBarHistoryEntity>

    /**
     * The table's key is url plus query, so searching the same query again on a page replaces the
     * old row and keeps only the newer time.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(history: SearchBarHistoryEntity)

    @Query("DELETE FROM search_bar_history")
    fun deleteAll()
}
