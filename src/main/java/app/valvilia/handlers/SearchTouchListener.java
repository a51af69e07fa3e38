/*
 * Touch handler for the list fragment's free-word field. On a press, it turns the touch position
 * into a character offset in the field's text and passes that offset to the view model's
 * onClickSearch.
 */
package app.valvilia.handlers;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;

public final class SearchTouchListener implements View.OnTouchListener {
    public final YLValviLiaListFragment fragment;

    public SearchTouchListener(YLValviLiaListFragment yLValviLiaListFragment) {
        this.fragment = yLValviLiaListFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        YLValviLiaListFragment.Companion companion = YLValviLiaListFragment.Companion;
        YLValviLiaListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Action 0 is ACTION_DOWN. The down event is consumed, so the field gets no normal touch
        // handling for it; other actions return false.
        if (motionEvent.getAction() == 0) {
            float x = motionEvent.getX() - fragment.getBinding().freeWordEdit.getCompoundPaddingLeft();
            int offset = fragment.getBinding().freeWordEdit.getLayout().getOffsetForHorizontal(0, x);
            fragment.getViewModel().onClickSearch(offset);
            return true;
        }
        return false;
    }
}
