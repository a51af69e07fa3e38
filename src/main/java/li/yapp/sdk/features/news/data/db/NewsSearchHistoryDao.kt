/*
 * Declares the SQL for the search-history table: newest-first reads capped by limit, an upsert,
 * and deletes.
 */
package li.yapp.sdk.features.news.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NewsSearchHistoryDao {
    /** Newest first. */
    @Query("SELECT * FROM news_search_history ORDER BY searched_at DESC LIMIT :limit")
    fun getHistories(limit: Int): List<NewsSearchHistoryEntity>

    /**
     * keyword is the primary key, so inserting a keyword that is already stored replaces its row
     * and its time.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(history: NewsSearchHistoryEntity)

    @Query("DELETE FROM news_search_history WHERE keyword = :keyword")
    fun delete(keyword: String)

    @Query("DELETE FROM news_search_history")
    fun deleteAll()
}
