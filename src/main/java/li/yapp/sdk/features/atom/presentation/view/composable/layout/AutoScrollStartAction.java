/*
 * No-argument callback with the same steps as AutoScrollResetAction but a different job. It clears
 * the shared scrolling flag, then launches AutoScrollStartJob in the captured scope. It passes the
 * MutableState that holds the PagerScroller rather than its value.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AutoScrollStartAction extends Lambda implements Function0 {
    public final CoroutineScope $coroutineScope;
    public final MutableState<Boolean> $isScrolling;
    public final MutableState<PagerScroller> $scrollerState;

    public AutoScrollStartAction(CoroutineScope coroutineScope, MutableState<Boolean> $isScrolling, MutableState<PagerScroller> $scrollerState) {
        super(0);
        this.$coroutineScope = coroutineScope;
        this.$isScrolling = $isScrolling;
        this.$scrollerState = $scrollerState;
    }

    @Override
    public final Object invoke() {
        // The flag is false before the job is even dispatched. Because launch does not wait,
        // invoke returns Unit while the job may still be pending.
        this.$isScrolling.setValue(false);
        kotlinx.coroutines.BuildersKt.launch(this.$coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AutoScrollStartJob(this.$scrollerState, null));
        return Unit.INSTANCE;
    }
}
