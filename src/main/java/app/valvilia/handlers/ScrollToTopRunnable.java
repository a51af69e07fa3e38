/*
 * Runnable that scrolls the list fragment's list back to the first item and hides the upwards
 * arrow.
 */
package app.valvilia.handlers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;

public final class ScrollToTopRunnable implements Runnable {
    public final boolean $animated;
    public final YLValviLiaListFragment fragment;

    public ScrollToTopRunnable(boolean animated, YLValviLiaListFragment yLValviLiaListFragment) {
        this.$animated = animated;
        this.fragment = yLValviLiaListFragment;
    }

    @Override
    public final void run() {
        YLValviLiaListFragment.Companion companion = YLValviLiaListFragment.Companion;
        YLValviLiaListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // In animated mode it does nothing while the list is already scrolling; otherwise it
        // smooth-scrolls to position 0 and hides the arrow. The non-animated path jumps to
        // position 0 at once, without checking isScrolling.
        if (this.$animated) {
            if (!fragment.isScrolling()) {
                fragment.getBinding().list.smoothScrollToPosition(0);
                fragment.getBinding().upwardsArrow.setVisibility(View.GONE);
                return;
            }
            return;
        }
        fragment.getBinding().list.scrollToPosition(0);
        fragment.getBinding().upwardsArrow.setVisibility(View.GONE);
    }
}
