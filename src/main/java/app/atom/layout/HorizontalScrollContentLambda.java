package app.atom.layout;

import g0.c3_2;
import g0.f0_2;
import g0.f0_2$b;
import g0.i_2$a_2$a;
import g0.m1_2;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScrollKt;

import w.h1_2;

import x.r0_2;

import yi.r_2;

/**
 * Body of the horizontal scroll: sizes and pads the row, tracks its bounds and builds items from
 * the blueprint.
 */
public final class HorizontalScrollContentLambda extends zi.m_2 implements yi.p_2 {
    public final c3_2<Float> $scrollFraction;
    public final HorizontalScrollViewBlueprint.Content $content;
    public final m1_2<w0.d_2> $containerBounds;
    public final int $changedFlags;
    public final HorizontalScrollViewBlueprint $blueprint;
    public final r_2<ViewBlueprint, s0.f_2, g0.i_2, Integer, li.p_2> $itemContent;
    public final r0_2 $scrollState;
    public final m1_2<Boolean> $scrollInProgress;

    public HorizontalScrollContentLambda(HorizontalScrollViewBlueprint.Content content, m1_2<w0.d_2> containerBounds, r0_2 scrollState, HorizontalScrollViewBlueprint blueprint, r_2<? super ViewBlueprint, ? super s0.f_2, ? super g0.i_2, ? super Integer, li.p_2> itemContent, m1_2<Boolean> scrollInProgress, c3_2<Float> scrollFraction, int changedFlags) {
        super(2);
        this.$content = content;
        this.$containerBounds = containerBounds;
        this.$scrollState = scrollState;
        this.$blueprint = blueprint;
        this.$itemContent = (r_2<ViewBlueprint, s0.f_2, g0.i_2, Integer, li.p_2>) itemContent;
        this.$scrollInProgress = scrollInProgress;
        this.$scrollFraction = scrollFraction;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        g0.i_2 composer = (g0.i_2) o1;
        // nothing changed and the composer may skip this group
        if ((((Number) o2).intValue() & 11) == 2 && composer.p()) {
            composer.t();
            return li.p_2.a;
        }
        f0_2$b traceMarker = f0_2.a_5;
        // Fills the available width, then applies the current scroll fraction to the row.
        s0.f_2 rowModifier = androidx.activity.p_2.g(h1_2.f(s0.f_2.a_2.d), HorizontalScrollKt._access$InnerHorizontalScroll$lambda$7(this.$scrollFraction));
        HorizontalScrollViewBlueprint.Content content = this.$content;
        // Only the content's top and bottom padding is applied here, converted to compose units.
        s0.f_2 paddedModifier = androidx.activity.o.t(rowModifier, 0.0f, Dp.getComposeDp_D9Ej5fM(content.getPadding().getTop_La96OBg()), 0.0f, Dp.getComposeDp_D9Ej5fM(content.getPadding().getBottom_La96OBg()), 5);
        composer.e(1157296644);
        m1_2<w0.d_2> containerBounds = this.$containerBounds;
        boolean boundsChanged = composer.D(containerBounds);
        Object boundsUpdater = composer.f();
        i_2$a_2$a empty = g0.i_2.a_2.a;
        if (boundsChanged || boundsUpdater == empty) {
            boundsUpdater = new HorizontalScrollBoundsUpdater(containerBounds);
            composer.y(boundsUpdater);
        }
        composer.B();
        s0.f_2 boundsModifier = androidx.activity.n_2.Y(paddedModifier, (yi.l_2) boundsUpdater);
        r0_2 scrollState = this.$scrollState;
        HorizontalScrollViewBlueprint.Content content2 = this.$content;
        HorizontalScrollViewBlueprint blueprint = this.$blueprint;
        r_2<ViewBlueprint, s0.f_2, g0.i_2, Integer, li.p_2> itemContent = this.$itemContent;
        m1_2<Boolean> scrollInProgress = this.$scrollInProgress;
        // The items builder is remembered against these four keys; changing any one of them
        // rebuilds it.
        Object[] keys = new Object[]{content2, blueprint, itemContent, scrollInProgress};
        int changedFlags = this.$changedFlags;
        composer.e(-568225417);
        boolean keysChanged = false;
        // Every key is compared on each pass, with no short-circuit, so that each comparison is
        // recorded by the composer.
        for (int index = 0; index < 4; index++) {
            keysChanged |= composer.D(keys[index]);
        }
        Object itemsBuilder = composer.f();
        if (keysChanged || itemsBuilder == empty) {
            itemsBuilder = new LazyRowItemsBuilder(content2, blueprint, itemContent, scrollInProgress, changedFlags);
            composer.y(itemsBuilder);
        }
        composer.B();
        // Lays out a lazy row using the bounds modifier, the scroll state and the remembered
        // builder.
        x.e.a(boundsModifier, scrollState, null, false, null, null, null, false, (yi.l_2) itemsBuilder, composer, 0, 252);
        f0_2$b traceMarker2 = f0_2.a_5;
        return li.p_2.a;
    }
}
