package app.video.predicate;

import androidx.media3.common.Player;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function that answers true for every non-null Player, usable as an accept-all
 * filter; a null argument is rejected by the Kotlin null check.
 */
public final class AlwaysTrueLambda extends Lambda implements Function1 {
    public static final AlwaysTrueLambda INSTANCE = new AlwaysTrueLambda();

    public AlwaysTrueLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object player) {
        Intrinsics.checkNotNullParameter((Player) player, "it");
        return Boolean.TRUE;
    }
}
