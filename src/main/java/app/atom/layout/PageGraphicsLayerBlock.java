package app.atom.layout;

import x0.v_2;

import z.r_2;

/**
 * Graphics layer block that shrinks pages as they move away from the current position.
 */
public final class PageGraphicsLayerBlock extends zi.m_2 implements yi.l_2 {
    public final int $page;
    public final r_2 $pagerState;

    public PageGraphicsLayerBlock(r_2 pagerState, int page) {
        super(1);
        this.$pagerState = pagerState;
        this.$page = page;
    }

    @Override
    public final Object invoke(Object o) {
        v_2 layerScope = (v_2) o;
        zi.k_2.f(layerScope, "$this$graphicsLayer");
        r_2 pagerState = this.$pagerState;
        // Signed distance in pages between the pager's position and this page.
        float pageOffset = pagerState.j() - this.$page;
        // 1 for the page in place, 0 once it is a full page away
        float fraction = 1.0f - fe.a_2.i(Math.abs(pagerState.k() + pageOffset), 0.0f, 1.0f);
        // scale between 0.8 and 1 by that fraction
        float scale = fraction * 1.0f + (1 - fraction) * 0.8f;
        // Same factor on both axes keeps the page's aspect ratio; e.g. half a page away gives 0.9.
        layerScope.x(scale);
        layerScope.r(scale);
        return li.p_2.a;
    }
}
