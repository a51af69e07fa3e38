/*
 * Column content for a card item that shows one text. The blueprint's text is drawn with its
 * appearance at full width, with wrapped height centred vertically, and with the blueprint's text
 * margin applied through the project's padding extension.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import li.yapp.sdk.features.atom.presentation.entity.CardItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardItemAContent extends Lambda implements Function3 {
    public final CardItemAViewBlueprint $blueprint;

    public CardItemAContent(CardItemAViewBlueprint $blueprint) {
        super(3);
        this.$blueprint = $blueprint;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope $this$CardItemTextContainer = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // The scope receiver must be non-null. Skipping rests only on the incoming flags, since
        // this body never asks the composer whether the blueprint changed.
        Intrinsics.checkNotNullParameter($this$CardItemTextContainer, "$this$CardItemTextContainer");
        // The body is skipped when the bits under mask 81 equal 16 and the composer allows
        // skipping; otherwise the text is composed again.
        if (($changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean unused = ComposerKt.isTraceInProgress();
            // Width is filled first, then height wraps the content and centres it vertically.
            // Because unbounded is false, the wrapped height stays capped by the incoming maximum.
            AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), this.$blueprint.getTextViewMargin()), this.$blueprint.getTextAppearance(), this.$blueprint.getText(), composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
