/*
 * Reads the device location from Play services' fused provider and checks the location settings.
 * Both suspend functions wrap a Play services Task in the private await, which resumes the
 * coroutine when the task completes or fails. requestLocationUpdates turns the callback API into a
 * cold Flow whose registration lasts only while it is collected. The settings check and the
 * updates use the same high-accuracy request with a 10-second interval.
 */
package li.yapp.sdk.core.data

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.ApiException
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
 * The device location through Play services. Callers hold the location permission.
 */
class LocationRepository(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val settingsClient: SettingsClient,
) {
    companion object {
        /**
         * Interval in milliseconds between updates: 10 000 ms, that is 10 seconds.
         */
        private const val UPDATE_INTERVAL_MILLIS = 10_000L
    }

    /**
     * A new request is built on every read, so the settings check and the updates always use the
     * same parameters.
     */
    private val locationRequest: LocationRequest
        get() = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MILLIS).build()

    /** The last known location, or null when there is none or it could not be read. */
    @SuppressLint("MissingPermission")
    suspend fun getLastLocation(): Location? =
        try {
            // Null comes either from the provider having no fix or from a failed task, which is
            // caught below.
            fusedLocationProviderClient.lastLocation.await()
        } catch (e: Exception) {
            null
        }

    /**
     * True when the location settings allow updates. When they can be changed by the user,
     * resolve is asked (e.g. to show the system dialog) and its answer is returned.
     */
    suspend fun checkLocationSettings(resolve: suspend (ResolvableApiException) -> Boolean): Boolean {
        val request = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
        // The catch order matters: ResolvableApiException is a subclass of ApiException and must
        // be caught first. Exceptions that are not ApiException propagate to the caller.
        return try {
            settingsClient.checkLocationSettings(request).await()
            true
        } catch (e: ResolvableApiException) {
            // The caller decides; for example, it returns true only if the user accepts the system
            // dialog.
            resolve(e)
        } catch (e: ApiException) {
            false
        }
    }

    /** Location updates while collected. */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(): Flow<Location> = callbackFlow {
        // Each result sends only its newest location; a result without one is skipped.
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // trySend does not suspend; if the flow has been closed, the location is dropped
                // rather than thrown.
                result.lastLocation?.let { trySend(it) }
            }
        }
        // Callbacks arrive on the main thread.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
        // Suspends until the collector cancels, then unregisters the callback; without this,
        // updates would continue after collection ends.
        awaitClose { fusedLocationProviderClient.removeLocationUpdates(callback) }
    }

    /**
     * Completion listeners added without an executor run on the main thread. Cancelling the
     * coroutine does not cancel the underlying task.
     */
    private suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { task ->
            val exception = task.exception
            when {
                // A failed task resumes the caller with its exception, and a successful one with
                // its result.
                exception != null -> continuation.resumeWithException(exception)
                else -> continuation.resume(task.result)
            }
        }
    }
}
