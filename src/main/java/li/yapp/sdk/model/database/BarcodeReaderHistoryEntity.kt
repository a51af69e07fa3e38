package li.yapp.sdk.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One code read by the barcode reader. Reading the same code again replaces its row, so only its
 * latest time is kept.
 */
@Entity(tableName = "barcode_reader_history")
data class BarcodeReaderHistoryEntity(
    @PrimaryKey @ColumnInfo(name = "code") val code: String,
    @ColumnInfo(name = "scanned_at") val scannedAt: Long,
)
