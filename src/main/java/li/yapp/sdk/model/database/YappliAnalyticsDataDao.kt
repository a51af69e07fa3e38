/*
 * Room DAO used as a queue of pending analytics records ordered by id.
 */
package li.yapp.sdk.model.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface YappliAnalyticsDataDao {
    /** Oldest first. */
    @Query("SELECT * FROM yappli_analytics_data ORDER BY id ASC LIMIT :limit")
    fun getOldest(limit: Int): List<YappliAnalyticsDataEntity>

    @Insert
    fun insert(data: YappliAnalyticsDataEntity)

    /**
     * Pair with getOldest: read ids 5 to 7, then call deleteUpTo(7); rows added in the meantime
     * get larger ids and stay.
     */
    @Query("DELETE FROM yappli_analytics_data WHERE id <= :maxId")
    fun deleteUpTo(maxId: Long)
}
