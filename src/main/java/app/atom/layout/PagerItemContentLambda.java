package app.atom.layout;

import g0.f0_2;
import g0.f0_2$b;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import w.h1_2;

import z.r_2;

/**
 * Per-page content for the pager: resolves the page's blueprint and, when enabled, adds the
 * scaling layer.
 */
public final class PagerItemContentLambda extends zi.m_2 implements yi.q_2 {
    public final int $changedFlags;
    public final yi.r_2<ViewBlueprint, s0.f_2, g0.i_2, Integer, li.p_2> $itemContent;
    public final yi.l_2<Integer, ViewBlueprint> $itemProvider;
    public final boolean $showButton;

    public final r_2 $pagerState;

    public PagerItemContentLambda(yi.r_2<? super ViewBlueprint, ? super s0.f_2, ? super g0.i_2, ? super Integer, li.p_2> itemContent, yi.l_2<? super Integer, ? extends ViewBlueprint> itemProvider, int changedFlags, boolean showButton, r_2 pagerState) {
        super(3);
        this.$itemContent = (yi.r_2<ViewBlueprint, s0.f_2, g0.i_2, Integer, li.p_2>) itemContent;
        this.$itemProvider = (yi.l_2<Integer, ViewBlueprint>) itemProvider;
        this.$changedFlags = changedFlags;
        this.$showButton = showButton;
        this.$pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int page = ((Number) o).intValue();
        g0.i_2 composer = (g0.i_2) o1;
        int changed = ((Number) o2).intValue();
        // If the caller gave no state for the page argument, compare it with the remembered value:
        // 4 means changed, 2 means unchanged.
        if ((changed & 14) == 0) {
            changed |= composer.h(page) ? 4 : 2;
        }
        // nothing changed and the composer may skip this group
        if ((changed & 91) == 18 && composer.p()) {
            composer.t();
            return li.p_2.a;
        }
        f0_2$b traceMarker = f0_2.a_5;
        ViewBlueprint blueprint = this.$itemProvider.invoke(Integer.valueOf(page));
        composer.e(-26910082);
        s0.f_2 itemModifier = h1_2.f(s0.f_2.a_2.d);
        if (this.$showButton) {
            Integer pageKey = page;
            composer.e(511388516);
            r_2 pagerState = this.$pagerState;
            boolean pagerStateChanged = composer.D(pagerState);
            boolean keysChanged = composer.D(pageKey) | pagerStateChanged;
            Object layerBlock = composer.f();
            // The layer block is rebuilt only when the pager state or page changes, so the same
            // instance is reused across recompositions.
            if (keysChanged || layerBlock == g0.i_2.a_2.a) {
                layerBlock = new PageGraphicsLayerBlock(pagerState, page);
                composer.y(layerBlock);
            }
            composer.B();
            itemModifier = androidx.compose.ui.graphics.a_2.a(itemModifier, (yi.l_2) layerBlock);
        }
        composer.B();
        // Bits of the outer flags are shifted into the slot expected by the item content call.
        this.$itemContent.invoke(blueprint, itemModifier, composer, Integer.valueOf((this.$changedFlags >> 15) & 896));
        return li.p_2.a;
    }
}
