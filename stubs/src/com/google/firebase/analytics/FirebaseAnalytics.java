// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is not served here: only the calls the app makes; events are kept in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private String userId;

    private final List<Bundle> loggedEvents = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * The id is only stored and never sent.
     */
    public void setUserId(String id) {
        this.userId = id;
    }

    /**
     * Events only pile up in memory here, while Firebase Analytics uploads them.
     */
    public void logEvent(String name, Bundle params) {
        Bundle event = new Bundle(params == null ? new Bundle() : params);
        event.putString("_name", name);
        synchronized (loggedEvents) {
            loggedEvents.add(event);
        }
    }
}
