/*
 * A dialog button listener that, whichever button is pressed, redirects through YLRouter with a
 * config rebuilt from config's builder carrying a fake entry for nextLink.
 */
package li.yapp.sdk.core.presentation

import android.content.DialogInterface
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.model.YLRedirectConfig

class RedirectClickListener(val config: YLRedirectConfig, val nextLink: String): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        YLRouter.redirectToUrl(
            config.newBuilder().fakeEntry(nextLink).build()
        )
    }
}
