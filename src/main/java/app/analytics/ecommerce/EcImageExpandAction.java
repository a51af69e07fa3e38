/*
 * Sends one analytics event, tagged EC_IMAGE_EXPAND, each time it runs as an RxJava Completable
 * source. The constructor captures the activity, category, action and label. subscribe checks each
 * for null, forwards them to AnalyticsManager.trackEventWithDefaults on the shared INSTANCE, and
 * then completes. Because nothing is remembered between runs, resubscribing sends a second event.
 */
package app.analytics.ecommerce;

import android.app.Activity;

import io.reactivex.CompletableOnSubscribe;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking;

import io.reactivex.CompletableEmitter;
import kotlin.jvm.internal.Intrinsics;

public final class EcImageExpandAction implements CompletableOnSubscribe {

    public final Activity activity;

    public final String category;

    public final String action;

    public final String label;

    /**
     * Values are kept as given; null checks happen later, in subscribe.
     */
    public EcImageExpandAction(Activity activity, String category, String action, String label) {
        this.activity = activity;
        this.category = category;
        this.action = action;
        this.label = label;
    }

    @Override
    public final void subscribe(CompletableEmitter completion) {
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        Activity activity = this.activity;
        // Any null field throws at its check, before the event is sent and before completion.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        String category = this.category;
        Intrinsics.checkNotNullParameter(category, "$category");
        String action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        String label = this.label;
        Intrinsics.checkNotNullParameter(label, "$label");
        // The argument layout matches the other event actions; only the event constant changes.
        AnalyticsManager.trackEventWithDefaults(AnalyticsManager.INSTANCE, activity, AnalyticsEventTracking.EC_IMAGE_EXPAND, category, action, null, label, null, null, 144);
        // Completion is signalled only after tracking returns normally.
        completion.onComplete();
    }
}
