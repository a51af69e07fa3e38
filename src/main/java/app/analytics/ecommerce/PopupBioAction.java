/*
 * Records a POPUP_BIO screen view whenever it runs as an RxJava Completable source. subscribe
 * null-checks the id and activity, appends the same fixed suffix to the title and to the id,
 * passes both to trackScreen on the shared AnalyticsManager, and then completes.
 */
package app.analytics.ecommerce;

import android.app.Activity;

import io.reactivex.CompletableOnSubscribe;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsScreen;

import io.reactivex.CompletableEmitter;
import kotlin.jvm.internal.Intrinsics;

public final class PopupBioAction implements CompletableOnSubscribe {

    public final String title;

    public final String id;

    public final Activity activity;

    public PopupBioAction(Activity activity, String title, String id) {
        this.title = title;
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void subscribe(CompletableEmitter completion) {
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        String id = this.id;
        Intrinsics.checkNotNullParameter(id, "$id");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // The title is never null-checked, unlike the id and the activity.
        String title = this.title;
        // A null title is passed on as null rather than suffixed. A title such as "Profile"
        // arrives as "Profile" plus the suffix, and the id always gets the same suffix.
        AnalyticsManager.INSTANCE.trackScreen(activity, AnalyticsScreen.POPUP_BIO, title != null ? title.concat("（ポップアップ）") : null, id.concat("（ポップアップ）"));
        completion.onComplete();
    }
}
