/*
 * Zero-argument click callback for a no-login button. Each invocation sends one LinkAction event
 * to the view model, carrying the button's action and its analytics data.
 */
package app.pointcard;

import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class NoLoginButtonClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PointCardViewBlueprint.Item.NoLogin.Button button;
    public final AtomInterface viewModel;

    public NoLoginButtonClickHandler(AtomInterface atomInterface, PointCardViewBlueprint.Item.NoLogin.Button noLoginButton) {
        super(0);
        this.viewModel = atomInterface;
        this.button = noLoginButton;
    }

    @Override
    public final Object invoke() {
        // Action and analytics are read when the click happens, not at construction, so the values
        // sent are whatever the button object returns at that moment.
        this.viewModel.event(new AtomInterface.Event.LinkAction(this.button.getAction(), this.button.getActionAnalytics()));
        return kotlin.Unit.INSTANCE;
    }
}
