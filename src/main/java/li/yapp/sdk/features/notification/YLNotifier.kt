/*
 * Handles local notifications end to end. It creates the channel, asks for the permissions that
 * posting needs, and posts geofence or push messages whose tap relaunches the app with the message
 * id. When the app starts from such a tap, it shows that message in a dialog. Push data is mapped
 * onto the same entry type, so both kinds share one posting path. Notifications name CHANNEL_ID,
 * so on Android 8 and later createNotificationChannel has to run before anything is posted.
 */
package li.yapp.sdk.features.notification

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment

/**
 * Posts the app's notifications (geofence and push messages) and shows the message a notification
 * tap opened the app with.
 */
class YLNotifier(
    private val useCase: YLNotificationUseCase,
    private val context: Context,
) {
    fun createNotificationChannel() {
        // The channel is named after the app's label. Calling this again with the same id does not
        // reset an importance the user changed.
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.applicationInfo.loadLabel(context.packageManager))
                .build()
        )
    }

    /**
     * Asks for the notification permission (Android 13 and later) and the location permission
     * geofence messages need, each only when requested and not yet granted.
     */
    suspend fun checkPermissions(permissionManager: PermissionManager, requestPush: Boolean, requestLocation: Boolean) {
        // Collects what is missing so that one requestPermissions call covers both, and no call is
        // made when nothing is missing.
        val permissions = mutableListOf<PermissionManager.Permissions>()
        // Below Android 13 posting needs no runtime permission, so PUSH is never requested there.
        if (requestPush && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !isGranted(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            permissions += PermissionManager.Permissions.PUSH
        }
        // Requested only when the caller asks for location and fine location is not yet granted.
        if (requestLocation && !isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissions += PermissionManager.Permissions.GEO_PUSH_LOCATION
        }
        if (permissions.isNotEmpty()) {
            permissionManager.requestPermissions(permissions)
        }
    }

    /**
     * Posts the geofence message. A tap opens the app with the entry id under
     * "notificationIdentifier", which the main activity hands to [notifyMessageOnStartup].
     */
    fun notifyGeoMessage(entry: YLNotificationJSON.Entry) {
        // On Android 13 and later without the permission, the message is dropped rather than kept
        // for later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !isGranted(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            return
        }
        // Falls back to an intent that only names the package when the app has no launch activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent().setPackage(context.packageName)
        // This id extra is what notifyMessageOnStartup later receives to look the message up.
        intent.putExtra(EXTRA_NOTIFICATION_IDENTIFIER, entry.id)
        // Using the id's hash as the request code keeps one PendingIntent per message, and
        // FLAG_UPDATE_CURRENT replaces its extras when the same id is posted again.
        val pendingIntent = PendingIntent.getActivity(
            context,
            entry.id.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The icon comes from the app's own icon and the text from the entry's title and summary;
        // auto-cancel removes the notification once it is tapped.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(entry.title)
            .setContentText(entry.summary)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // Uses the same hash as the notification id, so reposting a message replaces its
        // notification instead of adding one, and different ids with equal hashes share one slot.
        NotificationManagerCompat.from(context).notify(entry.id.hashCode(), notification)
    }

    /**
     * Posts a push message (data "notificationIdentifier", "title", "message") as [notifyGeoMessage] does.
     */
    fun notifyPushMessage(data: Map<String, String>) = notifyGeoMessage(
        YLNotificationJSON.Entry(data[EXTRA_NOTIFICATION_IDENTIFIER].orEmpty(), data["title"].orEmpty(), data["message"].orEmpty())
    )

    /**
     * Shows the message of the notification the app was opened from; nothing when there is none.
     */
    fun notifyMessageOnStartup(notificationId: String?, activity: FragmentActivity) {
        // Covers both a launch without the extra (null) and a push whose data had no identifier
        // (empty).
        if (notificationId.isNullOrEmpty()) {
            return
        }
        // Only the id is passed; the dialog fetches the message itself.
        YLNotificationDialogFragment.newInstance(notificationId)
            .show(activity.supportFragmentManager, YLNotificationDialogFragment.TAG)
    }

    /**
     * Checks against the context given to the constructor.
     */
    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    companion object {
        const val CHANNEL_ID = "yl_notification"
        const val EXTRA_NOTIFICATION_IDENTIFIER = "notificationIdentifier"
    }
}
