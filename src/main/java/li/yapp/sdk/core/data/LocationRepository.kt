package li.yapp.sdk.core.data

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The device's location through the fused location provider. Callers hold the location
 * permission before asking.
 */
class LocationRepository(
    private val locationClient: FusedLocationProviderClient,
    private val settingsClient: SettingsClient,
) {
    private val locationRequest: LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MILLIS).build()

    /** The last known location, or null when there is none or it can't be read. */
    @SuppressLint("MissingPermission")
    suspend fun getLastLocation(): Location? = try {
        locationClient.lastLocation.await()
    } catch (e: Exception) {
        null
    }

    /**
     * Whether the device's location settings allow [locationRequest]. When the user can change
     * them, [resolve] is asked to show the system dialog and tells whether they now do.
     */
    suspend fun checkLocationSettings(resolve: suspend (ResolvableApiException) -> Boolean): Boolean {
        val request = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
        return try {
            settingsClient.checkLocationSettings(request).await()
            true
        } catch (e: ResolvableApiException) {
            resolve(e)
        } catch (e: Exception) {
            false
        }
    }

    /** Location updates while collected. */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(): Flow<Location> = callbackFlow {
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                result.lastLocation?.let { trySend(it) }
            }
        }
        locationClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
        awaitClose { locationClient.removeLocationUpdates(callback) }
    }

    private suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { task ->
            val exception = task.exception
            if (exception != null) {
                continuation.resumeWithException(exception)
            } else {
                continuation.resume(task.result)
            }
        }
    }

    companion object {
        private const val UPDATE_INTERVAL_MILLIS = 10_000L
    }
}
