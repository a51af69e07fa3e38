package li.yapp.sdk.features.atom.presentation.view.composable.layout.item;

import g0.f0_2;
import g0.f0_2$b;
import g0.i_2;

import li.p_2;
import li.yapp.sdk.features.atom.presentation.entity.CardItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

import s0.f_2;

import w.h1_2;
import w.r_2;

import yi.q_2;

import zi.k_2;
import zi.m_2;

/**
 * Draws the three texts of a type C card in order, first to third, inside the text container
 * scope.
 */
public final class CardItemCContent extends m_2 implements q_2 {
    public final CardItemCViewBlueprint $blueprint;

    public CardItemCContent(CardItemCViewBlueprint $blueprint) {
        super(3);
        this.$blueprint = $blueprint;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        r_2 $this$CardItemTextContainer = (r_2) scopeArg;
        i_2 composer = (i_2) composerArg;
        int $changed = ((Number) changedArg).intValue();
        k_2.f($this$CardItemTextContainer, "$this$CardItemTextContainer");
        // Skips the draw when the input is known unchanged and the composer permits skipping.
        if (($changed & 81) == 16 && composer.p()) {
            composer.t();
        } else {
            f0_2$b unused = f0_2.a_5;
            f_2.a_2 companion = f_2.a_2.d;
            // The three calls share one modifier base but each has its own margin, appearance and
            // text.
            AtomTextKt.AtomText(ModifierExtKt.padding(h1_2.k(h1_2.f(companion)), this.$blueprint.getTextView1Margin()), this.$blueprint.getText1Appearance(), this.$blueprint.getText1(), composer, 0, 0);
            AtomTextKt.AtomText(ModifierExtKt.padding(h1_2.k(h1_2.f(companion)), this.$blueprint.getTextView2Margin()), this.$blueprint.getText2Appearance(), this.$blueprint.getText2(), composer, 0, 0);
            AtomTextKt.AtomText(ModifierExtKt.padding(h1_2.k(h1_2.f(companion)), this.$blueprint.getTextView3Margin()), this.$blueprint.getText3Appearance(), this.$blueprint.getText3(), composer, 0, 0);
        }
        return p_2.a;
    }
}
