/*
 * Wraps one lazily built BillingClient so callers can connect, query and launch purchases as
 * suspending calls that return Result. Every public call connects first, or reuses a ready
 * connection, then turns the library's callbacks into resumed continuations. A purchase flow parks
 * a CompletableDeferred in pendingPurchase before launching, and the client's purchases listener
 * completes it; this is how the launch learns the user's outcome. Thrown errors, including a
 * failed connection, come back as failed Results, while product-level outcomes come back as a
 * result type.
 */
package li.yapp.sdk.core.support

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine
import li.yapp.sdk.R

/**
 * Google Play Billing behind suspending calls. Only purchases whose signature verifies (see
 * [BillingClientSecurity]) count as owned.
 */
class BillingClientMapper(
    private val context: Context,
    private val security: BillingClientSecurity,
) {
    enum class BillingClientResultType {
        OK,
        ITEM_ALREADY_OWNED,
        ITEM_ACKNOWLEDGE,
        USER_CANCELED,
        ERROR,
    }

    /**
     * The outcome of a billing call and the products it was about.
     */
    class BillingClientResult(
        val result: BillingClientResultType,
        val productDetails: List<ProductDetails>?,
    )

    /**
     * Set by launch just before the billing flow starts; the listener completes it with the flow's
     * result and then clears it.
     */
    private var pendingPurchase: CompletableDeferred<BillingResult>? = null

    /**
     * Only the result code is passed on; the purchases list that the library hands to this
     * listener is ignored.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { result, _ ->
        pendingPurchase?.complete(result)
        pendingPurchase = null
    }

    /**
     * Built on first use and shared by every call, so connect can tell whether it is already
     * ready.
     */
    private val client: BillingClient by lazy {
        BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    }

    private suspend fun connect(): BillingResult {
        if (client.isReady) return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        return suspendCancellableCoroutine { cont ->
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    // isActive stops a second resume, such as a disconnect after setup has
                    // finished or a callback after the caller was cancelled.
                    if (cont.isActive) cont.resume(result)
                }

                override fun onBillingServiceDisconnected() {
                    if (cont.isActive) {
                        cont.resume(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).build())
                    }
                }
            })
        }
    }

    /**
     * Maps a library response code onto the result type; any code not listed here, such as
     * SERVICE_UNAVAILABLE, becomes ERROR.
     */
    private fun type(code: Int): BillingClientResultType = when (code) {
        BillingClient.BillingResponseCode.OK -> BillingClientResultType.OK
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> BillingClientResultType.ITEM_ALREADY_OWNED
        BillingClient.BillingResponseCode.USER_CANCELED -> BillingClientResultType.USER_CANCELED
        else -> BillingClientResultType.ERROR
    }

    private suspend fun productDetails(productId: String, productType: String): List<ProductDetails> =
        suspendCancellableCoroutine { cont ->
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(listOf(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build()))
                .build()
            // The query's own result code is ignored; only the product list is returned.
            client.queryProductDetailsAsync(params) { _, list -> if (cont.isActive) cont.resume(list) }
        }

    private suspend fun purchases(productType: String): List<Purchase> =
        suspendCancellableCoroutine { cont ->
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build()) { _, list ->
                if (cont.isActive) cont.resume(list)
            }
        }

    /**
     * The public key comes from a string resource; an empty key makes every purchase fail
     * verification.
     */
    private fun isVerified(purchase: Purchase): Boolean =
        security.verifyPurchase(context.getString(R.string.in_app_billing_public_key), purchase.originalJson, purchase.signature)

    /**
     * The product ids of verified, purchased (not pending) items and subscriptions.
     */
    suspend fun ownedProductIds(): Result<List<String>> = runCatching {
        val setup = connect()
        // error() throws, and runCatching turns that into a failed Result carrying the debug
        // message.
        if (setup.responseCode != BillingClient.BillingResponseCode.OK) error("Billing unavailable: ${setup.debugMessage}")
        (purchases(BillingClient.ProductType.INAPP) + purchases(BillingClient.ProductType.SUBS))
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && isVerified(it) }
            .flatMap { it.products }
    }

    /**
     * Shared by buy and subscribe: connect, look up the one product, open the Play purchase screen
     * and wait for the listener's result.
     */
    private suspend fun launch(activity: Activity, productId: String, productType: String): Result<BillingClientResult> = runCatching {
        val setup = connect()
        if (setup.responseCode != BillingClient.BillingResponseCode.OK) error("Billing unavailable: ${setup.debugMessage}")
        val details = productDetails(productId, productType)
        // An unknown product id gives an ERROR result with the empty details list rather than a
        // failed Result.
        val product = details.firstOrNull() ?: return@runCatching BillingClientResult(BillingClientResultType.ERROR, details)
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product)
        // Subscriptions use their first offer; one-time products have no offer details, so no
        // token is set for them.
        product.subscriptionOfferDetails?.firstOrNull()?.let { productParams.setOfferToken(it.offerToken) }
        val deferred = CompletableDeferred<BillingResult>()
        // Registered before launching so that the listener finds it when the flow ends.
        pendingPurchase = deferred
        val flow = client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build())).build())
        // If the flow fails to start, its own code is the outcome and nothing waits. Otherwise the
        // user's choice arrives through the listener; for example, backing out gives
        // USER_CANCELED.
        val result = if (flow.responseCode == BillingClient.BillingResponseCode.OK) deferred.await() else flow
        BillingClientResult(type(result.responseCode), details)
    }

    /**
     * One-time product purchase; launch describes how the outcome is reached.
     */
    suspend fun buy(productId: String, activity: Activity): Result<BillingClientResult> =
        launch(activity, productId, BillingClient.ProductType.INAPP)

    suspend fun subscribe(productId: String, activity: Activity): Result<BillingClientResult> =
        launch(activity, productId, BillingClient.ProductType.SUBS)

    /**
     * OK with the product's details when a verified purchase of it exists.
     */
    suspend fun restore(productId: String): Result<BillingClientResult> = runCatching {
        // A failure to list owned products is rethrown and caught by this runCatching, so restore
        // fails too.
        val owned = ownedProductIds().getOrThrow()
        // Products that are owned but unverified and products never bought both give ERROR with no
        // details.
        if (productId !in owned) return@runCatching BillingClientResult(BillingClientResultType.ERROR, null)
        // The product's type is not known here, so one-time products are tried first, and
        // subscriptions only when that finds nothing.
        val details = productDetails(productId, BillingClient.ProductType.INAPP)
            .ifEmpty { productDetails(productId, BillingClient.ProductType.SUBS) }
        BillingClientResult(BillingClientResultType.OK, details)
    }
}
