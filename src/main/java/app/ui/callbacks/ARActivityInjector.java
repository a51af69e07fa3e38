/*
 * Runs the activity's inject step as soon as its context becomes available, once for each time the
 * listener is notified.
 */
package app.ui.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import li.yapp.sdk.features.ar.presentation.view.Hilt_YLARCoreActivity;

public final class ARActivityInjector implements OnContextAvailableListener {
    public final Hilt_YLARCoreActivity activity;

    public ARActivityInjector(Hilt_YLARCoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
