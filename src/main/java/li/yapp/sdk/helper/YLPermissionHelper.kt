/*
 * Checks and requests runtime permissions listed in the Permission enum, each mapped to one
 * manifest permission. requestPermissions sends the fragment's request under REQUEST_CODE, and
 * isGranted reads the result array that comes back with it.
 */
package li.yapp.sdk.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Runtime permissions the screens ask for. */
object YLPermissionHelper {

    /** Request code of [requestPermissions]; the result comes back with it. */
    const val REQUEST_CODE = 10

    enum class Permission(val manifestPermission: String) {
        CAMERA(Manifest.permission.CAMERA),
    }

    /**
     * An empty list counts as granted, since all is true when there are no elements.
     */
    fun hasPermissions(context: Context, permissions: List<Permission>): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(context, it.manifestPermission) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Asks for the permissions not granted yet; the result goes to the fragment's
     * onRequestPermissionsResult with [REQUEST_CODE]. With [onlyMissing] false every permission is
     * asked for.
     */
    fun requestPermissions(fragment: Fragment, permissions: List<Permission>, onlyMissing: Boolean) {
        // A fragment without a context asks for nothing.
        val context = fragment.context ?: return
        val asked = if (onlyMissing) {
            permissions.filter {
                ContextCompat.checkSelfPermission(context, it.manifestPermission) != PackageManager.PERMISSION_GRANTED
            }
        } else {
            permissions
        }
        // With nothing to ask, no request is sent, so no result callback arrives either.
        if (asked.isEmpty()) {
            return
        }
        // Fragment.requestPermissions is deprecated but still delivers its result to
        // onRequestPermissionsResult.
        @Suppress("DEPRECATION")
        fragment.requestPermissions(asked.map { it.manifestPermission }.toTypedArray(), REQUEST_CODE)
    }

    /** True when every result is granted (and there is at least one). */
    fun isGranted(grantResults: IntArray): Boolean =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
}
