/*
 * Base class that a broadcast receiver extends so its injected fields are filled from the
 * application-level Hilt component on the first onReceive. A volatile flag checked outside and
 * inside a lock makes the injection happen once even when broadcasts arrive on several threads.
 * After the first call, later calls pass straight through.
 */
package li.yapp.sdk.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for YLGeoFenceBroadcastReceiver: injects the receiver (once) from the application
 * component when the first broadcast arrives.
 */
public abstract class Hilt_YLGeoFenceBroadcastReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;

    private final Object injectedLock = new Object();

    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent) {
        // Subclasses must call super.onReceive before they read any injected field.
        inject(context);
    }

    protected void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((YLGeoFenceBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectYLGeoFenceBroadcastReceiver(UnsafeCasts.<YLGeoFenceBroadcastReceiver>unsafeCast(this));
                    // The flag is set only after injection returns, so a thread that sees true
                    // also sees the filled fields.
                    injected = true;
                }
            }
        }
    }
}
