package li.yapp.sdk.features.atom.presentation.view.builder;

import li.Unit;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import yi.Function1;

import zi.Lambda;

/**
 * Records the measured pixel height of the blueprint's view in the shared height cache, keyed by
 * blueprint.
 */
public final class CacheViewIdAction extends Lambda implements Function1 {
    public final ViewBlueprint $blueprint;

    public CacheViewIdAction(ViewBlueprint viewBlueprint) {
        super(1);
        this.$blueprint = viewBlueprint;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each new size overwrites the cached entry for this blueprint.
        ComposableViewBuilder.blueprintHeights.put(this.$blueprint, Integer.valueOf(d2.i_2.b(((d2.i_2) obj).a)));
        return Unit.INSTANCE;
    }
}
