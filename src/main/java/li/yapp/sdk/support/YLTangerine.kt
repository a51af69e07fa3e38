/*
 * Decides whether the module is on from a system property alone: isTangerineEnabled is true only
 * for a set, non-empty value.
 */
package li.yapp.sdk.support

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * The in-store beacon/location module. It is enabled only when the app is configured with a
 * Tangerine key (resource-free here: the system property "yappli.tangerine.key"); with none it
 * does nothing.
 */
class YLTangerine {

    /**
     * An unset property (null) and one set to "" both give false.
     */
    fun isTangerineEnabled(context: Context): Boolean = !System.getProperty("yappli.tangerine.key").isNullOrEmpty()

    fun setup(activity: Activity, permissionManager: PermissionManager, requestPermission: Boolean) {
    }

    fun addCustomButton(container: ViewGroup) {
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
    }

    fun release(context: Context) {
    }
}
