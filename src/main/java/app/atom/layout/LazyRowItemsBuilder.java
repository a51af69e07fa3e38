package app.atom.layout;

import g0.m1_2;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$1;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$2;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$3;

import x.o0_2;

import yi.r_2;

/**
 * Builds the row's items, one per content item, with index keys and the given item content.
 */
public final class LazyRowItemsBuilder extends zi.m_2 implements yi.l_2 {
    public final HorizontalScrollViewBlueprint.Content $content;
    public final int $changedFlags;
    public final HorizontalScrollViewBlueprint $blueprint;
    public final r_2<ViewBlueprint, s0.f_2, g0.i_2, Integer, li.p_2> $itemContent;
    public final m1_2<Boolean> $scrollInProgress;

    public LazyRowItemsBuilder(HorizontalScrollViewBlueprint.Content content, HorizontalScrollViewBlueprint blueprint, r_2<? super ViewBlueprint, ? super s0.f_2, ? super g0.i_2, ? super Integer, li.p_2> itemContent, m1_2<Boolean> scrollInProgress, int changedFlags) {
        super(1);
        this.$content = content;
        this.$blueprint = blueprint;
        this.$itemContent = (r_2<ViewBlueprint, s0.f_2, g0.i_2, Integer, li.p_2>) itemContent;
        this.$scrollInProgress = scrollInProgress;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o) {
        o0_2 lazyListScope = (o0_2) o;
        zi.k_2.f(lazyListScope, "$this$LazyRow");
        final List<HorizontalScrollViewBlueprint.Item> items = this.$content.getItems();
        final ItemIndexKeyProvider itemIndexKeyProvider = ItemIndexKeyProvider.INSTANCE;
        final HorizontalScrollViewBlueprint.Content content = this.$content;
        final HorizontalScrollViewBlueprint blueprint = this.$blueprint;
        final r_2<ViewBlueprint, s0.f_2, g0.i_2, Integer, li.p_2> itemContent = this.$itemContent;
        final m1_2<Boolean> scrollInProgress = this.$scrollInProgress;
        final int changedFlags = this.$changedFlags;
        // Item count comes from the list size, so an empty list adds no items; the key function is
        // always non-null here.
        lazyListScope.a(items.size(),
                itemIndexKeyProvider != null
                ? new HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$1(itemIndexKeyProvider, items)
                : null,
                new HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$2(items),
                n0.b_2.c(-1091073711,
                new HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$3(items, content, blueprint,
                itemContent, scrollInProgress, changedFlags), true));
        return li.p_2.a;
    }
}
