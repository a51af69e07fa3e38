/*
 * Each client is a dynamic proxy answering calls by method name; updates arrive once, unlike Play
 * services, which repeats them until they are removed.
 */
package li.yapp.sdk.stub

import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy

/**
 * Stand-in for the device's location through Play services (not on this host): the location
 * settings are always on, and the location is a fixed place (Tokyo station) given at once.
 */
object DeviceLocation {
    /**
     * Never null here, where Play services' last location may be.
     */
    val location: Location = Location("stand-in").apply {
        latitude = 35.681236
        longitude = 139.767125
    }

    /** getLastLocation, requestLocationUpdates(request, callback, looper) and removeLocationUpdates; other calls answer null. */
    fun fusedLocationProviderClient(): FusedLocationProviderClient = proxy(FusedLocationProviderClient::class.java) { name, args ->
        when (name) {
            "getLastLocation" -> Tasks.forResult(location)
            "requestLocationUpdates" -> {
                val callback = args.firstOrNull { it is LocationCallback } as? LocationCallback
                val looper = args.firstOrNull { it is Looper } as? Looper ?: Looper.getMainLooper()
                callback?.let { Handler(looper).post { it.onLocationResult(LocationResult.create(listOf(location))) } }
                Tasks.forResult<Void>(null)
            }
            "removeLocationUpdates" -> Tasks.forResult<Void>(null)
            else -> null
        }
    }

    /** checkLocationSettings succeeds. */
    fun settingsClient(): SettingsClient = proxy(SettingsClient::class.java) { name, _ ->
        if (name == "checkLocationSettings") Tasks.forResult(null) else null
    }

    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args ?: emptyArray()) })
}
