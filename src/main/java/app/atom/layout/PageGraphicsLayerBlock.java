/*
 * Graphics-layer block for one pager page. It shrinks the page as the pager's position, including
 * the in-progress offset fraction, moves away from it, and sets the same X and Y scale.
 */
package app.atom.layout;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import androidx.compose.foundation.pager.PagerState;

public final class PageGraphicsLayerBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int $page;
    public final PagerState $pagerState;

    public PageGraphicsLayerBlock(PagerState pagerState, int page) {
        super(1);
        this.$pagerState = pagerState;
        this.$page = page;
    }

    @Override
    public final Object invoke(Object o) {
        GraphicsLayerScope layerScope = (GraphicsLayerScope) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        PagerState pagerState = this.$pagerState;
        float pageOffset = pagerState.getCurrentPage() - this.$page;
        // 1 for the page in place, 0 once it is a full page away
        float fraction = 1.0f - kotlin.ranges.RangesKt.coerceIn(Math.abs(pagerState.getCurrentPageOffsetFraction() + pageOffset), 0.0f, 1.0f);
        // scale between 0.8 and 1 by that fraction
        float scale = fraction * 1.0f + (1 - fraction) * 0.8f;
        // For current page 2, this page 2 and offset fraction 0.25, the fraction is 0.75 and the
        // scale is 0.95. For current page 3, this page 2 and offset 0.25, the distance is 1.25,
        // clamped to 1, so the scale is 0.8.
        layerScope.setScaleX(scale);
        layerScope.setScaleY(scale);
        return kotlin.Unit.INSTANCE;
    }
}
