package app.atom.compose;

import androidx.media3.ui.PlayerView;

import composeruntime.DisposableEffectScope;

import jvmfunctions.Function1;

import jvminternal.Intrinsics;
import jvminternal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.AtomVideoKt$PlayerView$1$invoke$$inlined$onDispose$1;

/**
 * Disposable effect body for the player view. It hands back the dispose handler bound to the same
 * captured view, so cleanup targets that exact view instance.
 */
public final class AtomVideoDisposeEffectLambda extends Lambda implements Function1 {
    public final PlayerView $playerView;

    public AtomVideoDisposeEffectLambda(PlayerView playerView) {
        super(1);
        this.$playerView = playerView;
    }

    @Override
    public final Object invoke(Object p1) {
        // The receiver scope must be non-null; a null scope throws before any handler is created.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
        return new AtomVideoKt$PlayerView$1$invoke$$inlined$onDispose$1(this.$playerView);
    }
}
