package app.atom.layout;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.CarouselKt;

import z.r_2;

/**
 * Restart lambda for the pager composable, holding every argument needed to call it again on
 * recomposition.
 */
public final class PagerLambda extends zi.m_2 implements yi.p_2 {
    public final int $changedFlags;
    public final boolean $enabled;
    public final float $horizontalPadding;
    public final yi.r_2<ViewBlueprint, s0.f_2, g0.i_2, Integer, li.p_2> $itemContent;
    public final yi.l_2<Integer, ViewBlueprint> $itemProvider;
    public final s0.f_2 $modifier;
    public final int $pageCount;
    public final float $pageSpacing;

    public final r_2 $pagerState;

    public PagerLambda(s0.f_2 modifier, r_2 pagerState, int pageCount, float horizontalPadding, float pageSpacing, boolean enabled, yi.l_2<? super Integer, ? extends ViewBlueprint> itemProvider, yi.r_2<? super ViewBlueprint, ? super s0.f_2, ? super g0.i_2, ? super Integer, li.p_2> itemContent, int changedFlags) {
        super(2);
        this.$modifier = modifier;
        this.$pagerState = pagerState;
        this.$pageCount = pageCount;
        this.$horizontalPadding = horizontalPadding;
        this.$pageSpacing = pageSpacing;
        this.$enabled = enabled;
        this.$itemProvider = (yi.l_2<Integer, ViewBlueprint>) itemProvider;
        this.$itemContent = (yi.r_2<ViewBlueprint, s0.f_2, g0.i_2, Integer, li.p_2>) itemContent;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        g0.i_2 composer = (g0.i_2) o1;
        ((Number) o2).intValue();
        // Forcing the low bit makes the replayed call skip nothing on the basis of stale change
        // flags.
        CarouselKt._access$Pager(this.$modifier, this.$pagerState, this.$pageCount, this.$horizontalPadding, this.$pageSpacing, this.$enabled, this.$itemProvider, this.$itemContent, composer, androidx.activity.o.x(this.$changedFlags | 1));
        return li.p_2.a;
    }
}
