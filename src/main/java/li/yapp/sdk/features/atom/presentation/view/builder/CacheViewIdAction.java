/*
 * Records the measured height of a blueprint in the shared ComposableViewBuilder.blueprintHeights
 * map, converting each reported size with ComposeSizes.heightOf.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import kotlin.Unit;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CacheViewIdAction extends Lambda implements Function1 {
    public final ViewBlueprint $blueprint;

    public CacheViewIdAction(ViewBlueprint viewBlueprint) {
        super(1);
        this.$blueprint = viewBlueprint;
    }

    @Override
    public final Object invoke(Object obj) {
        // Used as the onSizeChanged callback in ComposableContentLambda, so it runs again on every
        // size change and stores the latest height under this blueprint.
        ComposableViewBuilder.blueprintHeights.put(this.$blueprint, Integer.valueOf(li.yapp.sdk.features.atom.presentation.view.composable.util.ComposeSizes.heightOf(obj)));
        return Unit.INSTANCE;
    }
}
