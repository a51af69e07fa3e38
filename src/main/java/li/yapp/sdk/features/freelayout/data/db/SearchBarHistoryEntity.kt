package li.yapp.sdk.features.freelayout.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One query typed into a free-layout search bar, kept per search page URL. A query searched again
 * replaces its row, so only its latest time is kept.
 */
@Entity(tableName = "search_bar_history", primaryKeys = ["url", "query"])
data class SearchBarHistoryEntity(
    @ColumnInfo(name = "url") val url: String,
    @ColumnInfo(name = "query") val query: String,
    @ColumnInfo(name = "searched_at") val searchedAt: Long,
)
