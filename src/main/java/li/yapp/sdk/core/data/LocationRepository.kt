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
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The device location through Google Play services. Callers must hold the location permission.
 */
class LocationRepository(
    private val locationClient: FusedLocationProviderClient,
    private val settingsClient: SettingsClient,
) {
    private val locationRequest: LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MILLIS).build()

    @SuppressLint("MissingPermission")
    suspend fun getLastLocation(): Location? = try {
        locationClient.lastLocation.awaitResult()
    } catch (e: Exception) {
        null
    }

    /**
     * True when the location settings allow [locationRequest]; when they can be fixed, [resolve]
     * is asked to fix them (e.g. by showing the system dialog) and its answer is returned.
     */
    suspend fun checkLocationSettings(resolve: suspend (ResolvableApiException) -> Boolean): Boolean {
        val request = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
        return try {
            settingsClient.checkLocationSettings(request).awaitResult()
            true
        } catch (e: ResolvableApiException) {
            resolve(e)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Location fixes while collected.
     */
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

    private suspend fun <T> Task<T>.awaitResult(): T = suspendCancellableCoroutine { cont ->
        addOnCompleteListener { task ->
            if (!cont.isActive) return@addOnCompleteListener
            val error = task.exception
            if (error != null) {
                cont.resumeWith(Result.failure(error))
            } else {
                @Suppress("UNCHECKED_CAST")
                cont.resume(task.result as T)
            }
        }
    }

    companion object {
        const val UPDATE_INTERVAL_MILLIS = 10_000L
    }
}
