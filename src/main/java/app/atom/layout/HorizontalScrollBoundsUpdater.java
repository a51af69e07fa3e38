/*
 * Serves as a callback for onGloballyPositioned in the horizontal scroll row. Each time it runs,
 * it takes the window-relative bounds of the reported layout and hands them, with the captured
 * container-bounds state, to HorizontalScrollKt._access$InnerHorizontalScroll$lambda$10.
 */
package app.atom.layout;

import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScrollKt;

public final class HorizontalScrollBoundsUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MutableState<androidx.compose.ui.geometry.Rect> $containerBounds;

    public HorizontalScrollBoundsUpdater(MutableState<androidx.compose.ui.geometry.Rect> containerBounds) {
        super(1);
        this.$containerBounds = containerBounds;
    }

    @Override
    public final Object invoke(Object o1) {
        androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) o1;
        // A null argument throws here, naming the parameter "it", before any bounds are read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates, "it");
        HorizontalScrollKt._access$InnerHorizontalScroll$lambda$10(this.$containerBounds, androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(coordinates));
        return kotlin.Unit.INSTANCE;
    }
}
