/*
 * Creates TextViewBuilder objects by resolving an Activity, a BackgroundLoader and the feature's
 * util ImageLoader on every get call and passing them to newInstance, which calls the constructor.
 * create and the constructor are interchangeable ways to build the factory from providers.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.app.Activity;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader;

public final class TextViewBuilder_Factory implements Provider<TextViewBuilder> {
    /**
     * Typed as Activity rather than Context, so only an Activity can be supplied to the builder.
     */
    public final Provider<Activity> activityProvider;

    public final Provider<BackgroundLoader> backgroundLoaderProvider;

    /**
     * Supplies the util ImageLoader of this feature, not the coil ImageLoader.
     */
    public final Provider<ImageLoader> imageLoaderProvider;

    public TextViewBuilder_Factory(Provider<Activity> activityProvider,
                                   Provider<BackgroundLoader> backgroundLoaderProvider,
                                   Provider<ImageLoader> imageLoaderProvider) {
        this.activityProvider = activityProvider;
        this.backgroundLoaderProvider = backgroundLoaderProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public TextViewBuilder get() {
        // Each call resolves the activity, then the background loader, then the image loader, and
        // constructs a new builder from them.
        return newInstance(activityProvider.get(), backgroundLoaderProvider.get(), imageLoaderProvider.get());
    }

    public static TextViewBuilder_Factory create(Provider<Activity> activityProvider,
                                                 Provider<BackgroundLoader> backgroundLoaderProvider,
                                                 Provider<ImageLoader> imageLoaderProvider) {
        return new TextViewBuilder_Factory(activityProvider, backgroundLoaderProvider, imageLoaderProvider);
    }

    public static TextViewBuilder newInstance(Activity activity, BackgroundLoader backgroundLoader, ImageLoader imageLoader) {
        return new TextViewBuilder(activity, backgroundLoader, imageLoader);
    }
}
