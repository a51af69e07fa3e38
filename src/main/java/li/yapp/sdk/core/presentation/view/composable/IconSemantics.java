package li.yapp.sdk.core.presentation.view.composable;

import li.Unit;

import semantics.SemanticsProperties;
import semantics.SemanticsPropertiesKt;
import semantics.SemanticsPropertyReceiver;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

import reflect.KProperty;

/**
 * Stateless semantics block, so a single shared INSTANCE serves every caller.
 */
public final class IconSemantics extends Lambda implements Function1 {
    public static final IconSemantics INSTANCE = new IconSemantics();

    public IconSemantics() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        KProperty<Object>[] delegatedProperties = SemanticsPropertiesKt.$$delegatedProperties;
        // Marks the receiver's node with the string "icon" through the delegated semantics
        // property at index 9; the local array copy above is not read.
        SemanticsProperties.q.setValue(semanticsPropertyReceiver, SemanticsPropertiesKt.$$delegatedProperties[9], "icon");
        return Unit.INSTANCE;
    }
}
