/*
 * Passes keyword saves straight to the repository, where blank queries are skipped and the rest
 * trimmed; the repository stays public for reads.
 */
package li.yapp.sdk.features.freelayout.domain.usecase

import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository

/** The free-layout page's use of the search history: the repository, and saving a keyword. */
class YLFreeLayoutUseCase(val searchBarHistoryRepository: SearchBarHistoryRepository) {
    suspend fun saveHistory(url: String, query: String) {
        searchBarHistoryRepository.saveHistory(url, query)
    }
}
