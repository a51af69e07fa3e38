/*
 * No-argument callback that clears the shared scrolling flag and then starts an AutoScrollResetJob
 * in the captured coroutine scope. The job receives the MutableState holder of the PagerScroller,
 * not a snapshot of its current value.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AutoScrollResetAction extends Lambda implements Function0 {
    public final CoroutineScope $coroutineScope;
    public final MutableState<Boolean> $isScrolling;
    public final MutableState<PagerScroller> $scrollerState;

    public AutoScrollResetAction(CoroutineScope coroutineScope, MutableState<Boolean> $isScrolling, MutableState<PagerScroller> $scrollerState) {
        super(0);
        this.$coroutineScope = coroutineScope;
        this.$isScrolling = $isScrolling;
        this.$scrollerState = $scrollerState;
    }

    @Override
    public final Object invoke() {
        // The flag is cleared before launch, so it is already false before the job starts. launch
        // returns at once with the default start mode, and invoke then returns Unit.
        this.$isScrolling.setValue(false);
        kotlinx.coroutines.BuildersKt.launch(this.$coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AutoScrollResetJob(this.$scrollerState, null));
        return Unit.INSTANCE;
    }
}
