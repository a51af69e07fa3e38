package app.pointcard;

import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardQRCodeKt;

/**
 * Preview wrapper for the QR code view with change flags for recomposition.
 */
public final class QRCodePreviewLambda extends zi.m_2 implements yi.p_2 {
    public final int changed;

    public QRCodePreviewLambda(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.i_2 composer = (g0.i_2) obj;
        ((Number) obj2).intValue();
        // Flags are ORed with 1 before the call, e.g. 0 becomes 1.
        PointCardQRCodeKt._access$Preview(composer, androidx.activity.o.x(this.changed | 1));
        return li.p_2.a;
    }
}
