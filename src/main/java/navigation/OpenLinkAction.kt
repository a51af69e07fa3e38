/*
 * Runs against the main activity: it builds a redirect config from it, wraps the link as a fake
 * entry and starts the redirect.
 */
package navigation

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink

/** Opens [link] from the main activity. */
class OpenLinkAction(private val link: YLLink) : BaseApplication.MainActivityRunnable {
    override fun run(mainActivity: YLMainActivity) {
        YLRedirectConfig.from(mainActivity).fakeEntry(link).redirect()
    }
}
