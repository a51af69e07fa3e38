/*
 * Zero-argument callback that does nothing and returns Unit.
 */
package app.atom.compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LoadedPreviewNoOpLambda extends Lambda implements Function0 {
    /**
     * One shared instance that callers can reuse instead of allocating.
     */
    public static final LoadedPreviewNoOpLambda INSTANCE = new LoadedPreviewNoOpLambda();

    public LoadedPreviewNoOpLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
