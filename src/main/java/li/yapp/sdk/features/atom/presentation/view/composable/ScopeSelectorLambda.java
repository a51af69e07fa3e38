/*
 * Shared predicate over modifier elements that returns, as a boxed Boolean, whether an element
 * equals a fillMaxSize modifier with fraction 1.
 */
package li.yapp.sdk.features.atom.presentation.view.composable;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScopeSelectorLambda extends Lambda implements Function1 {
    public static final ScopeSelectorLambda INSTANCE = new ScopeSelectorLambda();

    public ScopeSelectorLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Modifier.Element element = (Modifier.Element) value;
        // A null element throws here. Otherwise a fresh fillMaxSize(1f) modifier is built on each
        // call and compared with equals.
        Intrinsics.checkNotNullParameter(element, "it");
        return Boolean.valueOf(Intrinsics.areEqual(element, SizeKt.fillMaxSize(Modifier.Companion, 1.0f)));
    }
}
