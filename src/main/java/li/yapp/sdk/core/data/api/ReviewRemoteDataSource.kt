/*
 * Fetches the review setting JSON and maps it to the domain ReviewSetting, replacing unknown
 * dialog types and missing counts with defaults.
 */
package li.yapp.sdk.core.data.api

import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewSetting
import li.yapp.sdk.model.api.YLService

/**
 * Reads the review dialog setting from the API (api/review/setting).
 */
class ReviewRemoteDataSource(private val service: YLService) {

    suspend fun fetchSetting(): ReviewSetting {
        val json = service.requestReviewSetting()
        // Any other string, or null, maps to Unknown rather than failing.
        val type = when (json.dialogType) {
            "yappli" -> ReviewDialogType.YappliDataHub
            "play_store" -> ReviewDialogType.PlayStore
            else -> ReviewDialogType.Unknown
        }
        // A missing launch count or day count becomes 0.
        return ReviewSetting(type, json.launchCount ?: 0, json.days ?: 0)
    }
}
