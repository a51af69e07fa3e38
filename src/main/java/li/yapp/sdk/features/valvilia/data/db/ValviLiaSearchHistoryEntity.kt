package li.yapp.sdk.features.valvilia.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One free-word search of a shop tab. A keyword searched again replaces its row, so only its
 * latest time is kept.
 */
@Entity(tableName = "valvilia_search_history", primaryKeys = ["tab_id", "keyword"])
data class ValviLiaSearchHistoryEntity(
    @ColumnInfo(name = "tab_id") val tabId: String,
    @ColumnInfo(name = "keyword") val keyword: String,
    @ColumnInfo(name = "searched_at") val searchedAt: Long,
)
