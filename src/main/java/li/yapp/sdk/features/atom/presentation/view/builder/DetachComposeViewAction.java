/*
 * Placement callback for the composed content. When the ScrollSpacerView in the shared holder sits
 * inside a FrameLayout, it posts a RemoveComposeViewRunnable on the ComposeView to take the spacer
 * out.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DetachComposeViewAction extends Lambda implements Function1 {
    public final ObjectRef<ComposableViewBuilder.ScrollSpacerView> $holder;
    public final ComposeView $view;

    public DetachComposeViewAction(ObjectRef<ComposableViewBuilder.ScrollSpacerView> objectRef, ComposeView composeView) {
        super(1);
        this.$holder = objectRef;
        this.$view = composeView;
    }

    @Override
    public final Object invoke(Object obj) {
        FrameLayout frameLayout;
        // The LayoutCoordinates must be non-null but are otherwise unused.
        Intrinsics.checkNotNullParameter((LayoutCoordinates) obj, "it");
        ComposableViewBuilder.ScrollSpacerView scrollSpacerView = this.$holder.element;
        // A null holder element, set by RemoveComposeViewRunnable after removal, yields no parent,
        // so later placements post nothing.
        ViewParent parent = scrollSpacerView != null ? scrollSpacerView.getParent() : null;
        if (parent instanceof FrameLayout) {
            frameLayout = (FrameLayout) parent;
        } else {
            frameLayout = null;
        }
        if (frameLayout != null) {
            // Posting runs the removal after this placement callback returns instead of changing
            // the view tree during it.
            this.$view.post(new RemoveComposeViewRunnable(frameLayout, this.$holder, this.$view));
        }
        return Unit.INSTANCE;
    }
}
