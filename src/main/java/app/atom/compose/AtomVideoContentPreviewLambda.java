/*
 * Reruns AtomVideoKt._access$VideoContentForPreview with the VideoContent captured at construction
 * each time it is invoked with a Composer, so every rerun draws the same content.
 */
package app.atom.compose;

import li.yapp.sdk.features.atom.presentation.view.composable.VideoContent;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomVideoKt;

public final class AtomVideoContentPreviewLambda extends Lambda implements Function2 {
    /**
     * The same content object is reused on every invocation; it is held by reference and never
     * replaced.
     */
    public final VideoContent $content;
    public final int $$changed;

    public AtomVideoContentPreviewLambda(VideoContent videoContent, int changed) {
        super(2);
        this.$content = videoContent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 is set before updateChangedFlags, so a captured 2 is passed on as
        // updateChangedFlags(3).
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AtomVideoKt._access$VideoContentForPreview(this.$content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
