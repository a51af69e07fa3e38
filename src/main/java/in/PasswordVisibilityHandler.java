/*
 * Switches the password field between plain and masked text whenever a Boolean arrives. True shows
 * the characters through HideReturnsTransformationMethod, and false masks them through
 * PasswordTransformationMethod.
 */
package in;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.databinding.FragmentAuthBinding;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class PasswordVisibilityHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final YLAuthFragment fragment;

    public PasswordVisibilityHandler(YLAuthFragment yLAuthFragment) {
        super(1);
        this.fragment = yLAuthFragment;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        onChanged(bool);
        return Unit.INSTANCE;
    }

    public final void onChanged(Boolean bool) {
        // A null binding or password field makes the call a no-op. This check runs before the
        // Boolean is checked, so a null value is then ignored silently.
        FragmentAuthBinding fragmentAuthBinding = this.fragment.binding;
        TextView textView = fragmentAuthBinding != null ? fragmentAuthBinding.passwordInput : null;
        if (textView == null) {
            return;
        }
        // Past the binding check, a null Boolean makes checkNotNull throw a NullPointerException.
        Intrinsics.checkNotNull(bool);
        textView.setTransformationMethod(bool.booleanValue() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }
}
