/*
 * Holds the isSetup flag: setup sets it and dispose clears it, and the private setter leaves those
 * two calls as its only writers.
 */
package li.yapp.sdk.support

import android.app.Application
import android.content.Context

/**
 * In-app marketing (Repro). The Repro SDK is not part of this build; set-up is recorded only.
 */
object YLRepro {
    var isSetup = false
        private set

    @JvmStatic
    fun setup(application: Application) {
        isSetup = true
    }

    @JvmStatic
    fun dispose(context: Context) {
        isSetup = false
    }
}
