/*
 * Bound function reference that forwards each invocation to onSendClick on the YLAuthViewModel
 * given to the constructor, kept as the receiver, and then returns Unit.
 */
package in;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SendClickReference extends FunctionReferenceImpl implements Function0 {
    public SendClickReference(YLAuthViewModel yLAuthViewModel) {
        super(0, yLAuthViewModel, YLAuthViewModel.class, "onSendClick", "onSendClick()V", 0);
    }

    @Override
    public final Unit invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    /**
     * Casts the stored receiver back; the constructor only ever stores a YLAuthViewModel there.
     */
    public final void performClick() {
        ((YLAuthViewModel) this.receiver).onSendClick();
    }
}
