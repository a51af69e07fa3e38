/*
 * Returns a new VerticalItemDViewBuilder on each get call by resolving a Context and a
 * BackgroundLoader and passing them to newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;

public final class VerticalItemDViewBuilder_Factory implements Provider<VerticalItemDViewBuilder> {
    public final Provider<Context> contextProvider;

    /**
     * Unlike the other non-Compose vertical item factories, this one takes no ImageLoader, so the
     * builder gets only the context and background loader.
     */
    public final Provider<BackgroundLoader> backgroundLoaderProvider;

    public VerticalItemDViewBuilder_Factory(Provider<Context> contextProvider, Provider<BackgroundLoader> backgroundLoaderProvider) {
        this.contextProvider = contextProvider;
        this.backgroundLoaderProvider = backgroundLoaderProvider;
    }

    @Override
    public VerticalItemDViewBuilder get() {
        return newInstance(contextProvider.get(), backgroundLoaderProvider.get());
    }

    public static VerticalItemDViewBuilder_Factory create(Provider<Context> contextProvider, Provider<BackgroundLoader> backgroundLoaderProvider) {
        return new VerticalItemDViewBuilder_Factory(contextProvider, backgroundLoaderProvider);
    }

    public static VerticalItemDViewBuilder newInstance(Context context, BackgroundLoader backgroundLoader) {
        return new VerticalItemDViewBuilder(context, backgroundLoader);
    }
}
