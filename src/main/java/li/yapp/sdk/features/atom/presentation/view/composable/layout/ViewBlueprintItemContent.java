/*
 * Wraps an item composable so that every item gets vertical padding. It takes a blueprint and a
 * modifier and adds the captured top and bottom padding to the modifier. It then calls the wrapped
 * content with the blueprint, the padded modifier and remapped flags.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout;


import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

public final class ViewBlueprintItemContent extends Lambda implements Function4 {
    public final float $bottomPadding;
    public final int $changedFlags;
    public final Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, Unit> $itemContent;
    public final float $topPadding;

    public ViewBlueprintItemContent(Function4<? super ViewBlueprint, ? super androidx.compose.ui.Modifier, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> $itemContent, float $topPadding, float $bottomPadding, int $changedFlags) {
        super(4);
        this.$itemContent = (Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, Unit>) $itemContent;
        this.$topPadding = $topPadding;
        this.$bottomPadding = $bottomPadding;
        this.$changedFlags = $changedFlags;
    }

    @Override
    public final Object invoke(Object blueprintArg, Object modifierArg, Object composerArg, Object changedArg) {
        ViewBlueprint blueprint = (ViewBlueprint) blueprintArg;
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) modifierArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A null blueprint or modifier throws here, before the composer is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blueprint, "blueprint");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        if ((changed & 14) == 0) {
            changed |= composer.changed(blueprint) ? 4 : 2;
        }
        // The modifier's change state goes into the next bits (mask 112): 32 when composer.changed
        // reports a difference, 16 when it does not.
        if ((changed & 112) == 0) {
            changed |= composer.changed(modifier) ? 32 : 16;
        }
        // The masked bits must equal 146, which holds the unchanged marks 2 and 16, and the
        // composer must allow skipping.
        if ((changed & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean unused = ComposerKt.isTraceInProgress();
            // The forwarded flags keep the blueprint bits from this call plus the bits under 896
            // from the captured flags, and the modifier bits are not passed on. For example,
            // changed 20 with captured 384 gives 384 | 4 = 388.
            this.$itemContent.invoke(blueprint, li.yapp.sdk.features.atom.presentation.view.composable.util.ComposeSizes.paddingVertical(modifier, this.$topPadding, this.$bottomPadding), composer, Integer.valueOf((this.$changedFlags & 896) | (changed & 14)));
        }
        return Unit.INSTANCE;
    }
}
