package li.yapp.sdk.features.atom.presentation.view.builder;

import android.view.ViewGroup;

import g0.DisposableEffectScope;

import li.yapp.sdk.features.atom.presentation.view.builder.ComposableViewBuilder$build$1$1$1$1$1$1$1$onScrollListener$1$1;

import yi.Function1;

import zi.Intrinsics;
import zi.Lambda;

/**
 * Disposal body for the DisposableEffect keyed on the scroll listener; the returned handle
 * detaches the listener from the group when the effect leaves.
 */
public final class ScrollListenerDisposeEffect extends Lambda implements Function1 {
    public final ViewGroup $group;
    public final ComposableViewBuilder$build$1$1$1$1$1$1$1$onScrollListener$1$1 $scrollListener;

    public ScrollListenerDisposeEffect(ViewGroup viewGroup, ComposableViewBuilder$build$1$1$1$1$1$1$1$onScrollListener$1$1 composableViewBuilder$build$1$1$1$1$1$1$1$onScrollListener$1$1) {
        super(1);
        this.$group = viewGroup;
        this.$scrollListener = composableViewBuilder$build$1$1$1$1$1$1$1$onScrollListener$1$1;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        // Returns the dispose handle; the receiver scope is only null-checked.
        return new ComposableViewBuilder$build$1$1$1$1$1$1$1$1$invoke$$inlined$onDispose$1(this.$group, this.$scrollListener);
    }
}
