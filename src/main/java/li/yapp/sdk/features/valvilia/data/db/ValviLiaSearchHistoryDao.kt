/*
 * Declares Room's search-history queries, with rows keyed by shop tab and keyword.
 */
package li.yapp.sdk.features.valvilia.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ValviLiaSearchHistoryDao {
    /** Newest first. */
    @Query("SELECT * FROM valvilia_search_history WHERE tab_id = :tabId ORDER BY searched_at DESC LIMIT :limit")
    fun getHistories(tabId: String, limit: Int): List<ValviLiaSearchHistoryEntity>

    /**
     * REPLACE on the tab and keyword key makes a repeat search overwrite its row instead of
     * failing on the constraint.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(history: ValviLiaSearchHistoryEntity)

    @Query("DELETE FROM valvilia_search_history WHERE tab_id = :tabId AND keyword = :keyword")
    fun delete(tabId: String, keyword: String)

    /**
     * Takes no tab id and clears the history of every tab.
     */
    @Query("DELETE FROM valvilia_search_history")
    fun deleteAll()
}
