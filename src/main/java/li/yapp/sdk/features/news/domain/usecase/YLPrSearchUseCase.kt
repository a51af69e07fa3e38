/*
 * Joins search and history. search stores the keyword, then searches and keeps just the entries of
 * the result's feed. getHistories and deleteHistory pass straight to the history repository.
 */
package li.yapp.sdk.features.news.domain.usecase

import android.app.Application
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchRepository
import li.yapp.sdk.model.gson.YLEntry

class YLPrSearchUseCase(
    private val application: Application,
    private val searchRepository: YLPrSearchRepository,
    private val historyRepository: YLPrSearchHistoryRepository,
) {
    /**
     * Keeps the keyword in the history, then searches.
     */
    suspend fun search(url: String, keyword: String): Result<List<YLEntry>> {
        // Saved before the search runs and whatever its outcome; the repository drops blank
        // keywords.
        historyRepository.saveHistory(keyword)
        return searchRepository.search(url, keyword).map { it.feed.entry }
    }

    suspend fun getHistories(): List<String> = historyRepository.getHistories()

    suspend fun deleteHistory(keyword: String) = historyRepository.deleteHistory(keyword)
}
