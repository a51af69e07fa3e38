/*
 * Position callback that ignores the coordinates it gets, apart from rejecting null. Each time
 * layout reports a position, it calls HorizontalScrollKt._access$InnerHorizontalScroll$lambda$6
 * with the captured scroll-flag state and true.
 */
package app.atom.layout;

import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScrollKt;

public final class ScrollFlagSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MutableState<Boolean> $scrollInProgress;

    public ScrollFlagSetter(MutableState<Boolean> scrollInProgress) {
        super(1);
        this.$scrollInProgress = scrollInProgress;
    }

    @Override
    public final Object invoke(Object o1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.ui.layout.LayoutCoordinates) o1, "it");
        HorizontalScrollKt._access$InnerHorizontalScroll$lambda$6(this.$scrollInProgress, true);
        return kotlin.Unit.INSTANCE;
    }
}
