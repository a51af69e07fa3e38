package app.atom.layout;

import g0.m1_2;

import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScrollKt;

/**
 * Layout callback that stores the horizontal scroll container's bounds in shared state.
 */
public final class HorizontalScrollBoundsUpdater extends zi.m_2 implements yi.l_2 {
    public final m1_2<w0.d_2> $containerBounds;

    public HorizontalScrollBoundsUpdater(m1_2<w0.d_2> containerBounds) {
        super(1);
        this.$containerBounds = containerBounds;
    }

    @Override
    public final Object invoke(Object o1) {
        k1.o coordinates = (k1.o) o1;
        zi.k_2.f(coordinates, "it");
        HorizontalScrollKt._access$InnerHorizontalScroll$lambda$10(this.$containerBounds, a.a_2.o(coordinates));
        return li.p_2.a;
    }
}
