package li.yapp.sdk.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * The in-store beacon/location module. It is enabled only when the app is configured with a
 * Tangerine key (resource-free here: the system property "yappli.tangerine.key"); with none it
 * does nothing.
 */
class YLTangerine(private val context: Context) {

    val isTangerineEnabled: Boolean
        get() = !System.getProperty("yappli.tangerine.key").isNullOrEmpty()

    /**
     * The same as [isTangerineEnabled], asked for a screen.
     */
    fun isTangerineEnabled(context: Context): Boolean = isTangerineEnabled

    fun setup(activity: Activity, permissionManager: PermissionManager, requestPermission: Boolean) {
    }

    fun addCustomButton(activity: Activity) {
    }

    /**
     * Puts the module's button into [container]; without the module there is none.
     */
    fun addCustomButton(container: ViewGroup) {
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        onActivityResult(requestCode, resultCode, null)
    }

    fun release() {
    }

    fun release(context: Context) {
        release()
    }
}
