package li.yapp.sdk.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One analytics record waiting to be sent, as JSON.
 */
@Entity(tableName = "yappli_analytics_data")
data class YappliAnalyticsDataEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "json") val json: String,
    @ColumnInfo(name = "created_at") val createdAt: Long,
)
