/*
 * Reruns AtomVideoKt._access$PlayerView with the Modifier and Player captured at construction each
 * time it is invoked with a Composer, so a rerun shows the same player with the same layout.
 */
package app.atom.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomVideoKt;

import androidx.media3.common.Player;

public final class AtomVideoPlayerViewLambda extends Lambda implements Function2 {
    public final Modifier $modifier;
    /**
     * Held by reference for the lifetime of this object, so every rerun uses the same Player
     * instance.
     */
    public final Player $player;
    public final int $$changed;

    public AtomVideoPlayerViewLambda(Modifier modifier, Player player, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$player = player;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Composer must be the first argument; the int that follows is cast and then dropped.
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 is set before updateChangedFlags, so a captured 6 is passed on as
        // updateChangedFlags(7).
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AtomVideoKt._access$PlayerView(this.$modifier, this.$player, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
