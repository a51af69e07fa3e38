/*
 * Injects the splash activity once it has a context. As an OnContextAvailableListener it calls the
 * activity's inject method when the context becomes available.
 */
package app.splash.rx;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import li.yapp.sdk.Hilt_YLSplashActivity;

public final class SplashInjector implements OnContextAvailableListener {
    public final Hilt_YLSplashActivity activity;

    public SplashInjector(Hilt_YLSplashActivity hiltActivity) {
        this.activity = hiltActivity;
    }

    @Override // OnContextAvailableListener
    public final void onContextAvailable(Context it) {
        // The supplied context is not used; injection works on the activity held since
        // construction.
        this.activity.inject();
    }
}
