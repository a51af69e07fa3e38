/*
 * Re-invokes the no-login preview composable in PointCardNoLoginKt with the Composer supplied on
 * each call and the change flags captured at construction.
 */
package app.pointcard;

import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardNoLoginKt;

public final class NoLoginPreviewLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int changed;

    public NoLoginPreviewLambda(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The lowest flag bit is set first, so a stored 0 becomes 1.
        PointCardNoLoginKt._access$Preview(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
