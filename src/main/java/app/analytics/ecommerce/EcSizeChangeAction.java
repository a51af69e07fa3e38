/*
 * Sends one analytics event, tagged EC_SIZE_CHANGE, each time it runs as an RxJava Completable
 * source. The constructor holds the activity, category, action and label. subscribe rejects a null
 * in any of them, passes them to AnalyticsManager.trackEventWithDefaults on the shared INSTANCE,
 * and completes the emitter. Every new subscription sends another event.
 */
package app.analytics.ecommerce;

import android.app.Activity;

import io.reactivex.CompletableOnSubscribe;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking;

import io.reactivex.CompletableEmitter;
import kotlin.jvm.internal.Intrinsics;

public final class EcSizeChangeAction implements CompletableOnSubscribe {

    public final Activity activity;

    public final String category;

    public final String action;

    public final String label;

    /**
     * Arguments are stored unchecked, so a null is caught only when subscribe runs.
     */
    public EcSizeChangeAction(Activity activity, String category, String action, String label) {
        this.activity = activity;
        this.category = category;
        this.action = action;
        this.label = label;
    }

    @Override
    public final void subscribe(CompletableEmitter completion) {
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        Activity activity = this.activity;
        // A null field throws here, so no event is sent and onComplete is skipped.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        String category = this.category;
        Intrinsics.checkNotNullParameter(category, "$category");
        String action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        String label = this.label;
        Intrinsics.checkNotNullParameter(label, "$label");
        // The argument layout is the same as for the other event actions; only EC_SIZE_CHANGE
        // differs.
        AnalyticsManager.trackEventWithDefaults(AnalyticsManager.INSTANCE, activity, AnalyticsEventTracking.EC_SIZE_CHANGE, category, action, null, label, null, null, 144);
        // Completion happens only after the tracking call returns.
        completion.onComplete();
    }
}
