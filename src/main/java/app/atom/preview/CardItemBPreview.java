/*
 * Wraps a call to CardItemBKt.Preview as a two-argument function that takes a Composer and an int.
 * The same captured flags are passed on every invocation.
 */
package app.atom.preview;

import kotlin.Unit;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.CardItemBKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

public final class CardItemBPreview extends Lambda implements Function2 {

    /**
     * Set once; invoke ORs in the lowest bit and passes the result through updateChangedFlags.
     */
    public final int flags;

    public CardItemBPreview(int flags) {
        // The arity given to the Lambda base is 2, matching Function2.
        super(2);
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The first argument must be a Composer, or the cast throws.
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        CardItemBKt.Preview(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
