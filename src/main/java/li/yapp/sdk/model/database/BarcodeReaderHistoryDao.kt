/*
 * Room DAO for scanned codes: a newest-first page, an upsert by code, and deletes of one code or
 * of all of them.
 */
package li.yapp.sdk.model.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BarcodeReaderHistoryDao {
    /** Newest first. */
    @Query("SELECT * FROM barcode_reader_history ORDER BY scanned_at DESC LIMIT :limit")
    fun getHistories(limit: Int): List<BarcodeReaderHistoryEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(history: BarcodeReaderHistoryEntity)

    /**
     * An unknown code deletes nothing and reports nothing.
     */
    @Query("DELETE FROM barcode_reader_history WHERE code = :code")
    fun delete(code: String)

    @Query("DELETE FROM barcode_reader_history")
    fun deleteAll()
}
