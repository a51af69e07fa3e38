/*
 * Supplies the result of a DisposableEffect: each call wraps the captured PlayerView in a new
 * PlayerViewDisposable, so every run of the effect gets its own object around the same view.
 */
package app.atom.compose;

import androidx.media3.ui.PlayerView;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.PlayerViewDisposable;

public final class AtomVideoDisposeEffectLambda extends Lambda implements Function1 {
    public final PlayerView $playerView;

    public AtomVideoDisposeEffectLambda(PlayerView playerView) {
        super(1);
        this.$playerView = playerView;
    }

    @Override
    public final Object invoke(Object p1) {
        // The scope receiver is only null-checked and is otherwise unused.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
        return new PlayerViewDisposable(this.$playerView);
    }
}
