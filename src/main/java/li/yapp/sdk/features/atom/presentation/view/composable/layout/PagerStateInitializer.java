package li.yapp.sdk.features.atom.presentation.view.composable.layout;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Creates pager state that opens on page 0 with no offset.
 */
public final class PagerStateInitializer extends Lambda implements Function0 {
    public final int $pageCount;

    public PagerStateInitializer(int $pageCount) {
        super(0);
        this.$pageCount = $pageCount;
    }

    @Override
    public final Object invoke() {
        // The page count is captured when this initializer is built.
        return androidx.compose.foundation.pager.PagerStateKt.PagerState(this.$pageCount, 0.0f, CarouselKt.getPageCountProvider());
    }
}
