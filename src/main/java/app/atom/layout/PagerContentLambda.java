package app.atom.layout;

import g0.f0_2;
import g0.f0_2$b;
import g0.m1_2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import w.t0_2;

import z.r_2;

/**
 * Body of the pager: remembers a bounds updater, applies symmetric horizontal padding and lays out
 * the pages.
 */
public final class PagerContentLambda extends zi.m_2 implements yi.p_2 {
    public final int $changedFlags;
    public final m1_2<w0.d_2> $containerBounds;
    public final boolean $enabled;
    public final float $horizontalPadding;
    public final yi.r_2<ViewBlueprint, s0.f_2, g0.i_2, Integer, li.p_2> $itemContent;
    public final yi.l_2<Integer, ViewBlueprint> $itemProvider;
    public final s0.f_2 $modifier;
    public final int $pageCount;
    public final float $pageSpacing;

    public final r_2 $pagerState;

    public PagerContentLambda(r_2 pagerState, s0.f_2 modifier, m1_2<w0.d_2> containerBounds, float horizontalPadding, int pageCount, float pageSpacing, int changedFlags, yi.r_2<? super ViewBlueprint, ? super s0.f_2, ? super g0.i_2, ? super Integer, li.p_2> itemContent, yi.l_2<? super Integer, ? extends ViewBlueprint> itemProvider, boolean enabled) {
        super(2);
        this.$pagerState = pagerState;
        this.$modifier = modifier;
        this.$containerBounds = containerBounds;
        this.$horizontalPadding = horizontalPadding;
        this.$pageCount = pageCount;
        this.$pageSpacing = pageSpacing;
        this.$changedFlags = changedFlags;
        this.$itemContent = (yi.r_2<ViewBlueprint, s0.f_2, g0.i_2, Integer, li.p_2>) itemContent;
        this.$itemProvider = (yi.l_2<Integer, ViewBlueprint>) itemProvider;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        g0.i_2 composer = (g0.i_2) o;
        // nothing changed and the composer may skip this group
        if ((((Number) o1).intValue() & 11) == 2 && composer.p()) {
            composer.t();
            return li.p_2.a;
        }
        f0_2$b traceMarker = f0_2.a_5;
        // The group is keyed by the pager state, so a new state starts a fresh group instead of
        // reusing remembered values.
        composer.n(-696207815, this.$pagerState);
        composer.e(1157296644);
        boolean boundsChanged = composer.D(this.$containerBounds);
        Object boundsUpdater = composer.f();
        if (boundsChanged || boundsUpdater == g0.i_2.a_2.a) {
            boundsUpdater = new PagerBoundsUpdater(this.$containerBounds);
            composer.y(boundsUpdater);
        }
        composer.B();
        // The bounds updater is attached so the container bounds stay current as layout changes.
        s0.f_2 pagerModifier = androidx.activity.n_2.Y(this.$modifier, (yi.l_2) boundsUpdater);
        float padding = this.$horizontalPadding;
        // Only left and right padding is set; top and bottom stay zero.
        t0_2 contentPadding = new t0_2(padding, 0, padding, 0);
        int pageCount = this.$pageCount;
        r_2 pagerState = this.$pagerState;
        float pageSpacing = this.$pageSpacing;
        n0.a_2 pageContent = n0.b_2.b(composer, -705251789, new PagerItemContentLambda(this.$itemContent, this.$itemProvider, this.$changedFlags, this.$enabled, pagerState));
        int changedFlags = this.$changedFlags;
        // Flag bits are moved from the outer call's layout into the positions of this call's
        // parameters.
        z.d_2.a(pageCount, pagerModifier, pagerState, contentPadding, null, 0, pageSpacing, null, null, false, false, null, null, pageContent, composer, ((changedFlags >> 6) & 14) | ((changedFlags << 3) & 896), 3072, 8112);
        // Closes the keyed group opened above; the opens and closes must stay paired.
        composer.A();
        return li.p_2.a;
    }
}
