/*
 * Re-runs the QR-code area composable in PointCardQRCodeKt for the QR code captured at
 * construction, using the Composer passed in on each call. Only the first argument is used, and
 * the result is always Unit.
 */
package app.pointcard;

import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardQRCodeKt;

public final class QRCodeAreaLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final PointCardViewBlueprint.Item.QRCode.QRCode code;
    public final int changed;

    public QRCodeAreaLambda(PointCardViewBlueprint.Item.QRCode.QRCode qrCode, int i) {
        super(2);
        this.code = qrCode;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        PointCardViewBlueprint.Item.QRCode.QRCode qrCode = this.code;
        int i = this.changed;
        // The stored change flags are ORed with 1 before updateChangedFlags; a stored 0 is passed
        // on as the conversion of 1.
        PointCardQRCodeKt._access$QrCodeArea(qrCode, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return kotlin.Unit.INSTANCE;
    }
}
