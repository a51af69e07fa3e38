package li.yapp.sdk.features.atom.presentation.view.composable.layout.item;

import g0.f0_2;
import g0.f0_2$b;
import g0.i_2;

import li.p_2;
import li.yapp.sdk.features.atom.presentation.entity.CardItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

import s0.f_2;

import w.h1_2;
import w.r_2;

import yi.q_2;

import zi.k_2;
import zi.m_2;

/**
 * Draws the single text of a type A card inside the text container scope.
 */
public final class CardItemAContent extends m_2 implements q_2 {
    public final CardItemAViewBlueprint $blueprint;

    public CardItemAContent(CardItemAViewBlueprint $blueprint) {
        super(3);
        this.$blueprint = $blueprint;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        r_2 $this$CardItemTextContainer = (r_2) scopeArg;
        i_2 composer = (i_2) composerArg;
        int $changed = ((Number) changedArg).intValue();
        k_2.f($this$CardItemTextContainer, "$this$CardItemTextContainer");
        // Skips the draw when the composer reports the input as unchanged and allows skipping.
        if (($changed & 81) == 16 && composer.p()) {
            composer.t();
        } else {
            f0_2$b unused = f0_2.a_5;
            // Full-width text that wraps to its content height, with the blueprint margin applied
            // as padding around it.
            AtomTextKt.AtomText(ModifierExtKt.padding(h1_2.k(h1_2.f(f_2.a_2.d)), this.$blueprint.getTextViewMargin()), this.$blueprint.getTextAppearance(), this.$blueprint.getText(), composer, 0, 0);
        }
        return p_2.a;
    }
}
