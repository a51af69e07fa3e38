/*
 * Carries one piece of work to run against YLMainActivity, chosen by kind, with its input in data.
 * Kind 0 treats data as a ReviewDialogManager and schedules its foreground review coroutine on the
 * activity's lifecycle scope. Every other kind treats data as an ActivityResult, reads a JSON link
 * from its "link" extra and, if one is present, redirects to it. data must match the kind, or the
 * cast in run throws ClassCastException.
 */
package li.yapp.sdk.core.presentation;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.model.YLRedirectConfig;
import li.yapp.sdk.model.gson.YLLink;

public final class MainActivityTask implements BaseApplication.MainActivityRunnable {
    public final int kind;
    public final Object data;

    public MainActivityTask(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void run(YLMainActivity it) {
        switch (kind) {
            case 0: {
                ReviewDialogManager manager = (ReviewDialogManager) data;
                // launchWhenCreated holds the coroutine until the activity's lifecycle reaches at
                // least CREATED.
                LifecycleOwnerKt.getLifecycleScope(it)
                        .launchWhenCreated(new ReviewDialogManager.EnterForegroundReviewCoroutine(manager, it, null));
                break;
            }
            default: {
                androidx.activity.result.ActivityResult res = (androidx.activity.result.ActivityResult) data;
                YLPointCardFragment.Companion companion = YLPointCardFragment.Companion;
                Intent intent = res.getData();
                String linkJson = intent == null ? null : intent.getStringExtra("link");
                // A missing intent, a missing extra or an empty string all skip the redirect, so
                // an ActivityResult without a link does nothing.
                if (linkJson != null && linkJson.length() != 0) {
                    Gson gson = YLGsonUtil.gson();
                    YLLink link = (YLLink) (!(gson instanceof Gson) ? gson.fromJson(linkJson, YLLink.class)
                            : GsonInstrumentation.fromJson(gson, linkJson, YLLink.class));
                    YLRedirectConfig.Builder builder = YLRedirectConfig.Companion.from(it);
                    // A link extra holding the JSON literal null parses to null and fails here
                    // instead of reaching fakeEntry.
                    Intrinsics.checkNotNull(link);
                    builder.fakeEntry(link)
                            .redirect();
                }
                break;
            }
        }
    }
}
