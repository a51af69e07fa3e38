/*
 * Holds the arguments of one AtomButtonKt._access$Icon call and, each time it is invoked with a
 * Composer, repeats that call with the same modifier, font, icon Uri and flag values, then returns
 * Unit.
 */
package app.atom.compose;

import android.net.Uri;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import li.yapp.sdk.features.atom.domain.entity.appearance.Font;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomButtonKt;

public final class AtomButtonIconLambda extends Lambda implements Function2 {
    public final Font $font;
    public final Uri $iconSrc;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$dirty;

    public AtomButtonIconLambda(Modifier modifier, Font font, Uri uri, int changed, int dirty) {
        super(2);
        this.$modifier = modifier;
        this.$font = font;
        this.$iconSrc = uri;
        this.$$changed = changed;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The int argument is only cast and dropped, so anything other than a Number there throws
        // ClassCastException.
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Setting bit 0, which Compose reads as its force flag, before updateChangedFlags makes
        // the rerun forced; for example $$changed 6 goes in as 7, while $$dirty passes through
        // unchanged.
        AtomButtonKt._access$Icon(this.$modifier, this.$font, this.$iconSrc, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$dirty);
        return Unit.INSTANCE;
    }
}
