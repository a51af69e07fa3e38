/*
 * Touch listener for the circle fade home fragment. Each touch halts its auto-scroll, sets
 * scrollSpeed back to 1.0, and forwards the event to the fragment's gesture detector when one is
 * set.
 */
package app.ui.listeners;

import android.view.GestureDetector;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment;

public final class CircleFadeTouchListener implements android.view.View.OnTouchListener {
    public final YLHomeCircleFadeFragment fragment;
    
    public CircleFadeTouchListener(li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @java.lang.Override()
    public final boolean onTouch(@org.jetbrains.annotations.Nullable()
    android.view.View v, @org.jetbrains.annotations.Nullable()
    android.view.MotionEvent event) {
        // a touch stops the automatic movement and resets its speed
        fragment.isAutoScrolling = false;
        fragment.scrollSpeed = 1.0;
        GestureDetector detector = fragment.gestureDetector;
        if (detector != null) {
            detector.onTouchEvent(event);
        }
        // Returning true consumes every event, so the view's own onTouchEvent is not reached.
        return true;
    }
}
