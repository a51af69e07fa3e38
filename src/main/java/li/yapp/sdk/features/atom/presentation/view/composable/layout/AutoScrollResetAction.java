package li.yapp.sdk.features.atom.presentation.view.composable.layout;

import g0.m1_2;

import li.p_2;

import app.dispatch.d0_2;

import yi.a_2;

import zi.m_2;

/**
 * Clears the scrolling flag, then launches a reset job against the current scroller.
 */
public final class AutoScrollResetAction extends m_2 implements a_2 {
    public final d0_2 $coroutineScope;
    public final m1_2<Boolean> $isScrolling;
    public final m1_2<PagerScroller> $scrollerState;

    public AutoScrollResetAction(d0_2 coroutineScope, m1_2<Boolean> $isScrolling, m1_2<PagerScroller> $scrollerState) {
        super(0);
        this.$coroutineScope = coroutineScope;
        this.$isScrolling = $isScrolling;
        this.$scrollerState = $scrollerState;
    }

    @Override
    public final Object invoke() {
        // The flag is set to false before the job starts, so state readers see scrolling stopped
        // right away.
        this.$isScrolling.setValue(false);
        rl.e.b(this.$coroutineScope, null, 0, new AutoScrollResetJob(this.$scrollerState, null), 3);
        return p_2.a;
    }
}
