/*
 * Supplies a shared, stateless one-argument lambda that a Compose semantics block can run to tag
 * the receiving node for tests; it returns Unit because the block yields nothing.
 */
package li.yapp.sdk.core.presentation.view.composable;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

public final class IconSemantics extends Lambda implements Function1 {
    /**
     * One shared instance is enough because invoke keeps no state between calls.
     */
    public static final IconSemantics INSTANCE = new IconSemantics();

    public IconSemantics() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        // Fails fast when the receiver is null, naming the semantics receiver parameter.
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        // Marks the receiver's node with the string "icon" through the delegated semantics
        // property testTag.
        SemanticsPropertiesKt.setTestTag(semanticsPropertyReceiver, "icon");
        return Unit.INSTANCE;
    }
}
