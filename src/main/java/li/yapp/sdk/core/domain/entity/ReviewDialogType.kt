/*
 * The dialog kind chosen by a ReviewSetting.
 */
package li.yapp.sdk.core.domain.entity

/**
 * Which review dialog to show: the app's own five-star sheet (answers go to the DataHub) or the
 * Play Store's in-app review.
 */
enum class ReviewDialogType {
    YappliDataHub,
    PlayStore,
    /**
     * An Unknown type makes ReviewUseCase answer ReviewTrigger.Nothing.
     */
    Unknown,
}
