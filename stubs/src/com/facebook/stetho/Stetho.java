// Stand-in for the Stetho debug bridge (com.facebook.stetho), which is not served here: only the call the app makes.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    private Stetho() {
    }

    /**
     * Empty here; Stetho would set up DevTools inspection.
     */
    public static void initializeWithDefaults(Context context) {
    }
}
