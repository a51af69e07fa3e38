package in;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import zi.j_2;

/**
 * Click callback bound to the given view model; each invoke calls onSendClick on it.
 */
public final class SendClickReference extends j_2 implements Function0<Unit> {
    public SendClickReference(YLAuthViewModel yLAuthViewModel) {
        super(0, yLAuthViewModel, YLAuthViewModel.class, "onSendClick", "onSendClick()V");
    }

    @Override
    public final Unit invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        ((YLAuthViewModel) this.e_3).onSendClick();
    }
}
