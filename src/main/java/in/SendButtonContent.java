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
 * Compose content for the send button; enabled state and colours are read from the view model.
 */
public final class SendButtonContent extends Lambda implements Function2<Composer, Integer, Unit> {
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
        // Skips recomposition when the changed flags say nothing changed and the composer allows
        // skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        f0_2$b marker = f0_2.a_5;
        String str = this.buttonText;
        State<Boolean> enabledState = d0_2.t(this.viewModel.getSendEnabled(), composer);
        State<Integer> textColorState = d0_2.t(this.viewModel.getSendButtonTextColor(), composer);
        State<Integer> buttonColorState = d0_2.t(this.viewModel.getSendButtonColor(), composer);
        Modifier modifier = androidx.activity.o.t(h1_2.f(Modifier.Companion), 0.0f, 16, 0.0f, 0.0f, 13);
        Boolean enabledValue = enabledState.getValue();
        // A missing enabled value counts as disabled, so the button never becomes clickable before
        // the view model sets it to true.
        boolean enabled = enabledValue != null ? enabledValue.booleanValue() : false;
        Integer textColorValue = textColorState.getValue();
        // Colours stay null when the view model holds none, leaving the callee to choose them.
        x0.s_2 buttonColor = null;
        x0.s_2 textColor = textColorValue != null ? new x0.s_2(androidx.activity.n_2.h(textColorValue.intValue())) : null;
        Integer buttonColorValue = buttonColorState.getValue();
        if (buttonColorValue != null) {
            buttonColor = new x0.s_2(androidx.activity.n_2.h(buttonColorValue.intValue()));
        }
        BasicTextButtonKt.LargeTextButton_QG9pRTs(modifier, str, textColor, enabled, null, null, buttonColor, null, 0.0f, 0L, null, new SendClickReference(this.viewModel), composer, 6, 0, 1968);
    }
}
