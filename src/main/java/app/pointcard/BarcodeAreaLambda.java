/*
 * Wraps a restartable call to the barcode-area composable in PointCardBarcodeKt as a function
 * taking a Composer and an int and returning Unit. The size, barcode and change flags captured at
 * construction are replayed unchanged on every invocation, and only the Composer argument is used.
 */
package app.pointcard;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardBarcodeKt;

public final class BarcodeAreaLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final PointCardViewBlueprint.Item.Barcode.Barcode barcode;
    public final int changed;
    public final RectDp size;

    public BarcodeAreaLambda(RectDp rectDp, PointCardViewBlueprint.Item.Barcode.Barcode barcode2, int i) {
        super(2);
        this.size = rectDp;
        this.barcode = barcode2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        RectDp rectDp = this.size;
        PointCardViewBlueprint.Item.Barcode.Barcode barcode = this.barcode;
        int i = this.changed;
        // The lowest bit is set on the stored flags before updateChangedFlags, e.g. a stored 4 is
        // passed on as 5.
        PointCardBarcodeKt._access$BarcodeArea(rectDp, barcode, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return kotlin.Unit.INSTANCE;
    }
}
