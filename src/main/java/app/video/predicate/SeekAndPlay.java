package app.video.predicate;

import d4.j0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument lambda holding a player and a long; each invoke repeats both calls.
 */
public final class SeekAndPlay extends Lambda implements Function0 {
    public final j0_2 $player;
    public final long $seek;

    public SeekAndPlay(j0_2 player, long seek) {
        super(0);
        this.$player = player;
        this.$seek = seek;
    }

    @Override
    public final Object invoke() {
        this.$player.u(this.$seek);
        this.$player.G(true);
        // Unit is returned because Function0 requires a result.
        return Unit.INSTANCE;
    }
}
