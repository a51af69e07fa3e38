/*
 * Creates LinearLayoutBuilder objects on demand by resolving an Activity, a map from blueprint
 * class to ViewBuilder providers, and a BackgroundLoader, then passing them to the constructor
 * through newInstance. The create method serves callers that hold providers, while newInstance
 * serves callers that already hold resolved values. Each get call makes a new builder.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.app.Activity;

import javax.inject.Provider;

import java.util.Map;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;

public final class LinearLayoutBuilder_Factory implements Provider<LinearLayoutBuilder> {
    /**
     * Typed as Activity rather than Context, so the builder always receives an Activity and a
     * plain Context cannot be supplied in its place.
     */
    public final Provider<Activity> activityProvider;

    /**
     * Map values are ViewBuilder providers, so the builder receives lookups keyed by blueprint
     * class instead of built views.
     */
    public final Provider<Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>>> viewBuilderMapProvider;

    public final Provider<BackgroundLoader> backgroundLoaderProvider;

    public LinearLayoutBuilder_Factory(Provider<Activity> activityProvider,
                                         Provider<Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>>> viewBuilderMapProvider,
                                         Provider<BackgroundLoader> backgroundLoaderProvider) {
        this.activityProvider = activityProvider;
        this.viewBuilderMapProvider = viewBuilderMapProvider;
        this.backgroundLoaderProvider = backgroundLoaderProvider;
    }

    @Override
    public LinearLayoutBuilder get() {
        // The activity is resolved first, then the map, then the background loader, following
        // Java's left to right argument evaluation.
        return newInstance(activityProvider.get(), viewBuilderMapProvider.get(), backgroundLoaderProvider.get());
    }

    public static LinearLayoutBuilder_Factory create(Provider<Activity> activityProvider,
                                                       Provider<Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>>> viewBuilderMapProvider,
                                                       Provider<BackgroundLoader> backgroundLoaderProvider) {
        return new LinearLayoutBuilder_Factory(activityProvider, viewBuilderMapProvider, backgroundLoaderProvider);
    }

    public static LinearLayoutBuilder newInstance(Activity activity, Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>> viewBuilderMap, BackgroundLoader backgroundLoader) {
        return new LinearLayoutBuilder(activity, viewBuilderMap, backgroundLoader);
    }
}
