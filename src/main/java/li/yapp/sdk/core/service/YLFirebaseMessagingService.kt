/*
 * Firebase messaging service whose fields its Hilt base injects in onCreate; each incoming
 * message's data map is handed to the notifier.
 */
package li.yapp.sdk.core.service

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.features.notification.YLNotifier

/**
 * Receives push messages (posted as notifications) and new push tokens (the token is registered
 * with the API when the app starts).
 */
@AndroidEntryPoint
class YLFirebaseMessagingService : Hilt_YLFirebaseMessagingService() {

    @Inject
    lateinit var notifier: YLNotifier

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Only the key-value data payload is passed on; the message's notification part is not
        // read here.
        notifier.notifyPushMessage(message.data)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token value is neither logged nor stored by this method.
        Log.d(TAG, "new token")
    }

    companion object {
        private const val TAG = "YLFirebaseMessaging"
    }
}
