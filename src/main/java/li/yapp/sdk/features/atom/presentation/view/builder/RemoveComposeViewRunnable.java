/*
 * Runnable posted by DetachComposeViewAction. It removes the held ScrollSpacerView from its
 * FrameLayout, asks the ComposeView for a new layout, and clears the holder.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class RemoveComposeViewRunnable implements Runnable {
    public final FrameLayout $layout;
    public final ObjectRef<ComposableViewBuilder.ScrollSpacerView> $holder;
    public final ComposeView $view;

    public RemoveComposeViewRunnable(FrameLayout frameLayout, ObjectRef<ComposableViewBuilder.ScrollSpacerView> objectRef, ComposeView composeView) {
        this.$layout = frameLayout;
        this.$holder = objectRef;
        this.$view = composeView;
    }

    @Override
    public final void run() {
        FrameLayout frameLayout = this.$layout;
        View view = this.$holder.element;
        frameLayout.removeView(view);
        this.$view.requestLayout();
        // Clearing the holder makes later placement callbacks find no parent, so no second removal
        // is posted.
        this.$holder.element = null;
    }
}
