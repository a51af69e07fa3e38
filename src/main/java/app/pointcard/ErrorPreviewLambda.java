package app.pointcard;

import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardErrorKt;

/**
 * Preview wrapper for the point card error view with change flags for recomposition.
 */
public final class ErrorPreviewLambda extends zi.m_2 implements yi.p_2 {
    public final int changed;

    public ErrorPreviewLambda(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.i_2 composer = (g0.i_2) obj;
        ((Number) obj2).intValue();
        // Flags are ORed with 1 before the call.
        PointCardErrorKt._access$Preview(composer, androidx.activity.o.x(this.changed | 1));
        return li.p_2.a;
    }
}
