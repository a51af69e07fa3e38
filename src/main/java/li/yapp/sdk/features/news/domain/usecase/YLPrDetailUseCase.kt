/*
 * Turns a PR page load into its feed. Result.map takes the feed from a success and passes a
 * failure through unchanged.
 */
package li.yapp.sdk.features.news.domain.usecase

import android.app.Application
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * Loads a PR page's feed. Minimal: the page's search-bar history is kept by
 * [searchBarHistoryRepository] for the cells that show it.
 */
class YLPrDetailUseCase(
    val application: Application,
    private val repository: YLPrDetailRepository,
    val searchBarHistoryRepository: SearchBarHistoryRepository,
) {
    suspend fun getFeed(url: String): Result<YLFeed<YLEntry>> = repository.getPrDetail(url).map { it.feed }
}
