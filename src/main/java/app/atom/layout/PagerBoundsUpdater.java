/*
 * Position callback for the carousel pager. Each time it runs, it takes the window-relative bounds
 * of the reported layout and passes them, with the captured container-bounds state, to
 * CarouselKt._access$Pager$lambda$2. PagerContentLambda remembers one instance per
 * container-bounds state.
 */
package app.atom.layout;

import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.atom.presentation.view.composable.layout.CarouselKt;

public final class PagerBoundsUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MutableState<androidx.compose.ui.geometry.Rect> $containerBounds;

    public PagerBoundsUpdater(MutableState<androidx.compose.ui.geometry.Rect> containerBounds) {
        super(1);
        this.$containerBounds = containerBounds;
    }

    @Override
    public final Object invoke(Object o1) {
        androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates, "it");
        CarouselKt._access$Pager$lambda$2(this.$containerBounds, androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(coordinates));
        return kotlin.Unit.INSTANCE;
    }
}
