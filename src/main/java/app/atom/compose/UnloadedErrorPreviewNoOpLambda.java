package app.atom.compose;

import jvmfunctions.Function0;

import jvminternal.Lambda;

import li.Unit;

/**
 * Shared no-op callback for the unloaded error preview. It always returns Unit.
 */
public final class UnloadedErrorPreviewNoOpLambda extends Lambda implements Function0 {
    public static final UnloadedErrorPreviewNoOpLambda INSTANCE = new UnloadedErrorPreviewNoOpLambda();

    public UnloadedErrorPreviewNoOpLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
