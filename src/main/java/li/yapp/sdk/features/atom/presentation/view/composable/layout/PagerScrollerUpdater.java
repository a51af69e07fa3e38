/*
 * Size callback for the carousel that rebuilds the PagerScroller each time it runs. It unpacks the
 * measured size and stores its height into the selected-page state. It then derives item width and
 * spacing from the upper half of the packed size, and writes a new scroller holding the pager
 * state, those lengths and the animation duration.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import li.yapp.sdk.features.atom.presentation.entity.CarouselViewBlueprint;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.internal.Lambda;

public final class PagerScrollerUpdater extends Lambda implements Function1 {
    public final CarouselViewBlueprint $blueprint;
    public final State<CarouselViewBlueprint.Content> $contentState;
    public final MutableState<PagerScroller> $scrollerState;
    public final MutableState<Integer> $selectedPageState;
    public final float $spacingFraction;
    public final PagerState $this_with;

    public PagerScrollerUpdater(PagerState $this_with, float $spacingFraction, CarouselViewBlueprint $blueprint, MutableState $selectedPageState, MutableState $contentState, MutableState $scrollerState) {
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
        long it = CarouselKt.packedIntSize(size);
        this.$selectedPageState.setValue(Integer.valueOf(CarouselKt.intSizeHeight(it)));
        // upper 32 bits of the packed size
        float $this$getValue = (int) (it >> 32);
        // Both lengths scale the same base. With a base of 1080, an item width fraction of 0.8 and
        // a spacing fraction of 0.05, they come to 864 and 54.
        float itemWidth = this.$contentState.getValue().getItemWidthFraction() * $this$getValue;
        float spacing = $this$getValue * this.$spacingFraction;
        // The transition duration is multiplied by 1000 and truncated by the int cast, so 0.5
        // gives 500 and 1.2345 gives 1234.
        int animationDuration = (int) (this.$blueprint.getAnimationSettings().getTransitionDuration() * 1000);
        PagerScroller scroller = new PagerScroller(this.$this_with, itemWidth, spacing, animationDuration);
        this.$scrollerState.setValue(scroller);
        return Unit.INSTANCE;
    }
}
