/*
 * Singleton whose state is the isSetup flag: setup sets it and dispose clears it, and only this
 * object may change it.
 */
package li.yapp.sdk.support

import android.app.Application

/**
 * The omni-channel membership link (omni7). Its SDK is not part of this build; set-up is recorded
 * only.
 */
object YLOmni7 {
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
