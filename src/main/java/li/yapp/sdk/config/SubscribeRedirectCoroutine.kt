/*
 * Starts a subscription to the stored product through the billing manager with the redirect
 * config; execute does nothing when the context is not an Activity.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.model.YLRedirectConfig

class SubscribeRedirectCoroutine(
    private val context: Context,
    private val manager: BillingManager,
    private val productId: String,
    private val config: YLRedirectConfig,
 ) {
    suspend fun execute() {
        (context as? Activity)?.let { activity ->
            manager.doSubscribe(activity, productId, config)
       }
    }
}
