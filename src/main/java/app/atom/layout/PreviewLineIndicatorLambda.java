package app.atom.layout;

import li.yapp.sdk.features.atom.presentation.view.composable.layout.CarouselKt;

/**
 * Restart lambda for the line indicator preview; it only carries the changed flags.
 */
public final class PreviewLineIndicatorLambda extends zi.m_2 implements yi.p_2 {
    public final int $changedFlags;

    public PreviewLineIndicatorLambda(int changedFlags) {
        super(2);
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        g0.i_2 composer = (g0.i_2) o1;
        ((Number) o2).intValue();
        CarouselKt._access$PreviewLineIndicator(composer, androidx.activity.o.x(this.$changedFlags | 1));
        return li.p_2.a;
    }
}
