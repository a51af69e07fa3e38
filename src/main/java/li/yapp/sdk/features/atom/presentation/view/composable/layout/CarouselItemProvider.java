/*
 * Maps a pager page index to the carousel item to show. It turns the page into a list position
 * with the page-to-item helper, using the captured initial page and the current item count, and
 * then returns that item.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.atom.presentation.entity.CarouselViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CarouselItemProvider extends Lambda implements Function1 {
    public final State<CarouselViewBlueprint.Content> $contentState;
    public final int $initialPage;

    public CarouselItemProvider(int $initialPage, MutableState $contentState) {
        super(1);
        this.$initialPage = $initialPage;
        this.$contentState = $contentState;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int index = ((Number) indexArg).intValue();
        // The content and its item count are read from the state on every call rather than
        // captured, so the mapping follows the latest content.
        return this.$contentState.getValue().getItems().get(CarouselKt._access$pagePositionToItemPosition(index, this.$initialPage, this.$contentState.getValue().getItems().size()));
    }
}
