/*
 * Composable body that switches on a Boolean. When it is true, the body draws the horizontal
 * scroll content read from the shared state. When it is false, it draws a Spacer shaped by the
 * blueprint's width hint. The state is read only in the true branch, and null content draws
 * nothing. Flags captured from the enclosing call are remapped before being passed on.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout;


import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

public final class HorizontalScrollContent extends Lambda implements Function3 {
    public final State<HorizontalScrollViewBlueprint.Content> $contentState;
    public final int $changedFlags;
    public final Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, Unit> $itemContent;
    public final HorizontalScrollViewBlueprint $scrollBlueprint;

    public HorizontalScrollContent(HorizontalScrollViewBlueprint $scrollBlueprint, State<HorizontalScrollViewBlueprint.Content> $contentState, Function4<? super ViewBlueprint, ? super androidx.compose.ui.Modifier, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> $itemContent, int $changedFlags) {
        super(3);
        this.$scrollBlueprint = $scrollBlueprint;
        this.$contentState = $contentState;
        this.$itemContent = (Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, Unit>) $itemContent;
        this.$changedFlags = $changedFlags;
    }

    @Override
    public final Object invoke(Object visibleArg, Object composerArg, Object changedArg) {
        boolean it = (Boolean) visibleArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the caller sent no bits for the Boolean (mask 14 clear), composer.changed compares it
        // with the value recorded last time. It sets 4 when the value differs and 2 when it does
        // not.
        if ((changed & 14) == 0) {
            changed |= composer.changed(it) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 18 while the composer allows
        // skipping, so a value marked 4 always recomposes.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean unused = ComposerKt.isTraceInProgress();
            if (it) {
                // Each branch opens its own replaceable group with a distinct key, so the composer
                // can tell which branch it composed last.
                composer.startReplaceableGroup(-1257084653);
                HorizontalScrollViewBlueprint.Content content = HorizontalScrollKt._access$HorizontalScroll$lambda$0(this.$contentState);
                if (content != null) {
                    HorizontalScrollViewBlueprint $scrollBlueprint = this.$scrollBlueprint;
                    Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, Unit> $itemContent = this.$itemContent;
                    int $changed = this.$changedFlags;
                    // Bits under 112 of the captured flags shift down three places into mask 14,
                    // and bits under 896 stay put. For example, 438 gives 6 | 384 = 390.
                    HorizontalScrollKt._access$InnerHorizontalScroll($scrollBlueprint, content, $itemContent, composer, (($changed >> 3) & 14) | (($changed & 896) | 0));
                }
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1257084353);
                // The spacer's aspect ratio is the inverse of the width hint. A hint of 0.5 gives
                // ratio 2, which makes a spacer half as tall as it is wide.
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(androidx.compose.ui.Modifier.Companion, 1 / this.$scrollBlueprint.getItemWidthFractionHint(), false), composer, 0);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
