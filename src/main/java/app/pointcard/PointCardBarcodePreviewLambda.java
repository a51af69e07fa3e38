/*
 * Re-invokes the barcode preview composable in PointCardBarcodeKt with the Composer supplied on
 * each call and the change flags captured at construction.
 */
package app.pointcard;

import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardBarcodeKt;

public final class PointCardBarcodePreviewLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int changed;

    public PointCardBarcodePreviewLambda(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags get their lowest bit set first, e.g. 2 becomes 3.
        PointCardBarcodeKt._access$Preview(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
