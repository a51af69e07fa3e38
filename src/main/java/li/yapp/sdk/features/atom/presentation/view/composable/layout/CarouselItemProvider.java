package li.yapp.sdk.features.atom.presentation.view.composable.layout;

import g0.c3_2;
import g0.m1_2;

import li.yapp.sdk.features.atom.presentation.entity.CarouselViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import yi.l_2;

import zi.m_2;

/**
 * Maps a pager page index to one of the carousel items, using the initial page and the current
 * item count.
 */
public final class CarouselItemProvider extends m_2 implements l_2 {
    public final c3_2<CarouselViewBlueprint.Content> $contentState;
    public final int $initialPage;

    public CarouselItemProvider(int $initialPage, m1_2 $contentState) {
        super(1);
        this.$initialPage = $initialPage;
        this.$contentState = $contentState;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int index = ((Number) indexArg).intValue();
        // Content is read twice, so the list used for the lookup and the size used for the mapping
        // could come from different snapshots if the state changes between them.
        return this.$contentState.getValue().getItems().get(CarouselKt._access$pagePositionToItemPosition(index, this.$initialPage, this.$contentState.getValue().getItems().size()));
    }
}
