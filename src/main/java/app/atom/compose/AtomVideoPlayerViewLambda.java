package app.atom.compose;

import composeruntime.Composer;

import composeui.Modifier;

import jvmfunctions.Function2;

import jvminternal.Lambda;

import li.Unit;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomVideoKt;

import mediacommon.Player;

/**
 * Restart lambda for the player view composable. It captures the modifier, the player and the
 * changed flags so the call can be repeated with the same inputs.
 */
public final class AtomVideoPlayerViewLambda extends Lambda implements Function2 {
    public final Modifier $modifier;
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
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The low bit is forced on, for example 8 becomes 9, before the flags are passed back into
        // the player view call.
        int updateChangedFlags = androidx.activity.o.x(this.$$changed | 1);
        AtomVideoKt._access$PlayerView(this.$modifier, this.$player, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
