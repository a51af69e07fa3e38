package li.yapp.sdk.features.atom.presentation.view.composable.layout;

import androidx.activity.o;

import g0.f0_2;
import g0.f0_2$b;

import li.p_2;
import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import yi.r_2;

import zi.m_2;

/**
 * Wraps an item composable so that the given top and bottom padding is added before the wrapped
 * content is drawn.
 */
public final class ViewBlueprintItemContent extends m_2 implements r_2 {
    public final float $bottomPadding;
    public final int $changedFlags;
    public final r_2<ViewBlueprint, s0.f_2, g0.i_2, Integer, p_2> $itemContent;
    public final float $topPadding;

    public ViewBlueprintItemContent(r_2<? super ViewBlueprint, ? super s0.f_2, ? super g0.i_2, ? super Integer, p_2> $itemContent, float $topPadding, float $bottomPadding, int $changedFlags) {
        super(4);
        this.$itemContent = (r_2<ViewBlueprint, s0.f_2, g0.i_2, Integer, p_2>) $itemContent;
        this.$topPadding = $topPadding;
        this.$bottomPadding = $bottomPadding;
        this.$changedFlags = $changedFlags;
    }

    @Override
    public final Object invoke(Object blueprintArg, Object modifierArg, Object composerArg, Object changedArg) {
        ViewBlueprint blueprint = (ViewBlueprint) blueprintArg;
        s0.f_2 modifier = (s0.f_2) modifierArg;
        g0.i_2 composer = (g0.i_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        zi.k_2.f(blueprint, "blueprint");
        zi.k_2.f(modifier, "modifier");
        // If the caller did not mark the blueprint as changed or unchanged, the composer compares
        // it: 4 means changed, 2 means unchanged.
        if ((changed & 14) == 0) {
            changed |= composer.D(blueprint) ? 4 : 2;
        }
        // Same check for the modifier, using the next bit group (32 or 16).
        if ((changed & 112) == 0) {
            changed |= composer.D(modifier) ? 32 : 16;
        }
        // Skips recomposition only when both arguments are known unchanged and the composer allows
        // skipping.
        if ((changed & 731) == 146 && composer.p()) {
            composer.t();
        } else {
            f0_2$b unused = f0_2.a_5;
            // Vertical padding only; the mask 5 leaves start and end at their defaults. The outer
            // 896 bits are forwarded with this call's blueprint bits.
            this.$itemContent.invoke(blueprint, o.t(modifier, 0.0f, Dp.getComposeDp_D9Ej5fM(this.$topPadding), 0.0f, Dp.getComposeDp_D9Ej5fM(this.$bottomPadding), 5), composer, Integer.valueOf((this.$changedFlags & 896) | (changed & 14)));
        }
        return p_2.a;
    }
}
