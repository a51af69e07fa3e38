/*
 * Reruns the icon-only button preview through AtomButtonKt._access$PreviewIconOnly each time it is
 * invoked with a Composer, passing along the captured changed flags.
 */
package app.atom.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomButtonKt;

public final class AtomButtonIconOnlyPreviewLambda extends Lambda implements Function2 {
    public final int $$changed;

    public AtomButtonIconOnlyPreviewLambda(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // OR-ing 1 sets the lowest bit before updateChangedFlags; a captured 0 is passed on as
        // updateChangedFlags(1).
        AtomButtonKt._access$PreviewIconOnly(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
