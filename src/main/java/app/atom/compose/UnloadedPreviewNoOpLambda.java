package app.atom.compose;

import jvmfunctions.Function0;

import jvminternal.Lambda;

import li.Unit;

/**
 * Shared no-op callback for the unloaded preview. It always returns Unit.
 */
public final class UnloadedPreviewNoOpLambda extends Lambda implements Function0 {
    public static final UnloadedPreviewNoOpLambda INSTANCE = new UnloadedPreviewNoOpLambda();

    public UnloadedPreviewNoOpLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
