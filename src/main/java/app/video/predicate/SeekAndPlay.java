package app.video.predicate;

import androidx.media3.common.Player;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument action that moves the player to the stored position, then sets it to play when
 * ready. Seeking first makes playback start at the new position.
 */
public final class SeekAndPlay extends Lambda implements Function0 {
    public final Player $player;
    public final long $seek;

    public SeekAndPlay(Player player, long seek) {
        super(0);
        this.$player = player;
        this.$seek = seek;
    }

    @Override
    public final Object invoke() {
        this.$player.seekTo(this.$seek);
        this.$player.setPlayWhenReady(true);
        return Unit.INSTANCE;
    }
}
