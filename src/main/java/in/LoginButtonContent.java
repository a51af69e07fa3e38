/*
 * Draws the full-width large login button as a composable lambda. It observes the view model's
 * login text-color and background-color LiveData as Compose state, so a value written by the id or
 * password handlers recomposes it. Each non-null int is converted to a Color before it is passed
 * on. A click goes to a LoginClickReference built from the view model.
 */
package in;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.core.presentation.view.composable.util.JavaCompose;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import androidx.compose.foundation.layout.SizeKt;

public final class LoginButtonContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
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
        // The body is skipped when the change flags report nothing new and the composer can skip.
        // For example, flags 6 give 6 & 11 = 2 and may skip, while flags 4 give 0 and always draw.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        boolean marker = ComposerKt.isTraceInProgress();
        String str = this.buttonText;
        State<Integer> textColorState = JavaCompose.observeAsState(this.viewModel.getLoginButtonTextColor(), composer, 0);
        State<Integer> buttonColorState = JavaCompose.observeAsState(this.viewModel.getLoginButtonColor(), composer, 0);
        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        Integer textColorValue = textColorState.getValue();
        androidx.compose.ui.graphics.Color buttonColor = null;
        // A null state value yields a null color, so the button gets no explicit text or
        // background color. A null design button color written by the handlers ends up here.
        androidx.compose.ui.graphics.Color textColor = textColorValue != null ? JavaCompose.boxedColor(textColorValue.intValue()) : null;
        Integer buttonColorValue = buttonColorState.getValue();
        if (buttonColorValue != null) {
            buttonColor = JavaCompose.boxedColor(buttonColorValue.intValue());
        }
        BasicTextButtonKt.LargeTextButton_QG9pRTs(modifier, str, textColor, false, null, null, buttonColor, null, 0.0f, 0L, null, new LoginClickReference(this.viewModel), composer, 6, 0, 1976);
    }
}
