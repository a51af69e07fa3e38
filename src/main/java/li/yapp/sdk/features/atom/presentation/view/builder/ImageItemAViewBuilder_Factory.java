/*
 * Builds ImageItemAViewBuilder objects from three providers, resolving the Context, the
 * BackgroundLoader and the feature's own ImageLoader on each get call and passing them to
 * newInstance, which calls the constructor. No built instance is kept, so whether two builders
 * share a loader depends only on what the providers return.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader;

public final class ImageItemAViewBuilder_Factory implements Provider<ImageItemAViewBuilder> {
    public final Provider<Context> contextProvider;

    public final Provider<BackgroundLoader> backgroundLoaderProvider;

    /**
     * Supplies the ImageLoader from this feature's util package, not the coil ImageLoader that
     * SectionRecyclerViewBuilder_Factory takes.
     */
    public final Provider<ImageLoader> imageLoaderProvider;

    public ImageItemAViewBuilder_Factory(Provider<Context> contextProvider,
                                         Provider<BackgroundLoader> backgroundLoaderProvider,
                                         Provider<ImageLoader> imageLoaderProvider) {
        this.contextProvider = contextProvider;
        this.backgroundLoaderProvider = backgroundLoaderProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public ImageItemAViewBuilder get() {
        // Providers are resolved in argument order; if one throws, the later ones are never called
        // and no builder is created.
        return newInstance(contextProvider.get(), backgroundLoaderProvider.get(), imageLoaderProvider.get());
    }

    public static ImageItemAViewBuilder_Factory create(Provider<Context> contextProvider,
                                                       Provider<BackgroundLoader> backgroundLoaderProvider,
                                                       Provider<ImageLoader> imageLoaderProvider) {
        return new ImageItemAViewBuilder_Factory(contextProvider, backgroundLoaderProvider, imageLoaderProvider);
    }

    public static ImageItemAViewBuilder newInstance(Context context, BackgroundLoader backgroundLoader, ImageLoader imageLoader) {
        return new ImageItemAViewBuilder(context, backgroundLoader, imageLoader);
    }
}
