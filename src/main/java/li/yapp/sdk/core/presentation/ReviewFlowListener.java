/*
 * Reacts to a completed task on behalf of ReviewDialogManager, using the review manager and host
 * activity it was built with. When task.b() is true, the ReviewInfo from task.a() decides the
 * path. If reviewInfo.b() is true, a fresh p_2 has its fields set under its own lock. Otherwise
 * PlayCoreDialogWrapperActivity is started with the info, and the task taken from an l_2 is used.
 * Either way, a g_2 carrying a w_2 for the dialog manager is attached to that task before
 * task1.c() runs.
 */
package li.yapp.sdk.core.presentation;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import l4.w_2;

import li.yapp.sdk.core.presentation.view.YLMainActivity;

import yd.g_2;
import yd.l_2;
import yd.o;
import yd.p_2;

public final class ReviewFlowListener implements yd.a_2 {
    public final vd.b_2 manager;
    public final Activity activity;
    public final ReviewDialogManager dialogManager;

    public ReviewFlowListener(vd.f_2 manager, YLMainActivity activity, ReviewDialogManager dialogManager) {
        this.manager = manager;
        this.activity = activity;
        this.dialogManager = dialogManager;
    }

    @Override
    public final void a(p_2 task) {
        p_2 task1;
        vd.b_2 reviewManager = this.manager;
        Activity hostActivity = this.activity;
        ReviewDialogManager owner = this.dialogManager;
        if (task.b()) {
            Object result = task.a();
            ReviewInfo reviewInfo = (ReviewInfo) result;
            // The constructor accepts only a vd.f_2 and the field is final, so this cast holds for
            // every listener built through it.
            vd.f_2 managerImpl = (vd.f_2) reviewManager;
            if (reviewInfo.b()) {
                task1 = new p_2();
                synchronized (task1.a) {
                    if (!!task1.c) throw new IllegalStateException("Task is already complete");
                    task1.c = true;
                    task1.d = null;
                }
                task1.b.b(task1);
            } else {
                // Launch the review flow through Play Core's dialog wrapper activity
                Intent intent = new Intent(hostActivity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                // The host window's current system UI visibility flags are passed along under
                // window_flags.
                intent.putExtra("window_flags", hostActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                l_2 task2 = new l_2<Void>();
                intent.putExtra("result_receiver", new vd.e(managerImpl.b, task2));
                hostActivity.startActivity(intent);
                task1 = task2.a;
            }
            w_2 next = new w_2(owner);
            o executor = yd.e.a;
            g_2 listener = new g_2(executor, next);
            task1.b.a(listener);
            task1.c();
            return;
        }
        synchronized (task.a) {
        }
    }
}
