/*
 * Supplies HorizontalScrollViewBuilder objects through the javax.inject Provider interface by
 * holding one provider per constructor argument and resolving all three on every get call. The
 * static create method builds the factory from providers, and the static newInstance method takes
 * already resolved values, so both routes end in the same constructor call. Nothing is cached, so
 * each get returns a new builder.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

import java.util.Map;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class HorizontalScrollViewBuilder_Factory implements Provider<HorizontalScrollViewBuilder> {
    public final Provider<Context> contextProvider;

    public final Provider<LifecycleOwner> lifecycleOwnerProvider;

    /**
     * The map's values are themselves providers, so what reaches the builder is a lookup from
     * blueprint class to a ComposableBuilder source rather than already built ComposableBuilder
     * objects.
     */
    public final Provider<Map<Class<? extends ViewBlueprint>,Provider<ComposableBuilder>>> blueprintBuilderMapProvider;

    public HorizontalScrollViewBuilder_Factory(Provider<Context> contextProvider,
                                               Provider<LifecycleOwner> lifecycleOwnerProvider,
                                               Provider<Map<Class<? extends ViewBlueprint>,Provider<ComposableBuilder>>> blueprintBuilderMapProvider) {
        this.contextProvider = contextProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.blueprintBuilderMapProvider = blueprintBuilderMapProvider;
    }

    @Override
    public HorizontalScrollViewBuilder get() {
        // Arguments are evaluated left to right, so the context is resolved first, then the
        // lifecycle owner, then the map; a null provider field throws NullPointerException here,
        // not when the factory is constructed.
        return newInstance(contextProvider.get(), lifecycleOwnerProvider.get(), blueprintBuilderMapProvider.get());
    }

    public static HorizontalScrollViewBuilder_Factory create(Provider<Context> contextProvider,
                                                             Provider<LifecycleOwner> lifecycleOwnerProvider,
                                                             Provider<Map<Class<? extends ViewBlueprint>,Provider<ComposableBuilder>>> blueprintBuilderMapProvider) {
        return new HorizontalScrollViewBuilder_Factory(contextProvider, lifecycleOwnerProvider, blueprintBuilderMapProvider);
    }

    public static HorizontalScrollViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner, Map<Class<? extends ViewBlueprint>,Provider<ComposableBuilder>> blueprintBuilderMap) {
        return new HorizontalScrollViewBuilder(context, lifecycleOwner, blueprintBuilderMap);
    }
}
