package li.yapp.sdk.features.atom.presentation.view.composable.layout.item;

import g0.f0_2;
import g0.f0_2$b;
import g0.i_2;

import li.p_2;
import li.yapp.sdk.features.atom.presentation.entity.CardItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

import s0.f_2;

import w.h1_2;
import w.r_2;

import yi.q_2;

import zi.k_2;
import zi.m_2;

/**
 * Draws the two texts of a type B card, stacked in order, inside the text container scope.
 */
public final class CardItemBContent extends m_2 implements q_2 {
    public final CardItemBViewBlueprint $blueprint;

    public CardItemBContent(CardItemBViewBlueprint $blueprint) {
        super(3);
        this.$blueprint = $blueprint;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        r_2 $this$CardItemTextContainer = (r_2) scopeArg;
        i_2 composer = (i_2) composerArg;
        int $changed = ((Number) changedArg).intValue();
        k_2.f($this$CardItemTextContainer, "$this$CardItemTextContainer");
        // Skipping is allowed only when the changed bits say the input is unchanged and the
        // composer permits it.
        if (($changed & 81) == 16 && composer.p()) {
            composer.t();
        } else {
            f0_2$b unused = f0_2.a_5;
            f_2.a_2 companion = f_2.a_2.d;
            // Each text uses its own margin and appearance; both share the full-width, wrap-height
            // modifier base.
            AtomTextKt.AtomText(ModifierExtKt.padding(h1_2.k(h1_2.f(companion)), this.$blueprint.getTextView1Margin()), this.$blueprint.getText1Appearance(), this.$blueprint.getText1(), composer, 0, 0);
            AtomTextKt.AtomText(ModifierExtKt.padding(h1_2.k(h1_2.f(companion)), this.$blueprint.getTextView2Margin()), this.$blueprint.getText2Appearance(), this.$blueprint.getText2(), composer, 0, 0);
        }
        return p_2.a;
    }
}
