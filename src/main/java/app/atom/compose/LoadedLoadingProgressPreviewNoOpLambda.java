/*
 * Zero-argument callback that does nothing and returns Unit, shared through INSTANCE.
 */
package app.atom.compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LoadedLoadingProgressPreviewNoOpLambda extends Lambda implements Function0 {
    public static final LoadedLoadingProgressPreviewNoOpLambda INSTANCE = new LoadedLoadingProgressPreviewNoOpLambda();

    public LoadedLoadingProgressPreviewNoOpLambda() {
        // Arity 0 matches the Function0 contract.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
