/*
 * Click handler that sends the blueprint's action and event tracking to AtomInterface.event as an
 * AtomInterface.Event.LinkAction.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import kotlin.Unit;
import li.yapp.sdk.features.atom.presentation.entity.ButtonViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LinkActionClickAction extends Lambda implements Function0 {
    public final AtomInterface $atomInterface;
    public final ViewBlueprint $blueprint;

    public LinkActionClickAction(AtomInterface atomInterface, ViewBlueprint viewBlueprint) {
        super(0);
        this.$atomInterface = atomInterface;
        this.$blueprint = viewBlueprint;
    }

    @Override
    public final Object invoke() {
        // The blueprint is held as ViewBlueprint and cast to ButtonViewBlueprint on each click, so
        // it must be a ButtonViewBlueprint or the click throws ClassCastException.
        this.$atomInterface.event(new AtomInterface.Event.LinkAction(((ButtonViewBlueprint) this.$blueprint).getAction(), ((ButtonViewBlueprint) this.$blueprint).getEventTracking()));
        return Unit.INSTANCE;
    }
}
