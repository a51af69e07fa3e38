package li.yapp.sdk.features.atom.presentation.view.composable.layout;

import z.r_2;

import yi.a_2;

import zi.m_2;

/**
 * Creates pager state that opens on page 0 with no offset.
 */
public final class PagerStateInitializer extends m_2 implements a_2 {
    public final int $pageCount;

    public PagerStateInitializer(int $pageCount) {
        super(0);
        this.$pageCount = $pageCount;
    }

    @Override
    public final Object invoke() {
        // The page count is captured when this initializer is built.
        return new r_2(this.$pageCount, 0.0f);
    }
}
