/*
 * Resolves the view model's current page position into a pager position through toPagerPosition,
 * reading the position from pageChangeEvent on each call.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PagerPositionResolver extends Lambda<PagerPosition> implements Function1<PagePosition, PagerPosition> {
    public final YLBookReaderViewModel model;

    public PagerPositionResolver(YLBookReaderViewModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public PagerPosition invoke(PagePosition it) {
        int pagerPosition;
        // With zero pages toPagerPosition is never reached and the result is pager position 0,
        // whatever pageChangeEvent holds.
        if (model.getPageCount() > 0) {
            // Falls back to pager position 0 while no page position is known yet.
            PagePosition position = model.pageChangeEvent.getValue();
            pagerPosition = position != null
                    ? model.toPagerPosition(position.unbox_impl())
                    : PagerPosition.constructor_impl(0);
        } else {
            pagerPosition = PagerPosition.constructor_impl(0);
        }
        // The int result is boxed into a PagerPosition object because Function1 returns a
        // reference type.
        return PagerPosition.box_impl(pagerPosition);
    }
}
