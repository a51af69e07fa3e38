/*
 * Fixed ScrollState snapshot whose two getters return the flag and window bounds given to the
 * constructor. It has the same shape as ScrollStateImpl, and with equals not overridden, instances
 * compare by identity.
 */
package app.atom.layout;

import li.yapp.sdk.features.atom.presentation.view.composable.util.ScrollState;

public final class ScrollStateSnapshot implements ScrollState {
    public final androidx.compose.ui.geometry.Rect containerBoundsInWindow;
    public final boolean isScrollInProgress;

    public ScrollStateSnapshot(boolean isScrollInProgress, androidx.compose.ui.geometry.Rect containerBoundsInWindow) {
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
