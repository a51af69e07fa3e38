package app.valvilia.functions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lh.d_2;

/**
 * Adapts a GsonMapper to d_2, passing the input through unchanged.
 */
public final class FunctionAdapter implements d_2 {
    public final Function1 function;

    public FunctionAdapter(GsonMapper gsonMapper) {
        this.function = gsonMapper;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function = this.function;
        // Throws on a null function before it is invoked.
        Intrinsics.f(function, "$tmp0");
        return function.invoke(obj);
    }
}
