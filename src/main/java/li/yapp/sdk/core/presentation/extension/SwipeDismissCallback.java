/*
 * An over-scroll listener that drags a set of companion views along with the current over-scroll
 * offset and calls onDismiss once the offset passes dismissThreshold.
 */
package li.yapp.sdk.core.presentation.extension;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwipeDismissCallback implements me.everything.android.ui.overscroll.IOverScrollUpdateListener {
    public final int dismissThreshold;
    public final View[] fellowViews;
    public final Function0<Unit> onDismiss;

    public SwipeDismissCallback(int dismissThreshold, Function0<Unit> onDismiss, View[] fellowViews) {
        this.dismissThreshold = dismissThreshold;
        this.onDismiss = onDismiss;
        this.fellowViews = fellowViews;
    }

    @Override // bp.a_2
    public final void onOverScrollUpdate(me.everything.android.ui.overscroll.IOverScrollDecor source, int state, float f) {
        Function0<Unit> function0 = this.onDismiss;
        View[] viewArr = this.fellowViews;
        // The comparison is strict: with a threshold of 200, an offset of 200 only moves the views
        // while 200.5 dismisses. On dismissal the views are not moved in that call, and negative
        // offsets are applied as translation too.
        if (((float) this.dismissThreshold) < f) {
            function0.invoke();
            return;
        }
        for (View view : viewArr) {
            view.setTranslationY(f);
        }
    }
}
