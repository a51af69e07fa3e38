/*
 * Checks whether the tab bar document names a product the user owns. Buying, restoring and
 * subscribing go straight to the billing mapper.
 */
package li.yapp.sdk.core.domain.usecase

import android.app.Activity
import android.net.Uri
import li.yapp.sdk.core.support.BillingClientMapper
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * In-app purchases. The tab bar document may name a product ("!/billing?product_id" category):
 * owning it switches the app to its paid content.
 */
class BillingUseCase(private val mapper: BillingClientMapper) {

    /**
     * True when the tab bar names a product and a verified purchase of it exists; false when it
     * names none or it is not owned. [url] is the content the app would otherwise show.
     */
    suspend fun shouldSwitchApp(json: YLTabbarJSON, url: String): Result<Boolean> {
        val productId = json.feed.category.firstOrNull {
            Uri.parse(it.scheme).fragment == BILLING_PRODUCT_KEY
        }?.term
        // When no product is named, the answer is false and the store is never asked.
        if (productId.isNullOrEmpty()) return Result.success(false)
        // A failed ownership lookup stays a failure rather than turning into false.
        return mapper.ownedProductIds().map { productId in it }
    }

    suspend fun buy(productId: String, activity: Activity) = mapper.buy(productId, activity)

    suspend fun restore(productId: String) = mapper.restore(productId)

    suspend fun subscribe(productId: String, activity: Activity) = mapper.subscribe(productId, activity)

    companion object {
        const val BILLING_PRODUCT_KEY = "!/billing?product_id"
    }
}
