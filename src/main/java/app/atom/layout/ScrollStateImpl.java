/*
 * Immutable ScrollState value holding whether a scroll is in progress and the container's bounds
 * in the window, both fixed at construction. Since equals is not overridden, two instances with
 * the same values compare as different objects.
 */
package app.atom.layout;

import li.yapp.sdk.features.atom.presentation.view.composable.util.ScrollState;

public final class ScrollStateImpl implements ScrollState {
    public final androidx.compose.ui.geometry.Rect containerBoundsInWindow;
    public final boolean isScrollInProgress;

    public ScrollStateImpl(boolean isScrollInProgress, androidx.compose.ui.geometry.Rect containerBoundsInWindow) {
        this.isScrollInProgress = isScrollInProgress;
        this.containerBoundsInWindow = containerBoundsInWindow;
    }

    @Override
    public final androidx.compose.ui.geometry.Rect getContainerBoundsInWindow() {
        return this.containerBoundsInWindow;
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.isScrollInProgress;
    }
}
