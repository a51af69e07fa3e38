package li.yapp.sdk.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * The in-store beacon/location module. It is enabled only when the app is configured with a
 * Tangerine key (resource-free here: the system property "yappli.tangerine.key"); with none it
 * does nothing.
 */
class YLTangerine(private val context: Context) {

    val isTangerineEnabled: Boolean
        get() = !System.getProperty("yappli.tangerine.key").isNullOrEmpty()

    fun setup(activity: Activity, permissionManager: PermissionManager, requestPermission: Boolean) {
    }

    fun addCustomButton(activity: Activity) {
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    fun release() {
    }
}
