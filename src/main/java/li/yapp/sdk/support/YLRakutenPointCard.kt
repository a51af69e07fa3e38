/*
 * Reads the card address once, in initialize, and derives enabled from it. Before initialize runs,
 * or when the property is unset or empty, enabled stays false and cardUrl stays empty.
 */
package li.yapp.sdk.support

import android.app.Application

/**
 * The Rakuten point card button. The card SDK is not part of this build: the app's setting
 * (system property "yappli.rakutenPointCard.url", the card page's address) turns the button on.
 */
object YLRakutenPointCard {
    @JvmStatic
    var enabled: Boolean = false
        private set

    @JvmStatic
    var cardUrl: String = ""
        private set

    @JvmStatic
    fun initialize(application: Application) {
        cardUrl = System.getProperty("yappli.rakutenPointCard.url").orEmpty()
        enabled = cardUrl.isNotEmpty()
    }
}
