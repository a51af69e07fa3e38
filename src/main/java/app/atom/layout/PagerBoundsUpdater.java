package app.atom.layout;

import g0.m1_2;

import li.yapp.sdk.features.atom.presentation.view.composable.layout.CarouselKt;

/**
 * Layout callback that records the pager container's bounds into shared state whenever its
 * coordinates are reported.
 */
public final class PagerBoundsUpdater extends zi.m_2 implements yi.l_2 {
    public final m1_2<w0.d_2> $containerBounds;

    public PagerBoundsUpdater(m1_2<w0.d_2> containerBounds) {
        super(1);
        this.$containerBounds = containerBounds;
    }

    @Override
    public final Object invoke(Object o1) {
        k1.o coordinates = (k1.o) o1;
        zi.k_2.f(coordinates, "it");
        // The coordinates are converted to a bounds rectangle before being stored.
        CarouselKt._access$Pager$lambda$2(this.$containerBounds, a.a_2.o(coordinates));
        return li.p_2.a;
    }
}
