/*
 * Decides, on each global layout pass of an element, whether the element counts as visible inside
 * a scroll container, and reports only changes. invoke intersects the element's bounds in the
 * window with the container bounds taken from ScrollState. It compares the overlap against 70% of
 * the element's size. The result is checked against the shared MutableState: only when it differs
 * is the callback run and the state updated.
 */
package app.atom.preview;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import li.yapp.sdk.features.atom.presentation.view.composable.util.ScrollState;

import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScrollVisibilityObserver extends Lambda implements Function1 {

    /**
     * Supplies the container rectangle in window coordinates; it is read fresh on every layout
     * pass.
     */
    public final ScrollState scrollState;

    public final Function1<Boolean, Unit> onVisibilityChanged;

    /**
     * Holds the last reported visibility. It is shared with the composition that remembered it, so
     * it persists across recompositions.
     */
    public final MutableState<Boolean> visibleState;

    public ScrollVisibilityObserver(ScrollState scrollState, Function1<? super Boolean, Unit> function1, MutableState<Boolean> mutableState) {
        super(1);
        this.scrollState = scrollState;
        this.onVisibilityChanged = (Function1<Boolean, Unit>) function1;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke(Object layoutCoordinates) {
        boolean isVisible;
        LayoutCoordinates it = (LayoutCoordinates) layoutCoordinates;
        Intrinsics.checkNotNullParameter(it, "it");
        Rect containerBoundsInWindow = this.scrollState.getContainerBoundsInWindow();
        // When the element lies fully outside the container, the overlap gets a negative height or
        // width and fails the checks below.
        Rect intersect = androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(it).intersect(containerBoundsInWindow);
        // Visible while attached and at least 70% of its height and width lie inside the scroll container.
        if (it.isAttached() && intersect.getBottom() - intersect.getTop() >= ((int) li.yapp.sdk.features.atom.presentation.view.composable.util.ComposeSizes.packedSize(it)) * 0.7 && intersect.getRight() - intersect.getLeft() >= ((int) (li.yapp.sdk.features.atom.presentation.view.composable.util.ComposeSizes.packedSize(it) >> 32)) * 0.7) {
            isVisible = true;
        } else {
            isVisible = false;
        }
        MutableState<Boolean> mutableState = this.visibleState;
        // Repeated layout passes with an unchanged result produce no callback.
        if (mutableState.getValue().booleanValue() != isVisible) {
            // The callback runs before the state is stored. If it throws, the state keeps the old
            // value and the change is reported again on the next pass.
            this.onVisibilityChanged.invoke(Boolean.valueOf(isVisible));
            mutableState.setValue(Boolean.valueOf(isVisible));
        }
        return Unit.INSTANCE;
    }
}
