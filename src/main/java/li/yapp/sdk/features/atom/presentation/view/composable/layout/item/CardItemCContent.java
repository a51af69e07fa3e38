/*
 * Column content for a card item with three texts stacked top to bottom as text 1, 2 and 3. Each
 * text gets its own appearance and margin. All three share the same layout: full width, with
 * wrapped height centred vertically.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import li.yapp.sdk.features.atom.presentation.entity.CardItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardItemCContent extends Lambda implements Function3 {
    public final CardItemCViewBlueprint $blueprint;

    public CardItemCContent(CardItemCViewBlueprint $blueprint) {
        super(3);
        this.$blueprint = $blueprint;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope $this$CardItemTextContainer = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // A null scope receiver throws. The body never calls composer.changed, so skipping rests
        // on the incoming flags alone.
        Intrinsics.checkNotNullParameter($this$CardItemTextContainer, "$this$CardItemTextContainer");
        // All three texts recompose together unless the bits under mask 81 equal 16 while the
        // composer is skipping.
        if (($changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean unused = ComposerKt.isTraceInProgress();
            // The shared Companion base is only a starting point. Each of the three chains builds
            // a separate modifier carrying its own margin.
            Modifier.Companion companion = Modifier.Companion;
            // The margin, appearance and text getters pair up by number. Each line must use one
            // matching set, or a text is drawn with another text's margin or style.
            AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), this.$blueprint.getTextView1Margin()), this.$blueprint.getText1Appearance(), this.$blueprint.getText1(), composer, 0, 0);
            AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), this.$blueprint.getTextView2Margin()), this.$blueprint.getText2Appearance(), this.$blueprint.getText2(), composer, 0, 0);
            // This is the last child of the column, so it sits below the other two texts.
            AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), this.$blueprint.getTextView3Margin()), this.$blueprint.getText3Appearance(), this.$blueprint.getText3(), composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
