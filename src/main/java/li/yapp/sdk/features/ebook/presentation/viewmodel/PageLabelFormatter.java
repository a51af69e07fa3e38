/*
 * Formats the view model's current page and total page count as a label, reading the position from
 * pageChangeEvent on each call.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the "current/total" page label, with the current page shown 1-based.
 */
public final class PageLabelFormatter extends Lambda<String> implements Function1<PagePosition, String> {
    public final YLBookReaderViewModel model;

    public PageLabelFormatter(YLBookReaderViewModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public String invoke(PagePosition it) {
        PagePosition current = model.pageChangeEvent.getValue();
        // Position 4 with 12 pages gives "5/12"; with no value yet in pageChangeEvent it gives
        // "1/12".
        int displayed = current != null ? current.unbox_impl() + 1 : 1;
        return String.format("%d/%d", displayed, model.getPageCount());
    }
}
