/*
 * Zero-argument click callback for a no-login image. Each invocation sends one LinkAction event to
 * the view model, carrying the image's action and event-tracking data.
 */
package app.pointcard;

import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class NoLoginImageClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PointCardViewBlueprint.Item.NoLogin.Image image;
    public final AtomInterface viewModel;

    public NoLoginImageClickHandler(AtomInterface atomInterface, PointCardViewBlueprint.Item.NoLogin.Image noLoginImage) {
        super(0);
        this.viewModel = atomInterface;
        this.image = noLoginImage;
    }

    @Override
    public final Object invoke() {
        // Unlike the button handler, this sends the image's event-tracking value rather than an
        // analytics value.
        this.viewModel.event(new AtomInterface.Event.LinkAction(this.image.getAction(), this.image.getActionEventTracking()));
        return kotlin.Unit.INSTANCE;
    }
}
