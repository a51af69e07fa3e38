package app.atom.compose;

import jvmfunctions.Function0;

import jvminternal.Lambda;

import li.Unit;

/**
 * Shared no-op callback for the loaded error preview. It always returns Unit.
 */
public final class LoadedErrorPreviewNoOpLambda extends Lambda implements Function0 {
    public static final LoadedErrorPreviewNoOpLambda INSTANCE = new LoadedErrorPreviewNoOpLambda();

    public LoadedErrorPreviewNoOpLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
