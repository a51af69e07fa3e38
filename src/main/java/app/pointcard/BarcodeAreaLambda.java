package app.pointcard;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardBarcodeKt;

/**
 * Recompose wrapper holding the area size, barcode and change flags for one barcode area.
 */
public final class BarcodeAreaLambda extends zi.m_2 implements yi.p_2 {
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
        g0.i_2 composer = (g0.i_2) obj;
        ((Number) obj2).intValue();
        RectDp rectDp = this.size;
        PointCardViewBlueprint.Item.Barcode.Barcode barcode = this.barcode;
        int i = this.changed;
        // The captured size and barcode are passed unchanged; only the flags get bit 0 set.
        PointCardBarcodeKt._access$BarcodeArea(rectDp, barcode, composer, androidx.activity.o.x(i | 1));
        return li.p_2.a;
    }
}
