/*
 * Callback that disposes the captured Coil Disposable whenever it is invoked; the Throwable
 * argument is cast but never inspected, so every call disposes the same way.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import coil.request.Disposable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DisposeOnErrorAction extends Lambda implements Function1 {
    public final Disposable $disposable;

    public DisposeOnErrorAction(Disposable disposable) {
        super(1);
        this.$disposable = disposable;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.$disposable.dispose();
        return Unit.INSTANCE;
    }
}
