// Stand-in for overscroll-decor's IOverScrollDecoratorAdapter (me.everything:overscroll-decor-android is not served here).
package me.everything.android.ui.overscroll.adapters;

import android.view.View;

public interface IOverScrollDecoratorAdapter {
    View getView();

    boolean isInAbsoluteStart();

    boolean isInAbsoluteEnd();
}
