/*
 * Touch listener that consumes every touch event by returning true, so the view's own touch
 * handling never runs.
 */
package app.valvilia.handlers;

import android.view.MotionEvent;
import android.view.View;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        YLValviLiaListFragment.Companion companion = YLValviLiaListFragment.Companion;
        return true;
    }
}
