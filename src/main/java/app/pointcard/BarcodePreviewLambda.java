/*
 * Re-invokes the preview composable in BarcodeKt with the Composer supplied on each call, reusing
 * the change flags captured when this function was created.
 */
package app.pointcard;

import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.BarcodeKt;

public final class BarcodePreviewLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int changed;

    public BarcodePreviewLambda(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags get their lowest bit set first, so 0 becomes 1 and 6 becomes 7.
        BarcodeKt._access$Preview(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
