/*
 * Singleton holding one flag: setup sets isSetup and dispose clears it, and the private setter
 * keeps other code from writing it.
 */
package li.yapp.sdk.support

import android.app.Application

/**
 * Customer tracking (KARTE). The KARTE SDK is not part of this build; set-up is recorded only.
 */
object YLKarteTracker {
    var isSetup = false
        private set

    @JvmStatic
    fun setup(application: Application) {
        isSetup = true
    }

    @JvmStatic
    fun dispose() {
        isSetup = false
    }
}
