/*
 * Assembles SectionRecyclerViewBuilder objects from four providers: a Context, a map from
 * blueprint class to ViewBuilder providers, a BackgroundLoader and a coil ImageLoader. Each get
 * call resolves all four in that order and passes them to newInstance, which calls the
 * constructor, so every call yields a new builder. The create method is a static alternative to
 * the constructor for callers holding providers.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import javax.inject.Provider;

import java.util.Map;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;

import coil.ImageLoader;

public final class SectionRecyclerViewBuilder_Factory implements Provider<SectionRecyclerViewBuilder> {
    public final Provider<Context> contextProvider;

    /**
     * Holds providers as map values, so resolving the map does not hand over built ViewBuilder
     * objects but lookups by blueprint class.
     */
    public final Provider<Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>>> viewBuilderMapProvider;

    public final Provider<BackgroundLoader> backgroundLoaderProvider;

    /**
     * Despite its general name, this field yields a coil ImageLoader from the Coil image loading
     * library, not the util ImageLoader that the item view builder factories take.
     */
    public final Provider<ImageLoader> dependencyProvider;

    public SectionRecyclerViewBuilder_Factory(Provider<Context> contextProvider, Provider<Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>>> viewBuilderMapProvider, Provider<BackgroundLoader> backgroundLoaderProvider, Provider<ImageLoader> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.viewBuilderMapProvider = viewBuilderMapProvider;
        this.backgroundLoaderProvider = backgroundLoaderProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public SectionRecyclerViewBuilder get() {
        // A failure in any provider stops resolution at that point, so no builder is created and
        // the later providers are not called.
        return newInstance(contextProvider.get(), viewBuilderMapProvider.get(), backgroundLoaderProvider.get(), dependencyProvider.get());
    }

    public static SectionRecyclerViewBuilder_Factory create(Provider<Context> contextProvider, Provider<Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>>> viewBuilderMapProvider, Provider<BackgroundLoader> backgroundLoaderProvider, Provider<ImageLoader> dependencyProvider) {
        return new SectionRecyclerViewBuilder_Factory(contextProvider, viewBuilderMapProvider, backgroundLoaderProvider, dependencyProvider);
    }

    public static SectionRecyclerViewBuilder newInstance(Context context, Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>> viewBuilderMap, BackgroundLoader backgroundLoader, ImageLoader dependency) {
        return new SectionRecyclerViewBuilder(context, viewBuilderMap, backgroundLoader, dependency);
    }
}
