// Stand-in for overscroll-decor's ScrollViewOverScrollDecorAdapter (me.everything:overscroll-decor-android is not served here).
package me.everything.android.ui.overscroll.adapters;

import android.view.View;
import android.widget.ScrollView;

public class ScrollViewOverScrollDecorAdapter implements IOverScrollDecoratorAdapter {
    protected final ScrollView mView;

    public ScrollViewOverScrollDecorAdapter(ScrollView view) {
        mView = view;
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public boolean isInAbsoluteStart() {
        return !mView.canScrollVertically(-1);
    }

    @Override
    public boolean isInAbsoluteEnd() {
        return !mView.canScrollVertically(1);
    }
}
