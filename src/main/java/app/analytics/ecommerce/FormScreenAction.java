package app.analytics.ecommerce;

import android.content.Context;

import hh.c_2;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsScreen;

import qh.a_2.a_3;
import zi.Intrinsics;

/**
 * Records a FORM2 screen view under the given title and id, then calls the completion.
 */
public final class FormScreenAction implements c_2 {

    public final Context context;

    public final String title;

    public final String id;

    public FormScreenAction(Context context, String title, String id) {
        this.context = context;
        this.title = title;
        this.id = id;
    }

    @Override
    public final void b(a_3 completion) {
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        Context context = this.context;
        // A null context, title or id throws here, so no screen is tracked and the completion is
        // never called.
        Intrinsics.f(context, "$context");
        String title = this.title;
        Intrinsics.f(title, "$title");
        String id = this.id;
        Intrinsics.f(id, "$id");
        AnalyticsManager.INSTANCE.trackScreen(context, AnalyticsScreen.FORM2, title, id);
        completion.a();
    }
}
