/*
 * DisposableEffect body used by ComposableBuildLambda. When the effect enters composition, it
 * returns a ScrollListenerDisposable built from the RecyclerView group and the listener registered
 * on it; that object runs when the effect leaves.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.view.ViewGroup;

import androidx.compose.runtime.DisposableEffectScope;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScrollListenerDisposeEffect extends Lambda implements Function1 {
    public final ViewGroup $group;
    public final RecyclerViewScrollListener $scrollListener;

    public ScrollListenerDisposeEffect(ViewGroup viewGroup, RecyclerViewScrollListener composableViewBuilder$build$1$1$1$1$1$1$1$onScrollListener$1$1) {
        super(1);
        this.$group = viewGroup;
        this.$scrollListener = composableViewBuilder$build$1$1$1$1$1$1$1$onScrollListener$1$1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The effect scope receiver must be non-null but is otherwise unused.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        return new ScrollListenerDisposable(this.$group, this.$scrollListener);
    }
}
