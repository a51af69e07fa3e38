package app.splash.rx;

import android.content.Context;

import li.yapp.sdk.Hilt_YLSplashActivity;

/**
 * Runs the activity's injection when this callback is invoked.
 */
public final class SplashInjector implements c.b_2 {
    public final Hilt_YLSplashActivity activity;

    public SplashInjector(Hilt_YLSplashActivity hiltActivity) {
        this.activity = hiltActivity;
    }

    @Override // c.b_2
    public final void a(Context it) {
        this.activity.inject();
    }
}
