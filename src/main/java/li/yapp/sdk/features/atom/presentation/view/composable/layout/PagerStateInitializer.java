package li.yapp.sdk.features.atom.presentation.view.composable.layout;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Creates pager state that opens on the given page with no offset.
 */
public final class PagerStateInitializer extends Lambda implements Function0 {
    public final int $initialPage;

    public PagerStateInitializer(int $initialPage) {
        super(0);
        this.$initialPage = $initialPage;
    }

    @Override
    public final Object invoke() {
        // The initial page is captured when this initializer is built.
        return androidx.compose.foundation.pager.PagerStateKt.PagerState(this.$initialPage, 0.0f, CarouselKt.getPageCountProvider());
    }
}
