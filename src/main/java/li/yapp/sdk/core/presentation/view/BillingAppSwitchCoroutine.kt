/*
 * Asks the activity's billing manager whether the tab bar JSON and key call for an app switch, and
 * resets the app through the router only when the answer is true.
 */
package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

class BillingAppSwitchCoroutine(private val activity:YLMainActivity,private val json:YLTabbarJSON,private val key:String) {
    suspend operator fun invoke() {
        // A failed check counts as "no switch".
        if (activity.billingManager.shouldSwitchApp(json, key).getOrNull() == true) {
            YLRouter.resetApp(activity)
        }
    }
}
