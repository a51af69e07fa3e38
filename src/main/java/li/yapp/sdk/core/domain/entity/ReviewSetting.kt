/*
 * ReviewUseCase compares whole settings by data class equality to tell whether the remote setting
 * changed.
 */
package li.yapp.sdk.core.domain.entity

/**
 * The review dialog as set in the CMS: which dialog, and after how many foreground launches or
 * days since the first launch it is asked for (0 = never by that rule).
 */
data class ReviewSetting(
    val dialogType: ReviewDialogType,
    val launchCount: Int,
    val daysSinceFirstLaunch: Int,
) {
    companion object {
        @JvmField
        val NONE = ReviewSetting(ReviewDialogType.Unknown, 0, 0)
    }
}
