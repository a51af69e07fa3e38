package li.yapp.sdk.core.presentation

import android.app.Activity
import android.location.Location
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher

/**
 * Gets location updates for a screen: asks for the permission, then for the location settings to
 * be turned on (through [activityResultLauncher]) when needed.
 */
class LocationManager(
    private val repository: LocationRepository,
    private val permissionManager: PermissionManager,
    private val activityResultLauncher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>,
) {
    sealed class RequestLocationUpdatesResult {
        class Success(val locationUpdates: Flow<Location>) : RequestLocationUpdatesResult()

        object PermissionDenied : RequestLocationUpdatesResult()

        object UseLocationSettingsDisabled : RequestLocationUpdatesResult()
    }

    fun interface Factory {
        fun create(
            permissionManager: PermissionManager,
            activityResultLauncher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>,
        ): LocationManager
    }

    suspend fun requestLocationUpdates(): RequestLocationUpdatesResult {
        if (!permissionManager.request(PermissionManager.Permissions.LOCATION).allGranted) {
            return RequestLocationUpdatesResult.PermissionDenied
        }
        val settingsOk = repository.checkLocationSettings { e ->
            val request = IntentSenderRequest.Builder(e.resolution).build()
            activityResultLauncher.launchSync(request).resultCode == Activity.RESULT_OK
        }
        if (!settingsOk) return RequestLocationUpdatesResult.UseLocationSettingsDisabled
        return RequestLocationUpdatesResult.Success(repository.requestLocationUpdates())
    }
}
