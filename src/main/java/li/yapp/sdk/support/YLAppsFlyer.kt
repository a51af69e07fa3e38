/*
 * Singleton that keeps a setup flag and every purchase report in memory; dispose returns both to
 * their starting state.
 */
package li.yapp.sdk.support

import android.app.Application
import android.content.Context

/**
 * Attribution (AppsFlyer). The AppsFlyer SDK is not part of this build, so the app only records
 * that it was set up and which purchase events it would have reported.
 */
object YLAppsFlyer {
    var isSetup = false
        private set

    val purchaseEvents: MutableList<Map<String, Any?>> = ArrayList()

    @JvmStatic
    fun setup(application: Application) {
        isSetup = true
    }

    @JvmStatic
    fun sendPurchaseEvent(context: Context, price: String, productId: String, productCurrencyCode: String, productDetail: String?) {
        // One map per call, with keys productId, price, currency and detail, where detail may be
        // null; repeated reports of one product add separate maps.
        purchaseEvents += mapOf("productId" to productId, "price" to price, "currency" to productCurrencyCode, "detail" to productDetail)
    }

    @JvmStatic
    fun dispose(context: Context) {
        isSetup = false
        purchaseEvents.clear()
    }
}
