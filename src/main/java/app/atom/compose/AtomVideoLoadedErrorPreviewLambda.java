/*
 * Reruns the loaded-error video preview through AtomVideoKt._access$PreviewAtomVideoLoadedError
 * whenever it is invoked with a Composer, passing along the captured flags.
 */
package app.atom.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomVideoKt;

public final class AtomVideoLoadedErrorPreviewLambda extends Lambda implements Function2 {
    public final int $$changed;

    public AtomVideoLoadedErrorPreviewLambda(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // OR-ing 1 sets the force bit before updateChangedFlags; a captured 0 becomes
        // updateChangedFlags(1).
        AtomVideoKt._access$PreviewAtomVideoLoadedError(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
