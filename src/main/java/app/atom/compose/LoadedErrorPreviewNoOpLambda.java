/*
 * Zero-argument callback that does nothing and returns Unit.
 */
package app.atom.compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LoadedErrorPreviewNoOpLambda extends Lambda implements Function0 {
    /**
     * One shared instance that callers can reuse instead of allocating a new one.
     */
    public static final LoadedErrorPreviewNoOpLambda INSTANCE = new LoadedErrorPreviewNoOpLambda();

    public LoadedErrorPreviewNoOpLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
