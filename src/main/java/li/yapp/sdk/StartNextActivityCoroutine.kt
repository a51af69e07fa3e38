/*
 * Asks the billing manager whether the tabbar configuration calls for switching apps, then has the
 * splash activity open either the switch target or the default target. start suspends, so it must
 * be called from a coroutine, and a failed check shows an alert instead of navigating.
 */
package li.yapp.sdk

import androidx.appcompat.app.AlertDialog
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * [YLSplashActivity.startNextActivity]にある購読関係のcoroutine化
 */
class StartNextActivityCoroutine(
    private val activity: YLSplashActivity,
    private val tabbarJson: YLTabbarJSON,
    private val defaultTarget: String,
    private val switchTarget: String
) {
    suspend fun start() {
        activity.billingManager.shouldSwitchApp(tabbarJson, defaultTarget).let {
            it.onSuccess { shouldSwitchApp ->
                if (shouldSwitchApp) {
                    activity.launchNextActivity(switchTarget)
                } else {
                    activity.launchNextActivity(defaultTarget)
                }
            }.onFailure { throwable ->
                val errorMessage = "エラーが発生しました: ${throwable.message}"
                // On failure nothing is launched, and the OK button has a null listener, so it
                // only dismisses the dialog.
                AlertDialog.Builder(activity)
                        .setMessage(errorMessage)
                        .setPositiveButton("OK", null)
                        .create()
                        .show()
            }
        }
    }
}
