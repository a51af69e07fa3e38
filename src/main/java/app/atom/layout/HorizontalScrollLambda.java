package app.atom.layout;

import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScrollKt;

import yi.r_2;

/**
 * Restart lambda that re-invokes the inner horizontal scroll with its captured blueprint, content
 * and item content.
 */
public final class HorizontalScrollLambda extends zi.m_2 implements yi.p_2 {
    public final HorizontalScrollViewBlueprint $blueprint;
    public final HorizontalScrollViewBlueprint.Content $content;
    public final int $changedFlags;
    public final r_2<ViewBlueprint, s0.f_2, g0.i_2, Integer, li.p_2> $itemContent;

    public HorizontalScrollLambda(HorizontalScrollViewBlueprint blueprint, HorizontalScrollViewBlueprint.Content content, r_2<? super ViewBlueprint, ? super s0.f_2, ? super g0.i_2, ? super Integer, li.p_2> itemContent, int changedFlags) {
        super(2);
        this.$blueprint = blueprint;
        this.$content = content;
        this.$itemContent = (r_2<ViewBlueprint, s0.f_2, g0.i_2, Integer, li.p_2>) itemContent;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        g0.i_2 composer = (g0.i_2) o1;
        ((Number) o2).intValue();
        // The low bit is forced on so the replayed call recomposes; the incoming int argument is
        // unused.
        HorizontalScrollKt._access$InnerHorizontalScroll(this.$blueprint, this.$content, this.$itemContent, composer, androidx.activity.o.x(this.$changedFlags | 1));
        return li.p_2.a;
    }
}
