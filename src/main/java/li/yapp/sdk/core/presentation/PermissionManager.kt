/*
 * Turns the callback-based runtime permission request into a suspending call. request checks which
 * Android permissions are still missing, launches the system dialog for those only, and awaits a
 * deferred that the launcher callback completes. The pending deferred and the request flags are
 * state shared between request and the callback, and isRequestingPermissions is shared by every
 * manager.
 */
package li.yapp.sdk.core.presentation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CompletableDeferred

/**
 * Asks for runtime permissions on behalf of one fragment or activity. The request launcher is
 * registered when the manager is made (during injection, before the screen is created).
 */
class PermissionManager(private val caller: ActivityResultCaller) {

    /**
     * The caller must be a Fragment that is attached when this is read, or must itself be a
     * Context; anything else fails the cast.
     */
    private val context: Context
        get() = (caller as? Fragment)?.requireContext() ?: caller as Context

    /**
     * The kinds of permission the app asks for, with the Android permissions behind each.
     */
    enum class Permissions(val androidPermissions: List<String>) {
        /**
         * Below API 33 this kind has no Android permissions, so a request for it alone returns an
         * empty map whose allGranted is true.
         */
        PUSH(if (Build.VERSION.SDK_INT >= 33) listOf(Manifest.permission.POST_NOTIFICATIONS) else emptyList()),
        GEO_PUSH_LOCATION(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)),
        LOCATION(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)),
        CAMERA(listOf(Manifest.permission.CAMERA)),
        TANGERINE(listOf(Manifest.permission.ACCESS_FINE_LOCATION)),
    }

    /**
     * Android permission name to granted.
     */
    data class PermissionRequestResult(val results: Map<String, Boolean>) {
        val allGranted: Boolean
            get() = results.values.all { it }
    }

    /**
     * True from a request until the fragment resumes after it; screens use it to skip a reload.
     */
    var resumeFromRequestPermission = false

    private var pending: CompletableDeferred<PermissionRequestResult>? = null

    private val launcher: ActivityResultLauncher<Array<String>> =
        caller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            isRequestingPermissions = false
            // Resumes the suspended request with the raw dialog result, which covers only the
            // permissions that were missing.
            pending?.complete(PermissionRequestResult(results))
            pending = null
        }

    /**
     * Needs every Android permission of the kind; a kind with none counts as granted.
     */
    fun isGranted(context: Context, permission: Permissions): Boolean =
        permission.androidPermissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Asks for the permissions not yet granted and returns the outcome for all of them.
     */
    suspend fun request(vararg permissions: Permissions): PermissionRequestResult {
        // Overlapping kinds such as LOCATION and GEO_PUSH_LOCATION share permissions, so
        // duplicates are dropped before asking.
        val wanted = permissions.flatMap { it.androidPermissions }.distinct()
        val missing = wanted.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            return PermissionRequestResult(wanted.associateWith { true })
        }
        val deferred = CompletableDeferred<PermissionRequestResult>()
        pending = deferred
        isRequestingPermissions = true
        resumeFromRequestPermission = true
        launcher.launch(missing.toTypedArray())
        val result = deferred.await()
        // Merges both sources. For example, fine already granted and coarse refused in the dialog
        // gives fine true and coarse false. A missing permission that is absent from the dialog
        // result counts as refused.
        return PermissionRequestResult(wanted.associateWith { result.results[it] ?: (it !in missing) })
    }

    suspend fun requestPermissions(permissions: List<Permissions>): PermissionRequestResult =
        request(*permissions.toTypedArray())

    companion object {
        /**
         * True while any permission dialog is up.
         */
        @JvmStatic
        var isRequestingPermissions = false
    }
}
