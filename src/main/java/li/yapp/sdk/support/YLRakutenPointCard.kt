package li.yapp.sdk.support

import android.app.Application

/**
 * The Rakuten point card button. It is shown only when the card SDK is available, which it is not
 * in this build, so [enabled] stays false.
 */
object YLRakutenPointCard {
    @JvmStatic
    var enabled: Boolean = false
        private set

    @JvmStatic
    fun initialize(application: Application) {
        enabled = false
    }
}
