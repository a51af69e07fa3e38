/*
 * Replays the barcode text-area composable in PointCardBarcodeKt for the barcode item captured at
 * construction, using the Composer passed in on each call. Only the first argument is used, and
 * the result is always Unit.
 */
package app.pointcard;

import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardBarcodeKt;

public final class BarcodeTextAreaLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final PointCardViewBlueprint.Item.Barcode barcode;
    public final int changed;

    public BarcodeTextAreaLambda(PointCardViewBlueprint.Item.Barcode barcode, int i) {
        super(2);
        this.barcode = barcode;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        PointCardViewBlueprint.Item.Barcode barcode = this.barcode;
        int i = this.changed;
        // The stored change flags are ORed with 1 and converted by updateChangedFlags; a stored 2
        // reaches the callee as the conversion of 3.
        PointCardBarcodeKt._access$TextArea(barcode, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return kotlin.Unit.INSTANCE;
    }
}
