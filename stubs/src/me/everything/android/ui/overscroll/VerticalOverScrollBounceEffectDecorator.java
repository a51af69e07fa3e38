// Stand-in for overscroll-decor's VerticalOverScrollBounceEffectDecorator (me.everything:overscroll-decor-android is not served here).
// It keeps the update listener but adds no over-scroll effect, so the listener is never called.
package me.everything.android.ui.overscroll;

import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

public class VerticalOverScrollBounceEffectDecorator implements IOverScrollDecor {
    protected final IOverScrollDecoratorAdapter mViewAdapter;
    protected IOverScrollUpdateListener mUpdateListener;

    public VerticalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter viewAdapter) {
        mViewAdapter = viewAdapter;
    }

    /**
     * decelerateFactor is ignored here, unlike the library, which uses it for the bounce-back.
     */
    public VerticalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter viewAdapter, float decelerateFactor) {
        this(viewAdapter);
    }

    public void setOverScrollUpdateListener(IOverScrollUpdateListener listener) {
        mUpdateListener = listener;
    }
}
