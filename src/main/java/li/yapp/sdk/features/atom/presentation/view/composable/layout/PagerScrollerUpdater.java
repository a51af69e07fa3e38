package li.yapp.sdk.features.atom.presentation.view.composable.layout;

import g0.c3_2;
import g0.m1_2;

import li.p_2;
import li.yapp.sdk.features.atom.presentation.entity.CarouselViewBlueprint;

import yi.l_2;

import z.r_2;

import zi.m_2;

/**
 * Runs with each new packed size and replaces the stored PagerScroller, so the scroller always
 * reflects the latest width.
 */
public final class PagerScrollerUpdater extends m_2 implements l_2 {
    public final CarouselViewBlueprint $blueprint;
    public final c3_2<CarouselViewBlueprint.Content> $contentState;
    public final m1_2<PagerScroller> $scrollerState;
    public final m1_2<Integer> $selectedPageState;
    public final float $spacingFraction;
    public final r_2 $this_with;

    public PagerScrollerUpdater(r_2 $this_with, float $spacingFraction, CarouselViewBlueprint $blueprint, m1_2 $selectedPageState, m1_2 $contentState, m1_2 $scrollerState) {
        super(1);
        this.$this_with = $this_with;
        this.$spacingFraction = $spacingFraction;
        this.$blueprint = $blueprint;
        this.$selectedPageState = $selectedPageState;
        this.$contentState = $contentState;
        this.$scrollerState = $scrollerState;
    }

    @Override
    public final Object invoke(Object size) {
        long it = ((d2.i_2) size).a;
        // The selected-page state is set from the size's b() component before the scroller is
        // rebuilt.
        this.$selectedPageState.setValue(Integer.valueOf(d2.i_2.b(it)));
        // upper 32 bits of the packed size
        float $this$getValue = (int) (it >> 32);
        float itemWidth = this.$contentState.getValue().getItemWidthFraction() * $this$getValue;
        // Spacing scales with the same width; a fraction of 0.05 on 1080 gives 54.
        float spacing = $this$getValue * this.$spacingFraction;
        // Seconds to milliseconds, truncated: 0.35 becomes 350.
        int animationDuration = (int) (this.$blueprint.getAnimationSettings().getTransitionDuration() * 1000);
        PagerScroller scroller = new PagerScroller(this.$this_with, itemWidth, spacing, animationDuration);
        this.$scrollerState.setValue(scroller);
        return p_2.a;
    }
}
