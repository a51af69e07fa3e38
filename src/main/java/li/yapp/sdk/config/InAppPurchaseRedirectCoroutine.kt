/*
 * Starts an in-app purchase of the stored product through the billing manager when execute is
 * called.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import li.yapp.sdk.core.presentation.BillingManager

class InAppPurchaseRedirectCoroutine(
    private val context: Context,
    private val manager: BillingManager,
    private val productId: String,
 ) {
    /**
     * Does nothing unless the context is an Activity.
     */
    suspend fun execute() {
        (context as? Activity)?.let { activity ->
            manager.doInAppPurchase(activity, productId)
        }
    }
}
