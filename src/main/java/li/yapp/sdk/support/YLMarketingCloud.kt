/*
 * Records initialisation in a flag and passes a notification intent's deep link on to YLRouter.
 */
package li.yapp.sdk.support

import android.app.Activity
import android.app.Application
import android.content.Intent
import li.yapp.sdk.config.YLRouter

/**
 * Push and journeys (Salesforce Marketing Cloud). The SDK is not part of this build: set-up is
 * recorded, and a notification intent's deep link (its "_od", open direct, extra) is opened.
 */
object YLMarketingCloud {
    var isInitialized = false
        private set

    @JvmStatic
    fun initialize(application: Application) {
        isInitialized = true
    }

    @JvmStatic
    fun fetchDeepLink(activity: Activity, intent: Intent?) {
        val link = intent?.getStringExtra("_od")
        // A null intent, a missing extra and an empty string all skip routing; only a non-empty
        // link reaches the router.
        if (!link.isNullOrEmpty()) {
            YLRouter.redirectFromDeepLink(activity, link)
        }
    }
}
