/*
 * Builds a composed Modifier that reports when its element enters or leaves the visible part of
 * the surrounding scroll container. invoke is called with the receiving Modifier, the Composer and
 * an int. It remembers a Boolean state in the composition, read as the last reported visibility
 * and starting at false. It then attaches an onGloballyPositioned callback, a
 * ScrollVisibilityObserver that receives the ScrollState read from LocalScrollState, the caller's
 * callback and that remembered state. The observer decides visibility on each layout pass and
 * calls back only on a change.
 */
package app.atom.preview;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import li.yapp.sdk.features.atom.presentation.view.composable.util.ScrollState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.ScrollStateKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics; import kotlin.jvm.internal.Lambda;

public final class ScrollVisibilityModifier extends Lambda implements Function3 {

    /**
     * This callback is handed unchanged to every observer built in invoke.
     */
    public final Function1<Boolean, Unit> onVisibilityChanged;

    public ScrollVisibilityModifier(Function1<? super Boolean, Unit> function1) {
        super(3);
        this.onVisibilityChanged = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object num) {
        Modifier composed = (Modifier) modifier;
        Composer composer2 = (Composer) composer;
        // Opens the outer replaceable group; it must stay paired with the endReplaceableGroup just
        // before the return.
        Intrinsics.checkNotNullParameter(composed, "$this$composed"); composer2.startReplaceableGroup(-1348612045); ((Number) num).intValue();
        boolean composerInfo = ComposerKt.isTraceInProgress();
        // Remembers the last reported visibility across recompositions.
        composer2.startReplaceableGroup(-492369756);
        Object remembered = composer2.rememberedValue();
        // The slot is empty only on the first composition. Later compositions reuse the same state
        // object, so the last reported value persists.
        if (remembered == Composer.Companion.getEmpty()) {
            // Starting at false means the first callback fires only once the element is judged
            // visible, not for an initially hidden one.
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer2.updateRememberedValue(remembered);
        }
        composer2.endReplaceableGroup();
        MutableState mutableState = (MutableState) remembered;
        // The ScrollState is read from the composition local on each composition, so the observer
        // always sees the nearest provided scroll container.
        Modifier observed = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(composed, new ScrollVisibilityObserver((ScrollState) composer2.consume(ScrollStateKt.getLocalScrollState()), this.onVisibilityChanged, mutableState));
        // Closes the outer group opened at the top of invoke.
        composer2.endReplaceableGroup();
        return observed;
    }
}
