package app.atom.layout;

import android.net.Uri;

import li.yapp.sdk.features.atom.presentation.view.composable.layout.CarouselKt;

import w.s0_2;

/**
 * Restart lambda for the page control button; it replays the call with every captured argument so
 * recomposition sees the same inputs.
 */
public final class PageControlButtonLambda extends zi.m_2 implements yi.p_2 {
    public final s0.a_2.b_2 $alignment;
    public final int $changedFlags;
    public final int $count;
    public final boolean $enabled;
    public final Uri $iconUri;
    public final float $iconSize;
    public final s0_2 $shape;
    public final s0.f_2 $modifier;
    public final yi.a_2<li.p_2> $onClick;
    public final w.j_2 $pagerState;

    public PageControlButtonLambda(w.j_2 pagerState, s0.f_2 modifier, boolean enabled, s0.a_2.b_2 alignment, Uri iconUri, float iconSize, s0_2 shape, int count, yi.a_2<li.p_2> onClick, int changedFlags) {
        super(2);
        this.$pagerState = pagerState;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$alignment = alignment;
        this.$iconUri = iconUri;
        this.$iconSize = iconSize;
        this.$shape = shape;
        this.$count = count;
        this.$onClick = onClick;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        g0.i_2 composer = (g0.i_2) o1;
        ((Number) o2).intValue();
        // Argument order must match the target signature exactly, since all ten values plus
        // composer and flags are positional.
        CarouselKt._access$PageControlButton_eHTjO5g(this.$pagerState, this.$modifier, this.$enabled, this.$alignment, this.$iconUri, this.$iconSize, this.$shape, this.$count, this.$onClick, composer, androidx.activity.o.x(this.$changedFlags | 1));
        return li.p_2.a;
    }
}
