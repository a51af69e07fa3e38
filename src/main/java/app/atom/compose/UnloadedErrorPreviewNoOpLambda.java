/*
 * Zero-argument callback that does nothing and returns Unit.
 */
package app.atom.compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UnloadedErrorPreviewNoOpLambda extends Lambda implements Function0 {
    /**
     * One shared instance that callers can reuse instead of allocating.
     */
    public static final UnloadedErrorPreviewNoOpLambda INSTANCE = new UnloadedErrorPreviewNoOpLambda();

    public UnloadedErrorPreviewNoOpLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
