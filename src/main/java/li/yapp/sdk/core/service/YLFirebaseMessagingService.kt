package li.yapp.sdk.core.service

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint

/**
 * Receives push messages and new push tokens (the token is registered with the API when the
 * app starts).
 */
@AndroidEntryPoint
class YLFirebaseMessagingService : Hilt_YLFirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Log.d(TAG, "message: ${message.data}")
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(TAG, "new token")
    }

    companion object {
        private const val TAG = "YLFirebaseMessaging"
    }
}
