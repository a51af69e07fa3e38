package app.atom.compose;

import jvmfunctions.Function0;

import jvminternal.Lambda;

import li.Unit;

/**
 * Shared no-op callback for the loaded preview. It returns Unit and has no effect.
 */
public final class LoadedPreviewNoOpLambda extends Lambda implements Function0 {
    public static final LoadedPreviewNoOpLambda INSTANCE = new LoadedPreviewNoOpLambda();

    public LoadedPreviewNoOpLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
