/*
 * Gives the splash flow two actions. Built with a String label, it tracks one analytics event and
 * then completes the emitter. Built with an activation code manager, it hands that manager to the
 * splash activity's activation code handler. Each instance suits only the method that matches its
 * constructor, because each method casts the shared fields to the type that method needs.
 */
package app.splash.rx;

import android.app.Activity;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking;
import li.yapp.sdk.config.YLActivationCodeManager;

public final class ActivationCodeRunnable implements io.reactivex.functions.Action, io.reactivex.CompletableOnSubscribe {
    public final String action;
    public final Activity activity;
    public final String category;
    /**
     * Holds the String event label or the YLActivationCodeManager, depending on the constructor;
     * subscribe casts it to String and run casts it to the manager.
     */
    public final Object label;

    /**
     * Use this form for subscribe, so that label is a String.
     */
    public ActivationCodeRunnable(Activity activity, String category, String action, String label) {
        this.activity = activity;
        this.category = category;
        this.action = action;
        this.label = label;
    }

    /**
     * Use this form for run; the activity must be a YLSplashActivity.
     */
    public ActivationCodeRunnable(YLSplashActivity splashActivity, YLActivationCodeManager activationCodeManager, String category, String action) {
        this.activity = splashActivity;
        this.label = activationCodeManager;
        this.category = category;
        this.action = action;
    }

    /**
     * If the instance came from the manager constructor, the String cast of label throws
     * ClassCastException.
     */
    @Override // hh.c_2
    public final void subscribe(io.reactivex.CompletableEmitter it) {
        String $label = (String) this.label;
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        Activity $activity = this.activity;
        // Each check throws straight away with the captured name if its field is null, before any
        // tracking happens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($activity, "$activity");
        String $category = this.category;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($category, "$category");
        String $action = this.action;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($action, "$action");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($label, "$label");
        // Records the event under the EC_MOVE_CART constant with the stored category, action and
        // label before the emitter completes.
        AnalyticsManager.trackEventWithDefaults(AnalyticsManager.INSTANCE, $activity, AnalyticsEventTracking.EC_MOVE_CART, $category, $action, null, $label, null, null, 144);
        // Completes only after tracking returns, so whatever chains after this Completable runs
        // once the event call has finished.
        it.onComplete();
    }

    /**
     * Casts activity and label back to the splash types, which holds only for instances from the
     * second constructor.
     */
    @Override // lh.a_2
    public final void run() {
        ((YLSplashActivity) this.activity).handleActivationCode((YLActivationCodeManager) this.label, this.category, this.action);
    }
}
