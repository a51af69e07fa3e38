/*
 * Serves as a view factory that ignores the Context it is given and returns the PlayerView
 * captured at construction, so it never builds a view itself.
 */
package app.atom.compose;

import android.content.Context;

import androidx.media3.ui.PlayerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AtomVideoViewFactoryLambda extends Lambda implements Function1 {
    public final PlayerView $playerView;

    public AtomVideoViewFactoryLambda(PlayerView playerView) {
        super(1);
        this.$playerView = playerView;
    }

    @Override
    public final Object invoke(Object p1) {
        // The Context is only null-checked; a null one throws before the view is returned.
        Intrinsics.checkNotNullParameter((Context) p1, "it");
        return this.$playerView;
    }
}
