/*
 * Runs the steps before location updates in a fixed order: the location permission through the
 * permission manager, then the device location settings through the repository, then the update
 * stream. The first step that fails decides the result. The settings step may show the system
 * resolution dialog through the launcher and waits for its answer. A factory builds one from a
 * permission manager and a launcher.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import android.location.Location
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher

/**
 * Gets location updates for a screen: asks for the location permission, then for the location
 * settings to be turned on (through the system dialog started with the launcher).
 */
class LocationManager(
    private val repository: LocationRepository,
    private val permissionManager: PermissionManager,
    private val activityResultLauncher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>,
) {
    interface Factory {
        fun create(
            permissionManager: PermissionManager,
            activityResultLauncher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>,
        ): LocationManager
    }

    sealed class RequestLocationUpdatesResult {
        class Success(val locationUpdates: Flow<Location>) : RequestLocationUpdatesResult()

        data object PermissionDenied : RequestLocationUpdatesResult()

        data object UseLocationSettingsDisabled : RequestLocationUpdatesResult()
    }

    /** Coarse location is enough: the permission counts as given when any location one is. */
    suspend fun requestLocationUpdates(): RequestLocationUpdatesResult {
        val permission = permissionManager.request(PermissionManager.Permissions.LOCATION)
        // Denied only when neither fine nor coarse location was granted; an empty result map would
        // also count as denied.
        if (permission.results.values.none { it }) {
            return RequestLocationUpdatesResult.PermissionDenied
        }
        val settingsEnabled = repository.checkLocationSettings { exception ->
            val request = IntentSenderRequest.Builder(exception.resolution).build()
            // Reports whether the user accepted the resolution dialog. Any other result code, such
            // as a cancel, answers false.
            activityResultLauncher.launchSync(request).resultCode == Activity.RESULT_OK
        }
        if (!settingsEnabled) {
            return RequestLocationUpdatesResult.UseLocationSettingsDisabled
        }
        return RequestLocationUpdatesResult.Success(repository.requestLocationUpdates())
    }
}
