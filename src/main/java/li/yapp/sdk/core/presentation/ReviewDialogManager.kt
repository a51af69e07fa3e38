/*
 * Decides whether a review prompt is due and shows it either as an in-app dialog fragment or
 * through the Play in-app review flow, depending on the configured dialog type. The foreground
 * hook and the CMS-update hook both run on the main activity's lifecycle scope. They first refresh
 * trigger state through ReviewUseCase and then call the shared show method, which ends by
 * recording the shown dialog type. The nested coroutine class repeats the foreground sequence as a
 * callable suspend function.
 */
package li.yapp.sdk.core.presentation

import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment

/**
 * レビューダイアログを表示するかどうかの判別を担う
 */
class ReviewDialogManager(private val useCase: ReviewUseCase) {
    /**
     * A fixed tag, used both to show the dialog and to look it up, so a new dialog can replace one
     * added earlier.
     */
    private val fragmentTag = ReviewDialogManager::class.java.name

    /**
     * レビューダイアログを表示するかどうか判別し、必要ならば表示する
     */
    suspend fun showReviewDialogIfNeed(activity: YLMainActivity) {
        // ダイアログ表示を要求するトリガーを取得
        val trigger = useCase.requestingReviewTrigger()
        // Nothingの場合は何もしない
        if (trigger == ReviewTrigger.Nothing) return

        val setting = useCase.reviewSetting()
        val dialogType = setting.dialogType
        when (dialogType) {
            ReviewDialogType.YappliDataHub -> {
                val fragmentManager = activity.supportFragmentManager
                val oldFragment = fragmentManager.findFragmentByTag(fragmentTag)
                // Removes a dialog left from an earlier trigger before the new one is shown under
                // the same tag.
                if (oldFragment != null) {
                    fragmentManager.commit {
                        remove(oldFragment)
                    }
                }
                YappliReviewDialogFragment.newInstance(trigger).show(fragmentManager, fragmentTag)
            }
            ReviewDialogType.PlayStore -> {
                // Uses applicationContext when it is present and falls back to the activity
                // otherwise.
                val reviewManager = ReviewManagerFactory.create(activity.applicationContext ?: activity)
                val request = reviewManager.requestReviewFlow()
                // The listener runs later, so the shown type below is recorded before the outcome
                // is known; the review flow is launched only if the request succeeded.
                request.addOnCompleteListener {
                    if (it.isSuccessful) {
                        reviewManager.launchReviewFlow(activity, it.result)
                    }
                }
            }
            // Returning here skips shownReviewDialog, so an unknown type leaves the recorded shown
            // state unchanged.
            ReviewDialogType.Unknown -> return // 何もしない
        }
        // 表示済みのトリガーたちを更新
        useCase.shownReviewDialog(setting.dialogType)
    }

    /**
     * アプリがフォアグラウンドになったことを検知した際に呼ばれる
     */
    fun onApplicationEnterForeground(application: BaseApplication) {
        application.runOnMainActivity { activity ->
            activity.lifecycleScope.launch {
                // アクティブ状態の更新
                useCase.updateActiveTriggerStatus()

                // チェック機能を実行
                showReviewDialogIfNeed(activity)
            }
        }
    }

    /**
     * The coroutine [onApplicationEnterForeground] starts on the main activity (run through
     * [MainActivityTask] kind 0): updates the active triggers, then shows the dialog if needed.
     */
    class EnterForegroundReviewCoroutine(
        private val manager: ReviewDialogManager,
        private val activity: YLMainActivity,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Same order as the foreground hook, so the check reads trigger state that has already
         * been refreshed.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            manager.useCase.updateActiveTriggerStatus()
            manager.showReviewDialogIfNeed(activity)
        }
    }

    /**
     * CMS設定が更新された際に呼ばれる
     */
    fun onCmsSettingsUpdated(activity: YLMainActivity) {
        // The block starts once the lifecycle is at least CREATED and is suspended while it is
        // below that state.
        activity.lifecycleScope.launchWhenCreated {
            // Trigger states are refreshed only when checkAndUpdateSetting reports true; the
            // dialog check runs either way.
            if (useCase.checkAndUpdateSetting()) {
                useCase.updateActiveTriggerStatus()
            }
            showReviewDialogIfNeed(activity)
        }
    }
}
