/*
 * A LinearSmoothScroller that reports the end of its scroll: onStop lets the base scroller finish
 * first, then invokes the stored callback.
 */
package li.yapp.sdk.features.form2.presentation.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.functions.Function0;

/**
 * The smooth scroller of Form2InputPageFragment.smoothScrollTo: tells onStop when the scroll ends.
 */
public final class Form2InputPageFragment$smoothScrollTo$1$1 extends LinearSmoothScroller {
    public final Form2InputPageFragment this$0;
    public final Function0 $onStop;

    public Form2InputPageFragment$smoothScrollTo$1$1(Form2InputPageFragment form2InputPageFragment, Function0 onStop, Context context) {
        super(context);
        this.this$0 = form2InputPageFragment;
        this.$onStop = onStop;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The callback runs after super.onStop, so it runs once the scroller has ended its run.
        this.$onStop.invoke();
    }
}
