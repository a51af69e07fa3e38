/*
 * Fetches legal data for a URL and copies the feed's id, entry, logo and rights into LegalData,
 * returning the outcome as a Result.
 */
package li.yapp.sdk.features.legal.data

import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.features.legal.domain.entity.LegalData
import li.yapp.sdk.model.api.YLService

class LegalRepository(
    private val service: YLService
) {
    suspend fun fetchLegalData(url: String): Result<LegalData> {
        return try {
            val ylLegalJSON = service.getLegalData(url)
            Result.success(
                LegalData(
                    ylLegalJSON.feed.id,
                    ylLegalJSON.feed.entry,
                    ylLegalJSON.feed.logo,
                    ylLegalJSON.feed.rights
                )
            )
        } catch (e: Exception) {
            // Any Exception from the call or the mapping is returned as a failure instead of being
            // thrown.
            Result.failure(e)
        }
    }
}
