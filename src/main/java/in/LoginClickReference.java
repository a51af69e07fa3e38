/*
 * Wraps a YLAuthViewModel as a Kotlin zero-argument function reference, so it can be passed where
 * a () -> Unit callback is expected.
 */
package in;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Click callback bound to the given view model; each invoke calls onLoginClick on it.
 */
public final class LoginClickReference extends FunctionReferenceImpl implements Function0 {
    public LoginClickReference(YLAuthViewModel yLAuthViewModel) {
        // Arity 0, the bound receiver, its class, and the method name and JVM signature describe
        // onLoginClick for reflection and for equality between references.
        super(0, yLAuthViewModel, YLAuthViewModel.class, "onLoginClick", "onLoginClick()V", 0);
    }

    @Override
    public final Unit invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        ((YLAuthViewModel) this.receiver).onLoginClick();
    }
}
