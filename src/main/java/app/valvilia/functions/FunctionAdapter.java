/*
 * Adapts a Kotlin one-argument function to RxJava's Function interface, so a GsonMapper can serve
 * as an Rx mapping step.
 */
package app.valvilia.functions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class FunctionAdapter implements Function {
    public final Function1 function;

    public FunctionAdapter(GsonMapper gsonMapper) {
        this.function = gsonMapper;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function = this.function;
        // A null wrapped function fails here instead of inside invoke.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(obj);
    }
}
