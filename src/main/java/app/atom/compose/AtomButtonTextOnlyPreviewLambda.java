/*
 * Reruns the text-only button preview through AtomButtonKt._access$PreviewTextOnly whenever it is
 * invoked with a Composer, passing along the captured changed flags.
 */
package app.atom.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomButtonKt;

public final class AtomButtonTextOnlyPreviewLambda extends Lambda implements Function2 {
    public final int $$changed;

    public AtomButtonTextOnlyPreviewLambda(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The second argument is ignored apart from its cast; only the captured flags, with bit 0
        // set, reach the preview.
        AtomButtonKt._access$PreviewTextOnly(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
