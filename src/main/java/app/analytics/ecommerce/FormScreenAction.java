/*
 * Records a FORM2 screen view whenever it runs as an RxJava Completable source. It takes a plain
 * Context rather than an Activity. subscribe null-checks the context, title and id, makes one
 * trackScreen call on the shared AnalyticsManager, and then completes the emitter.
 */
package app.analytics.ecommerce;

import android.content.Context;

import io.reactivex.CompletableOnSubscribe;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsScreen;

import io.reactivex.CompletableEmitter;
import kotlin.jvm.internal.Intrinsics;

public final class FormScreenAction implements CompletableOnSubscribe {

    public final Context context;

    public final String title;

    public final String id;

    /**
     * The values are stored without checks; a null is caught in subscribe.
     */
    public FormScreenAction(Context context, String title, String id) {
        this.context = context;
        this.title = title;
        this.id = id;
    }

    @Override
    public final void subscribe(CompletableEmitter completion) {
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        String title = this.title;
        Intrinsics.checkNotNullParameter(title, "$title");
        String id = this.id;
        Intrinsics.checkNotNullParameter(id, "$id");
        // This is the only tracking call. Unlike the ecommerce screen actions, it does not set the
        // current screen first.
        AnalyticsManager.INSTANCE.trackScreen(context, AnalyticsScreen.FORM2, title, id);
        // This is reached only if trackScreen returned normally.
        completion.onComplete();
    }
}
