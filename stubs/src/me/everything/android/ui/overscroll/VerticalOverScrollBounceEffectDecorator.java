// Stand-in for overscroll-decor's VerticalOverScrollBounceEffectDecorator (me.everything:overscroll-decor-android is not served here): no bounce effect, so the update listener is never called.
package me.everything.android.ui.overscroll;

import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

public class VerticalOverScrollBounceEffectDecorator implements IOverScrollDecor {
    protected final IOverScrollDecoratorAdapter mViewAdapter;
    protected IOverScrollUpdateListener mUpdateListener;

    public VerticalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter viewAdapter, float decelerateFactor) {
        mViewAdapter = viewAdapter;
    }

    public void setOverScrollUpdateListener(IOverScrollUpdateListener listener) {
        mUpdateListener = listener;
    }
}
