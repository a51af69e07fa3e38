/*
 * Draws the forgot-password button as a composable lambda: a full-width small text button with 16
 * of top padding and normal font weight. It passes JavaCompose.boxedWhite() in the slot where the
 * large buttons take their text color. A click calls onForgetClick on the view model through
 * ForgetClickReference. Nothing is observed, so the output depends only on the two fields.
 */
package in;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.core.presentation.view.composable.util.JavaCompose;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import androidx.compose.foundation.layout.SizeKt;

public final class ForgetButtonContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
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
        // With flags 2, 2 & 11 is 2, and if the composer allows skipping, the earlier output is
        // kept. With flags 3, 3 & 11 is 3, and the button is drawn again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        boolean marker = ComposerKt.isTraceInProgress();
        // A new click reference is built on each composition, with the view model held as its
        // receiver.
        BasicTextButtonKt.SmallTextButton_QG9pRTs(JavaCompose.paddingTop(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16), this.buttonText, JavaCompose.boxedWhite(), false, null, null, null, null, 0.0f, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), new ForgetClickReference(this.viewModel), composer, 390, 6, 1016);
    }
}
