/*
 * Reacts to layout changes by kind. Kind 0 repositions the PopupWindow n of a c_2 when the view's
 * size changes and the window is showing. Any other kind passes the view with its new and old
 * bounds as Rects to the onLayoutChanged callback of a
 * Form2InputPageFragment.LayoutChangeNotifier, if one is set.
 */
package app.ui.listeners2;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;

public final class TaggedLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public TaggedLayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                androidx.media3.ui.c_2 controlView = (androidx.media3.ui.c_2) obj;
                controlView.getClass();
                // A move with no size change, e.g. left and right going from 0 and 100 to 10 and
                // 110, keeps width and height equal and is ignored.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    PopupWindow popupWindow = controlView.n;
                    if (popupWindow.isShowing()) {
                        controlView.r();
                        // Offsets are from the anchor view: the window's right edge sits o pixels
                        // inside the c_2's width from the anchor's left, its bottom o pixels above
                        // the anchor's bottom, and -1 for width and height keeps the current size.
                        popupWindow.update(view, (controlView.getWidth() - popupWindow.getWidth()) - controlView.o, (-popupWindow.getHeight()) - controlView.o, -1, -1);
                    }
                }
                break;
            default:
                Form2InputPageFragment.LayoutChangeNotifier notifier = (Form2InputPageFragment.LayoutChangeNotifier) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notifier, "this$0");
                kotlin.jvm.functions.Function3 callback = notifier.onLayoutChanged;
                if (callback != null) {
                    // checkNotNull throws if the view is null, before the callback is called.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                    callback.invoke(view, new Rect(left, top, right, bottom), new Rect(oldLeft, oldTop, oldRight, oldBottom));
                }
                break;
        }
    }
}
