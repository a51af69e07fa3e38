/*
 * Sends a news search to YLService with the keyword as the single query entry q; for example,
 * keyword "cat" is passed as the map {q=cat}.
 */
package li.yapp.sdk.features.news.data

import li.yapp.sdk.features.news.data.api.YLPrSearchJSON
import li.yapp.sdk.model.api.YLService

class YLPrSearchRepository(private val service: YLService) {

    /**
     * Any exception, network or parse, is returned as a failure instead of thrown.
     */
    suspend fun search(url: String, keyword: String): Result<YLPrSearchJSON> = try {
        Result.success(service.requestPrSearch(url, mapOf(QUERY_KEYWORD to keyword)))
    } catch (e: Exception) {
        Result.failure(e)
    }

    companion object {
        private const val QUERY_KEYWORD = "q"
    }
}
