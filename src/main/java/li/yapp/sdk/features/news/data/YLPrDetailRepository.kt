/*
 * Wraps the single YLService call for a PR page in a Result, so callers branch on success or
 * failure instead of catching.
 */
package li.yapp.sdk.features.news.data

import li.yapp.sdk.features.news.data.api.YLPrDetailJSON
import li.yapp.sdk.model.api.YLService

/** Loads a PR page. Minimal: any exception, network or parse, is returned as a failure. */
class YLPrDetailRepository(private val service: YLService) {

    suspend fun getPrDetail(url: String): Result<YLPrDetailJSON> = try {
        Result.success(service.requestPrDetail(url))
    } catch (e: Exception) {
        Result.failure(e)
    }
}
