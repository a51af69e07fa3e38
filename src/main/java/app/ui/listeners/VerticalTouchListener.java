/*
 * Touch listener for one entry of the vertical home fragment. It records that entry as the
 * fragment's touched entry, feeds the event to the fragment's gesture detector, and consumes every
 * event.
 */
package app.ui.listeners;

import android.view.GestureDetector;

import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment;

public final class VerticalTouchListener implements android.view.View.OnTouchListener {
    public final YLHomeVerticalFragment fragment;
    public final YLHomeJSON.Entry entry;
    
    public VerticalTouchListener(YLHomeVerticalFragment fragment, YLHomeJSON.Entry entry) {
        super();
        this.fragment = fragment;
        this.entry = entry;
    }
    
    @java.lang.Override()
    public final boolean onTouch(@org.jetbrains.annotations.Nullable()
    android.view.View v, @org.jetbrains.annotations.NotNull()
    android.view.MotionEvent event) {
        // remember which entry is being touched before the gesture is handled
        fragment.touchedEntry = entry;
        GestureDetector detector = fragment.gestureDetector;
        // There is no null check here, so gestureDetector must be set before any touch arrives.
        detector.onTouchEvent(event);
        return true;
    }
}
