// Stand-in for Firebase Cloud Messaging's message (com.google.firebase:firebase-messaging), which is not served here: the data payload only.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data == null ? Collections.<String, String>emptyMap() : data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
