package app.atom.layout;

import g0.m1_2;

import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScrollKt;

/**
 * Layout callback that marks scrolling as in progress whenever its coordinates are reported; it
 * never sets the flag back to false.
 */
public final class ScrollFlagSetter extends zi.m_2 implements yi.l_2 {
    public final m1_2<Boolean> $scrollInProgress;

    public ScrollFlagSetter(m1_2<Boolean> scrollInProgress) {
        super(1);
        this.$scrollInProgress = scrollInProgress;
    }

    @Override
    public final Object invoke(Object o1) {
        zi.k_2.f((k1.o) o1, "it");
        HorizontalScrollKt._access$InnerHorizontalScroll$lambda$6(this.$scrollInProgress, true);
        return li.p_2.a;
    }
}
