/*
 * Every repository access runs on the injected dispatcher, and every time comes from the injected
 * clock. updateActiveTriggerStatus records launches, and requestingReviewTrigger turns those
 * records and the stored setting into a reason to ask. shownReviewDialog marks the dialog as
 * shown, which stops further triggers. checkAndUpdateSetting replaces the stored setting when the
 * API's differs, and the two send methods report the answer to the DataHub.
 */
package li.yapp.sdk.core.domain.usecase

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.core.data.ReviewRepository
import li.yapp.sdk.core.domain.entity.DateTime
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewSetting
import li.yapp.sdk.core.domain.entity.ReviewTrigger

/**
 * Decides when to ask for a review and records the answers. The dialog is asked for at most
 * once per setting: after the set number of foreground launches, or days since the first launch.
 */
class ReviewUseCase(
    private val repository: ReviewRepository,
    private val dispatcher: CoroutineDispatcher,
    private val time: DateTime,
    private val proxy: YappliDataHubProxy,
) {
    suspend fun updateActiveTriggerStatus() = withContext(dispatcher) {
        repository.local.recordLaunch(time.now())
    }

    suspend fun reviewSetting(): ReviewSetting = withContext(dispatcher) { repository.local.setting() }

    suspend fun requestingReviewTrigger(): ReviewTrigger = withContext(dispatcher) {
        val local = repository.local
        val setting = local.setting()
        // An Unknown type, or a dialog already marked shown, ends the check before either count is
        // read.
        if (setting.dialogType == ReviewDialogType.Unknown || local.isShown()) return@withContext ReviewTrigger.Nothing
        val count = local.launchCount()
        // The launch rule is checked first, so when both rules are met LaunchCount wins. For
        // example, with launchCount 5 and daysSinceFirstLaunch 3, after 7 launches over 10 days
        // the result is LaunchCount(7).
        if (setting.launchCount > 0 && count >= setting.launchCount) {
            return@withContext ReviewTrigger.LaunchCount(count)
        }
        val first = local.firstLaunchAt()
        if (setting.daysSinceFirstLaunch > 0 && first != null) {
            // toDays truncates, so 47 hours since the first launch counts as 1 day and a setting
            // of 2 is not yet met. When no first launch is recorded, this rule is skipped.
            val days = TimeUnit.MILLISECONDS.toDays(time.now() - first).toInt()
            if (days >= setting.daysSinceFirstLaunch) return@withContext ReviewTrigger.DaysSinceFirstLaunch(days)
        }
        ReviewTrigger.Nothing
    }

    suspend fun shownReviewDialog(type: ReviewDialogType) = withContext(dispatcher) {
        // After this, requestingReviewTrigger returns Nothing for as long as the shown mark stays.
        repository.local.setShown()
    }

    /**
     * Reads the setting from the API; true when it changed (the stored one is then replaced).
     * A failed read changes nothing.
     */
    suspend fun checkAndUpdateSetting(): Boolean = withContext(dispatcher) {
        // Any Exception from the fetch returns false and leaves the stored setting untouched.
        val remote = try {
            repository.remote.fetchSetting()
        } catch (e: Exception) {
            return@withContext false
        }
        // Equality compares the type and both thresholds, so a setting is written only when one of
        // them differs.
        if (remote == repository.local.setting()) return@withContext false
        repository.local.saveSetting(remote)
        true
    }

    suspend fun sendReview(score: Int, triggerType: ReviewTrigger.Type) {
        // The score is sent as text, for example 4 as "4", together with the Type name such as
        // "LAUNCH_COUNT".
        proxy.sendEvent(EVENT_REVIEW, mapOf("score" to score.toString(), "trigger" to triggerType.name))
    }

    suspend fun sendReviewWithNonAnswer(triggerType: ReviewTrigger.Type) {
        // An unanswered dialog sends the same event with a null score, so answered and unanswered
        // results share one event name.
        proxy.sendEvent(EVENT_REVIEW, mapOf("score" to null, "trigger" to triggerType.name))
    }

    companion object {
        const val EVENT_REVIEW = "review"
    }
}
