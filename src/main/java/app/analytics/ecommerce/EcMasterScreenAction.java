/*
 * Records a screen view and an item view for the EC_MASTER screen whenever it runs as an RxJava
 * Completable source. It uses the same steps as the detail-screen action. The stored activity,
 * title, screen-name id and item id are null-checked, and the shared AnalyticsManager's current
 * screen is set. The screen is then tracked through trackActivityScreen and
 * trackScreenWithDefaults, the item is tracked, and the emitter completes.
 */
package app.analytics.ecommerce;

import android.app.Activity;

import io.reactivex.CompletableOnSubscribe;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsScreen;

import io.reactivex.CompletableEmitter;
import kotlin.jvm.internal.Intrinsics;

public final class EcMasterScreenAction implements CompletableOnSubscribe {

    public final String title;

    public final String screenNameId;

    public final Activity activity;

    public final String id;

    /**
     * The fields are assigned by name regardless of parameter order, with no validation.
     */
    public EcMasterScreenAction(Activity activity, String title, String screenNameId, String id) {
        this.title = title;
        this.screenNameId = screenNameId;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void subscribe(CompletableEmitter completion) {
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        String title = this.title;
        Intrinsics.checkNotNullParameter(title, "$title");
        String screenNameId = this.screenNameId;
        Intrinsics.checkNotNullParameter(screenNameId, "$screenNameId");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        String id = this.id;
        Intrinsics.checkNotNullParameter(id, "$id");
        AnalyticsManager analyticsManager2 = AnalyticsManager.INSTANCE;
        // The current screen is updated before the screen and item tracking calls that follow.
        analyticsManager2.setCurrentScreen(title, screenNameId);
        AnalyticsManager.trackActivityScreen(activity, AnalyticsScreen.EC_MASTER, title, screenNameId);
        // Only the title reaches this call; screenNameId is used by the two calls above it.
        AnalyticsManager.trackScreenWithDefaults(analyticsManager2, activity, AnalyticsScreen.EC_MASTER, title, null, 8);
        // The item is keyed by id and labelled with title.
        AnalyticsManager.trackItemWithDefaults(analyticsManager2, id, title, null, 12);
        // This runs only after all four calls have returned.
        completion.onComplete();
    }
}
