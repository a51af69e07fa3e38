/*
 * Builds VerticalItemBViewBuilder objects from a Context, a BackgroundLoader and the feature's
 * util ImageLoader, resolving all three on each get call and passing them to newInstance, which
 * calls the constructor. The create method is a static alternative to the constructor for callers
 * holding providers.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader;

public final class VerticalItemBViewBuilder_Factory implements Provider<VerticalItemBViewBuilder> {
    public final Provider<Context> contextProvider;

    public final Provider<BackgroundLoader> backgroundLoaderProvider;

    /**
     * Supplies the util ImageLoader of this feature, not the coil ImageLoader used by
     * SectionRecyclerViewBuilder_Factory.
     */
    public final Provider<ImageLoader> imageLoaderProvider;

    public VerticalItemBViewBuilder_Factory(Provider<Context> contextProvider,
                                            Provider<BackgroundLoader> backgroundLoaderProvider,
                                            Provider<ImageLoader> imageLoaderProvider) {
        this.contextProvider = contextProvider;
        this.backgroundLoaderProvider = backgroundLoaderProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public VerticalItemBViewBuilder get() {
        // The context is resolved first and the image loader last; a null provider field throws
        // NullPointerException here rather than at construction.
        return newInstance(contextProvider.get(), backgroundLoaderProvider.get(), imageLoaderProvider.get());
    }

    public static VerticalItemBViewBuilder_Factory create(Provider<Context> contextProvider,
                                                          Provider<BackgroundLoader> backgroundLoaderProvider,
                                                          Provider<ImageLoader> imageLoaderProvider) {
        return new VerticalItemBViewBuilder_Factory(contextProvider, backgroundLoaderProvider, imageLoaderProvider);
    }

    public static VerticalItemBViewBuilder newInstance(Context context, BackgroundLoader backgroundLoader, ImageLoader imageLoader) {
        return new VerticalItemBViewBuilder(context, backgroundLoader, imageLoader);
    }
}
