/*
 * Re-runs the no-login button composable in PointCardNoLoginKt with the button item and view model
 * captured at construction and the Composer supplied on each call. Nothing is read from the view
 * model here; it is only forwarded along with the button.
 */
package app.pointcard;

import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardNoLoginKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class NoLoginButtonLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final PointCardViewBlueprint.Item.NoLogin.Button button;
    public final int changed;
    public final AtomInterface viewModel;

    public NoLoginButtonLambda(PointCardViewBlueprint.Item.NoLogin.Button noLoginButton, AtomInterface atomInterface, int i) {
        super(2);
        this.button = noLoginButton;
        this.viewModel = atomInterface;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        PointCardViewBlueprint.Item.NoLogin.Button noLoginButton = this.button;
        AtomInterface atomInterface = this.viewModel;
        int i = this.changed;
        // The change flags are ORed with 1 before conversion, e.g. a stored 0 becomes 1; the
        // button comes first and the view model second, as the callee takes them.
        PointCardNoLoginKt._access$Button(noLoginButton, atomInterface, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return kotlin.Unit.INSTANCE;
    }
}
