/*
 * Starts a purchase restore for the stored product through the billing manager and passes the
 * redirect config along; nothing happens unless the context is an Activity.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.model.YLRedirectConfig

class RestoreRedirectCoroutine(
    private val context: Context,
    private val manager: BillingManager,
    private val productId: String,
    private val config: YLRedirectConfig,
 ) {
    suspend fun execute() {
        (context as? Activity)?.let { activity ->
            manager.doRestore(activity, productId, config)
        }
    }
}
