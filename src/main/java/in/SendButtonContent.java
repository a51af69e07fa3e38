/*
 * Draws the full-width large send button, with 16 of top padding, as a composable lambda. It
 * observes three LiveData values that EmailChangeHandler writes (enabled flag, text color and
 * background color) as Compose state, so each write recomposes the button. Missing values fall
 * back to disabled and to null colors. A click calls onSendClick on the view model through
 * SendClickReference.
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

public final class SendButtonContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final YLAuthViewModel viewModel;
    public final String buttonText;

    public SendButtonContent(String buttonText, YLAuthViewModel yLAuthViewModel) {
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
        // With flags 2, 2 & 11 = 2, and the earlier output is reused when the composer can skip.
        // With flags 3, 3 & 11 = 3, and the button is drawn again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        boolean marker = ComposerKt.isTraceInProgress();
        String str = this.buttonText;
        State<Boolean> enabledState = JavaCompose.observeAsState(this.viewModel.getSendEnabled(), composer, 0);
        State<Integer> textColorState = JavaCompose.observeAsState(this.viewModel.getSendButtonTextColor(), composer, 0);
        State<Integer> buttonColorState = JavaCompose.observeAsState(this.viewModel.getSendButtonColor(), composer, 0);
        Modifier modifier = JavaCompose.paddingTop(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16);
        Boolean enabledValue = enabledState.getValue();
        // No value yet means disabled, so the button stays off until a true value is set.
        boolean enabled = enabledValue != null ? enabledValue.booleanValue() : false;
        Integer textColorValue = textColorState.getValue();
        androidx.compose.ui.graphics.Color buttonColor = null;
        // Each color is converted only when present; a null state value passes null to the button.
        androidx.compose.ui.graphics.Color textColor = textColorValue != null ? JavaCompose.boxedColor(textColorValue.intValue()) : null;
        Integer buttonColorValue = buttonColorState.getValue();
        if (buttonColorValue != null) {
            buttonColor = JavaCompose.boxedColor(buttonColorValue.intValue());
        }
        BasicTextButtonKt.LargeTextButton_QG9pRTs(modifier, str, textColor, enabled, null, null, buttonColor, null, 0.0f, 0L, null, new SendClickReference(this.viewModel), composer, 6, 0, 1968);
    }
}
