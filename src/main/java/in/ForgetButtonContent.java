package in;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import g0.f0_2;
import g0.f0_2$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import w.h1_2;

/**
 * Compose content for the small "forgot" button with a fixed colour and a 16 top offset in the
 * modifier.
 */
public final class ForgetButtonContent extends Lambda implements Function2<Composer, Integer, Unit> {
    public final String buttonText;
    public final YLAuthViewModel viewModel;

    public ForgetButtonContent(String buttonText, YLAuthViewModel yLAuthViewModel) {
        super(2);
        this.buttonText = buttonText;
        this.viewModel = yLAuthViewModel;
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
        BasicTextButtonKt.SmallTextButton_QG9pRTs(androidx.activity.o.t(h1_2.f(Modifier.Companion), 0.0f, 16, 0.0f, 0.0f, 13), this.buttonText, new x0.s_2(x0.s_2.e), false, null, null, null, null, 0.0f, 0L, w1.p_2.f, new ForgetClickReference(this.viewModel), composer, 390, 6, 1016);
    }
}
