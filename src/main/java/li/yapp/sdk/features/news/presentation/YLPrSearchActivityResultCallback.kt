/*
 * Handles the result returned from YLPrSearchActivity. On RESULT_OK it parses the returned intent
 * into a Uri, hands any non-empty Uri to the router, and shows a long snackbar when the router
 * reports an error. The router can be passed in directly, or the no-argument constructor fetches
 * it from the application's Hilt entry point.
 */
package li.yapp.sdk.features.news.presentation

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.EntryPointAccessors
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultCallback
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity

class YLPrSearchActivityResultCallback(
    private val router: Router?
) : AnywhereActivityResultCallback {

    /**
     * If BaseApplication.getApplication() returns null here, router stays null, so every result is
     * dropped without a redirect or a snackbar.
     */
    @Suppress("unused")
    constructor() : this(
        router = BaseApplication.getApplication()?.let {
            EntryPointAccessors.fromApplication(
                it,
                ApplicationEntryPoint::class.java
            ).router()
        }
    )

    override fun onActivityResult(receivedActivity: Activity, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Each step short-circuits on null. Missing intent data, a null parse result,
            // Uri.EMPTY or a null router all end the chain with nothing shown.
            result.data
                ?.let(YLPrSearchActivity.Companion::parseActivityResult)
                ?.takeIf { it != Uri.EMPTY }
                ?.let {
                    router?.redirect(receivedActivity, it)
                }
                ?.let {
                    // Only the Error result produces user feedback; any other redirect result is
                    // ignored here.
                    if (it is YLRouterRedirectResult.Error) {
                        // The snackbar is anchored to android.R.id.content, the activity's root
                        // content view.
                        val view = receivedActivity.findViewById<View>(android.R.id.content)
                        receivedActivity.makeSnackbar(
                            view,
                            it.errorMessage.get(receivedActivity),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
        }
    }
}
