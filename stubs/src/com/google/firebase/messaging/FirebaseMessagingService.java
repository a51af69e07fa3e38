// Stand-in for Firebase Cloud Messaging's service base (com.google.firebase:firebase-messaging), which is not served here: a plain service that never receives messages.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Never called here, unlike FCM, which calls it for each incoming message.
     */
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
