/*
 * Runs in-app purchase, restore and subscription flows, and the app-switch check, on top of
 * BillingUseCase. Each flow reads the tabbar JSON held by BaseApplication and finds the
 * contributor entry tied to the product ID to get its link. It then runs the billing call on the
 * default dispatcher and moves to the main dispatcher to show a dialog. A successful,
 * already-owned or acknowledged result leads to the contributor's link. Purchases go there
 * directly, while restore and subscribe go there through the button of a completion dialog.
 * Successful results that carry product details are also reported to AppsFlyer as purchase events.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.android.billingclient.api.ProductDetails
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.domain.usecase.BillingUseCase
import li.yapp.sdk.core.presentation.view.BillingAppSwitchCoroutine
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.support.BillingClientMapper.BillingClientResultType.ITEM_ACKNOWLEDGE
import li.yapp.sdk.core.support.BillingClientMapper.BillingClientResultType.ITEM_ALREADY_OWNED
import li.yapp.sdk.core.support.BillingClientMapper.BillingClientResultType.OK
import li.yapp.sdk.di.DefaultDispatcher
import li.yapp.sdk.di.MainDispatcher
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLContributor
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.support.YLAppsFlyer

/**
 * The default dispatcher carries the JSON lookup and the billing calls; the main dispatcher is
 * entered only to show dialogs.
 */
class BillingManager(
    private val billingUseCase: BillingUseCase,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
) {
    companion object {
        const val TAG = "BillingManager"
    }

    /**
     * Forwards to the use case unchanged, so both the Boolean and any failure in the Result come
     * from there.
     */
    suspend fun shouldSwitchApp(jsonData: YLTabbarJSON, url: String): Result<Boolean> {
        return billingUseCase.shouldSwitchApp(jsonData, url)
    }

    /**
     * On the main screen: when the purchase state now calls for the other content, the app is
     * started again.
     */
    fun checkBilling(activity: YLMainActivity, tabbarJson: YLTabbarJSON) {
        // Launched in the activity's lifecycleScope, so the check stops if the activity is
        // destroyed. Before that, the relative path api/tabbar is turned into an absolute URL.
        activity.lifecycleScope.launch {
            BillingAppSwitchCoroutine(activity, tabbarJson, YLAPIUtil.getAbsoluteUrl(activity, "api/tabbar")).invoke()
        }
    }

    /**
     * Both dialog builders return a builder that has not been shown yet, with one OK button whose
     * null listener only dismisses it; callers decide when to show it.
     */
    private fun createNotBuyContentDialog(context: Context): AlertDialog.Builder {
        val msg = AlertDialog.Builder(context).apply {
            setTitle(context.getString(R.string.in_app_billing_not_buy_content_dialog_title))
            setMessage(context.getString(R.string.in_app_billing_not_buy_content_dialog_body))
            setPositiveButton(context.getString(R.string.in_app_billing_dialog_ok), null)
            setCancelable(true)
        }
        return msg
    }

    private fun createNotPurchaseDialog(context: Context): AlertDialog.Builder {
        val msg = AlertDialog.Builder(context).apply {
            setTitle(context.getString(R.string.in_app_billing_not_purchase_dialog_title))
            setMessage(context.getString(R.string.in_app_billing_not_purchase_dialog_body))
            setPositiveButton(context.getString(R.string.in_app_billing_dialog_ok), null)
            setCancelable(true)
        }
        return msg
    }

    /**
     * Returns the link of the first contributor whose lowercased name equals productId exactly,
     * skipping entries with a null or empty uri or a null name. An empty string means no match,
     * and callers check for it. Only the name is lowercased, so a contributor named Premium
     * matches productId premium but not Premium.
     */
    private fun getNextLink(contributors: List<YLContributor>, productId: String): String {
        contributors.forEach {
            if (it.uri != null && it.uri.isNotEmpty() && it.name != null) {
                val name = it.name.lowercase()
                if (productId == name) {
                    return it.uri
                }
            }
        }
        return ""
    }

    private fun sendPurchaseEvent(
        context: Context,
        productId: String,
        productDetailList: List<ProductDetails>
    ) {
        // Sends one event per product detail. The one-time offer price is the default, and a price
        // on the first pricing phase of the first subscription offer replaces it. A product with
        // neither price sends nothing.
        productDetailList.forEach {
            var formattedPrice = it.oneTimePurchaseOfferDetails?.formattedPrice
            val subscriptionTemp = it.subscriptionOfferDetails
                ?.get(0)
                ?.pricingPhases
                ?.pricingPhaseList?.get(0)?.formattedPrice
            if (subscriptionTemp != null) {
                formattedPrice = subscriptionTemp
            }
            // For example, a product with only a one-time price of ¥480 reports ¥480, while a
            // product with a subscription phase reports that phase's price instead. The currency
            // code is always sent as JPY, whatever the price's own currency.
            formattedPrice?.let { price ->
                YLAppsFlyer.sendPurchaseEvent(
                    context = context,
                    price = price,
                    productId = productId,
                    productCurrencyCode = "JPY",
                    productDetail = it.description
                )
            }
        }
    }

    /**
     * After a restore, the OK button goes through RedirectConfirmClickListener with the
     * contributor link and redirect config; the subscription dialog below uses
     * RedirectClickListener instead.
     */
    private fun showRestoreCompleteDialog(context: Context, uri: String, config: YLRedirectConfig) {
        val listener = RedirectConfirmClickListener(
            config = config,
            nextLink = uri
        )
        AlertDialog.Builder(context).apply {
            setTitle(context.getString(R.string.in_app_billing_restore_complete_dialog_title))
            setMessage(context.getString(R.string.in_app_billing_restore_complete_dialog_body))
            setPositiveButton(context.getString(R.string.in_app_billing_dialog_ok), listener)
            setCancelable(true)
            create().show()
        }
    }

    private fun showSubscriptionCompleteDialog(
        context: Context,
        uri: String,
        config: YLRedirectConfig
    ) {
        val listener = RedirectClickListener(
            config = config,
            nextLink = uri
        )
        AlertDialog.Builder(context).apply {
            setTitle(context.getString(R.string.in_app_billing_subscribe_complete_dialog_title))
            setMessage(context.getString(R.string.in_app_billing_subscribe_complete_dialog_body))
            setPositiveButton(context.getString(R.string.in_app_billing_dialog_ok), listener)
            setCancelable(true)
            create().show()
        }
    }

    // InAppPurchase
    suspend fun doInAppPurchase(activity: Activity, productId: String): Unit =
        withContext(defaultDispatcher) {
            val baseApplication = activity.application as BaseApplication
            val jsonData = baseApplication.getTabbarJson()
            // The product must have at least one contributor entry found by name in the cached
            // tabbar JSON. With no JSON, no feed or no match, the method returns silently, before
            // any billing call and without a dialog.
            val contributor = jsonData?.let {
                val contributorCheck = jsonData.feed?.contributorByName(productId)
                return@let contributorCheck
            } ?: emptyList()
            if (contributor.isEmpty()) return@withContext

            val result = billingUseCase.buy(productId, activity)
            when {
                result.isSuccess -> {
                    val billingResult = result.getOrThrow()
                    when (billingResult.result) {
                        OK -> {
                            billingResult.productDetails?.let { list ->
                                sendPurchaseEvent(
                                    activity,
                                    productId,
                                    list
                                )
                            }
                            // After a new purchase is reported, the app goes to the first
                            // contributor's link. Already-owned and acknowledged items go there
                            // too, but without an event.
                            YLRouter.redirectToFakeEntry(activity, contributor[0].uri)
                        }
                        ITEM_ALREADY_OWNED, ITEM_ACKNOWLEDGE -> {
                            YLRouter.redirectToFakeEntry(activity, contributor[0].uri)
                        }
                        else -> {
                            // Any other result type, like a failed Result below, shows the
                            // not-purchased dialog on the main thread.
                            withContext(mainDispatcher) {
                                createNotPurchaseDialog(activity).show()
                            }
                        }
                    }
                }
                result.isFailure -> {
                    withContext(mainDispatcher) {
                        createNotPurchaseDialog(activity).show()
                    }
                }
            }
        }

    // InAppRestore
    suspend fun doRestore(
        activity: Activity,
        productId: String,
        config: YLRedirectConfig
    ) = withContext(defaultDispatcher) {
        val baseApplication = activity.application as BaseApplication
        val jsonData = baseApplication.getTabbarJson()
        // Unlike purchase, restore matches the product against the whole contributor list through
        // getNextLink. A missing link shows the not-bought-content dialog and skips the billing
        // call.
        val uri = jsonData?.feed?.contributor?.let {
            getNextLink(it, productId)
        } ?: ""

        if (uri.isEmpty()) {
            withContext(mainDispatcher) {
                createNotBuyContentDialog(activity).create().show()
            }
        } else {
            val result = billingUseCase.restore(productId)
            // A failed Result becomes null here, so it falls into the else branch of the when
            // below and shows the not-purchased dialog.
            val billingResult = result.getOrNull()
            // PreviewApp
            val isPreview = (activity.application as BaseApplication).isPreview
            // In a preview app the completion dialog is shown whatever the restore returned, after
            // the restore call has already run, and no event is sent.
            if (isPreview) {
                withContext(mainDispatcher) {
                    showRestoreCompleteDialog(activity, uri, config)
                }
                return@withContext
            }
            // result
            when (billingResult?.result) {
                // OK sends purchase events when product details are present and then shows the
                // completion dialog; already-owned and acknowledged results show the same dialog
                // without events.
                OK -> {
                    billingResult?.productDetails?.let { list ->
                        sendPurchaseEvent(
                            activity,
                            productId,
                            list
                        )
                    }
                    withContext(mainDispatcher) {
                        showRestoreCompleteDialog(activity, uri, config)
                    }
                }
                ITEM_ALREADY_OWNED, ITEM_ACKNOWLEDGE -> {
                    withContext(mainDispatcher) {
                        showRestoreCompleteDialog(activity, uri, config)
                    }
                }
                else -> {
                    withContext(mainDispatcher) {
                        createNotPurchaseDialog(activity).create().show()
                    }
                }
            }
        }
    }

    // InAppSubscribe
    suspend fun doSubscribe(
        activity: Activity,
        productId: String,
        config: YLRedirectConfig
    ) {
        withContext(defaultDispatcher) {
            val baseApplication = activity.application as BaseApplication
            val jsonData = baseApplication.getTabbarJson()
            // Uses the same lookup as restore: an empty link means the not-bought-content dialog
            // and no subscribe call.
            val uri = jsonData?.feed?.contributor?.let {
                getNextLink(it, productId)
            } ?: ""

            if (uri.isEmpty()) {
                withContext(mainDispatcher) {
                    createNotBuyContentDialog(activity).create().show()
                }
            } else {
                val result = billingUseCase.subscribe(productId, activity)
                // As with restore, a failed subscribe becomes null and ends at the not-purchased
                // dialog, while preview apps always see the subscription-complete dialog.
                val billingResult = result.getOrNull()
                // PreviewApp
                val isPreview = (activity.application as BaseApplication).isPreview
                if (isPreview) {
                    withContext(mainDispatcher) {
                        showSubscriptionCompleteDialog(activity, uri, config)
                    }
                    return@withContext
                }
                // result
                when (billingResult?.result) {
                    // Only OK reports events. OK, already-owned and acknowledged all end at the
                    // subscription-complete dialog, whose button follows the contributor link.
                    OK -> {
                        billingResult?.productDetails?.let { list ->
                            sendPurchaseEvent(
                                activity,
                                productId,
                                list
                            )
                        }
                        withContext(mainDispatcher) {
                            showSubscriptionCompleteDialog(activity, uri, config)
                        }
                    }
                    ITEM_ALREADY_OWNED, ITEM_ACKNOWLEDGE -> {
                        withContext(mainDispatcher) {
                            showSubscriptionCompleteDialog(activity, uri, config)
                        }
                    }
                    else -> {
                        withContext(mainDispatcher) {
                            createNotPurchaseDialog(activity).create().show()
                        }
                    }
                }
            }
        }
    }
}
