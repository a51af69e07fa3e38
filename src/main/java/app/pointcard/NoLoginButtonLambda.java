package app.pointcard;

import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardNoLoginKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

/**
 * Recompose wrapper for the no-login button, capturing button, view model and change flags.
 */
public final class NoLoginButtonLambda extends zi.m_2 implements yi.p_2 {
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
        g0.i_2 composer = (g0.i_2) obj;
        ((Number) obj2).intValue();
        PointCardViewBlueprint.Item.NoLogin.Button noLoginButton = this.button;
        AtomInterface atomInterface = this.viewModel;
        int i = this.changed;
        // The button and view model are passed unchanged; only the flags get bit 0 set.
        PointCardNoLoginKt._access$Button(noLoginButton, atomInterface, composer, androidx.activity.o.x(i | 1));
        return li.p_2.a;
    }
}
