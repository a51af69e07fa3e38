/*
 * Injection provider for VerticalItemEViewBuilder. It keeps providers for a Context and a
 * BackgroundLoader and, on each get(), asks both for a value and passes them to newInstance.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;

public final class VerticalItemEViewBuilder_Factory implements Provider<VerticalItemEViewBuilder> {
    public final Provider<Context> contextProvider;
    public final Provider<BackgroundLoader> backgroundLoaderProvider;

    public VerticalItemEViewBuilder_Factory(Provider<Context> contextProvider, Provider<BackgroundLoader> backgroundLoaderProvider) {
        this.contextProvider = contextProvider;
        this.backgroundLoaderProvider = backgroundLoaderProvider;
    }

    @Override
    public VerticalItemEViewBuilder get() {
        // Nothing is cached here, so every call constructs a new VerticalItemEViewBuilder, and
        // both providers are queried each time.
        return newInstance(contextProvider.get(), backgroundLoaderProvider.get());
    }

    /**
     * Only wraps the given providers; none of them is called until get().
     */
    public static VerticalItemEViewBuilder_Factory create(Provider<Context> contextProvider, Provider<BackgroundLoader> backgroundLoaderProvider) {
        return new VerticalItemEViewBuilder_Factory(contextProvider, backgroundLoaderProvider);
    }

    /**
     * Builds directly from already resolved values, bypassing the providers.
     */
    public static VerticalItemEViewBuilder newInstance(Context context, BackgroundLoader backgroundLoader) {
        return new VerticalItemEViewBuilder(context, backgroundLoader);
    }
}
