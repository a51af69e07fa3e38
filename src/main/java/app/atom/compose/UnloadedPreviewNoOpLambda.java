/*
 * Zero-argument callback that does nothing and returns Unit.
 */
package app.atom.compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UnloadedPreviewNoOpLambda extends Lambda implements Function0 {
    /**
     * One shared instance that callers can reuse instead of allocating.
     */
    public static final UnloadedPreviewNoOpLambda INSTANCE = new UnloadedPreviewNoOpLambda();

    public UnloadedPreviewNoOpLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
