package li.yapp.sdk.features.atom.presentation.view.composable.layout;

import androidx.activity.n_2;

import g0.c3_2;
import g0.f0_2;
import g0.f0_2$b;

import li.p_2;
import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import yi.q_2;
import yi.r_2;

import zi.m_2;

/**
 * Shows the scroll row once visible is true; until then it draws a placeholder sized from the
 * width fraction hint.
 */
public final class HorizontalScrollContent extends m_2 implements q_2 {
    public final c3_2<HorizontalScrollViewBlueprint.Content> $contentState;
    public final int $changedFlags;
    public final r_2<ViewBlueprint, s0.f_2, g0.i_2, Integer, p_2> $itemContent;
    public final HorizontalScrollViewBlueprint $scrollBlueprint;

    public HorizontalScrollContent(HorizontalScrollViewBlueprint $scrollBlueprint, c3_2<HorizontalScrollViewBlueprint.Content> $contentState, r_2<? super ViewBlueprint, ? super s0.f_2, ? super g0.i_2, ? super Integer, p_2> $itemContent, int $changedFlags) {
        super(3);
        this.$scrollBlueprint = $scrollBlueprint;
        this.$contentState = $contentState;
        this.$itemContent = (r_2<ViewBlueprint, s0.f_2, g0.i_2, Integer, p_2>) $itemContent;
        this.$changedFlags = $changedFlags;
    }

    @Override
    public final Object invoke(Object visibleArg, Object composerArg, Object changedArg) {
        boolean it = (Boolean) visibleArg;
        g0.i_2 composer = (g0.i_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The visibility flag is compared only when the caller did not report whether it changed.
        if ((changed & 14) == 0) {
            changed |= composer.c(it) ? 4 : 2;
        }
        if ((changed & 91) == 18 && composer.p()) {
            composer.t();
        } else {
            f0_2$b unused = f0_2.a_5;
            // Each branch opens its own group with a distinct key, so the two layouts are never
            // confused between recompositions.
            if (it) {
                composer.e(-1257084653);
                HorizontalScrollViewBlueprint.Content content = HorizontalScrollKt._access$HorizontalScroll$lambda$0(this.$contentState);
                // With no content yet, the group is left empty but still closed, keeping group
                // starts and ends balanced.
                if (content != null) {
                    HorizontalScrollViewBlueprint $scrollBlueprint = this.$scrollBlueprint;
                    r_2<ViewBlueprint, s0.f_2, g0.i_2, Integer, p_2> $itemContent = this.$itemContent;
                    int $changed = this.$changedFlags;
                    // Moves the caller's item-content change bits into this call's slot and keeps
                    // the 896 bits as they are.
                    HorizontalScrollKt._access$InnerHorizontalScroll($scrollBlueprint, content, $itemContent, composer, (($changed >> 3) & 14) | (($changed & 896) | 0));
                }
                composer.B();
            } else {
                composer.e(-1257084353);
                // The aspect ratio is 1 divided by the hint; a hint of 0.5 gives 2. A hint of 0
                // gives an infinite ratio.
                w.h_2.a(n_2.o(s0.f_2.a_2.d, 1 / this.$scrollBlueprint.getItemWidthFractionHint()), composer, 0);
                composer.B();
            }
        }
        return p_2.a;
    }
}
