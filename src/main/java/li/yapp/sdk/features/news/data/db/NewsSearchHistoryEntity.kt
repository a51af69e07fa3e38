package li.yapp.sdk.features.news.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One keyword searched in the news search. Searching it again replaces its row, so only its
 * latest time is kept.
 */
@Entity(tableName = "news_search_history")
data class NewsSearchHistoryEntity(
    @PrimaryKey @ColumnInfo(name = "keyword") val keyword: String,
    @ColumnInfo(name = "searched_at") val searchedAt: Long,
)
