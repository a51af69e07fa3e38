package app.pointcard;

import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.BarcodeKt;

/**
 * Composable preview wrapper that re-invokes the barcode preview with the caller's change flags.
 */
public final class BarcodePreviewLambda extends zi.m_2 implements yi.p_2 {
    public final int changed;

    public BarcodePreviewLambda(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.i_2 composer = (g0.i_2) obj;
        ((Number) obj2).intValue();
        // Sets bit 0 of the flags before passing them on, as the other recompose wrappers here do.
        BarcodeKt._access$Preview(composer, androidx.activity.o.x(this.changed | 1));
        return li.p_2.a;
    }
}
