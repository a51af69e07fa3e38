/*
 * Starts an animated scroll of a form page's list to a given adapter position. It builds a smooth
 * scroller from the fragment, its context and a completion function, then hands it to the list's
 * layout manager.
 */
package app.form2.callbacks;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment$smoothScrollTo$1$1;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class SmoothScrollRunnable implements Runnable {
    public final Form2InputPageFragment fragment;
    /**
     * This is handed unchanged to the smooth scroller, whose code decides when it is invoked.
     */
    public final Function0 onStop;
    public final int position;

    public SmoothScrollRunnable(Form2InputPageFragment form2InputPageFragment, int position, Function0 onStop) {
        this.fragment = form2InputPageFragment;
        this.onStop = onStop;
        this.position = position;
    }

    @Override
    public final void run() {
        Form2InputPageFragment.Companion companion = Form2InputPageFragment.Companion;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(this.onStop, "$onStop");
        RecyclerView recyclerView = this.fragment.recyclerView;
        // If the list or its layout manager is missing, nothing scrolls and onStop is never handed
        // over. A caller waiting on it then gets no call from here.
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                Context context = this.fragment.getContext();
                // getContext is null when the fragment is detached, and it is passed on as is.
                Form2InputPageFragment$smoothScrollTo$1$1 smoothScroller = new Form2InputPageFragment$smoothScrollTo$1$1(this.fragment, this.onStop, context);
                // The target is an adapter position, e.g. 3 scrolls until the fourth item is in
                // view. startSmoothScroll then drives the animation.
                smoothScroller.setTargetPosition(this.position);
                layoutManager.startSmoothScroll(smoothScroller);
            }
        }
    }
}
