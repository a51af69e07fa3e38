/*
 * Handles geofence transition broadcasts by matching each triggering fence to a notification entry
 * and posting it as a geo message. The entries arrive as a JSON list in the intent's "entries"
 * extra and are parsed with the shared Gson instance. A fence matches when its request id equals
 * an entry's non-empty id. Each matching entry is passed to the injected notifier on the
 * application coroutine scope, so the work continues after onReceive returns.
 */
package li.yapp.sdk.core.receiver

import android.content.Context
import android.content.Intent

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON

/**
 * ジオフェンスにデバイスが進入または退出した際にGMSのGeofencingApiがトリガーするBroadcastReceiver.
 */
class YLGeoFenceBroadcastReceiver : Hilt_YLGeoFenceBroadcastReceiver() {

    @Inject
    @ApplicationCoroutineScope
    lateinit var applicationCoroutineScope: CoroutineScope

    @Inject
    lateinit var notifier: YLNotifier


    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class fills the injected fields during super.onReceive, so this call must
        // come before either field is read.
        super.onReceive(context, intent)

        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        // エラー時は何もしない
        if (geofencingEvent == null || !geofencingEvent.hasError()) {
            // A null event gets past the error check but stops here, as does an event without
            // triggering fences.
            val triggeringGeoFences = geofencingEvent?.triggeringGeofences ?: return
            val extras = intent.extras ?: return
            val entriesStr = extras.getString("entries") ?: return
            // The TypeToken keeps the generic list type at runtime so that Gson builds Entry
            // objects rather than maps.
            val listType = object : TypeToken<List<YLNotificationJSON.Entry?>?>() {}.type
            val entries: List<YLNotificationJSON.Entry>? = YLGsonUtil.gson().fromJson(entriesStr, listType)

            // Only enter and exit transitions are handled, and both post the same message; any
            // other transition is ignored.
            when (geofencingEvent.geofenceTransition) {
                Geofence.GEOFENCE_TRANSITION_ENTER, Geofence.GEOFENCE_TRANSITION_EXIT -> for (fence in triggeringGeoFences) {
                    val id = fence.requestId
                    // Entries with an empty id never match, and when two entries share a fence's
                    // id, only the first one is notified.
                    val entry = entries!!.firstOrNull { it.id.isNotEmpty() && it.id == id }
                    // Default keeps the notifier off the main thread, and the application scope
                    // outlives this receiver.
                    if (entry != null) applicationCoroutineScope.launch(Dispatchers.Default) {
                        notifier.notifyGeoMessage(entry)
                    }
                }
            }
        }
    }

    companion object
}
