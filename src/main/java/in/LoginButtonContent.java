package in;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import cc.d0_2;

import g0.f0_2;
import g0.f0_2$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import w.h1_2;

/**
 * Compose content for the login button: text and colours come from the view model, and a click
 * calls the view model's login handler.
 */
public final class LoginButtonContent extends Lambda implements Function2<Composer, Integer, Unit> {
    public final String buttonText;
    public final YLAuthViewModel viewModel;

    public LoginButtonContent(String buttonText, YLAuthViewModel yLAuthViewModel) {
        super(2);
        this.viewModel = yLAuthViewModel;
        this.buttonText = buttonText;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        content(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // Compose's skip check: when the changed flags show no new inputs and the composer allows
        // skipping, the body is skipped and the previous output is kept.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        f0_2$b marker = f0_2.a_5;
        String str = this.buttonText;
        State<Integer> textColorState = d0_2.t(this.viewModel.getLoginButtonTextColor(), composer);
        State<Integer> buttonColorState = d0_2.t(this.viewModel.getLoginButtonColor(), composer);
        Modifier modifier = h1_2.f(Modifier.Companion);
        Integer textColorValue = textColorState.getValue();
        // A null colour is passed on when the view model holds no value, so the button falls back
        // to whatever the callee uses for null.
        x0.s_2 buttonColor = null;
        x0.s_2 textColor = textColorValue != null ? new x0.s_2(androidx.activity.n_2.h(textColorValue.intValue())) : null;
        Integer buttonColorValue = buttonColorState.getValue();
        if (buttonColorValue != null) {
            buttonColor = new x0.s_2(androidx.activity.n_2.h(buttonColorValue.intValue()));
        }
        BasicTextButtonKt.LargeTextButton_QG9pRTs(modifier, str, textColor, false, null, null, buttonColor, null, 0.0f, 0L, null, new LoginClickReference(this.viewModel), composer, 6, 0, 1976);
    }
}
