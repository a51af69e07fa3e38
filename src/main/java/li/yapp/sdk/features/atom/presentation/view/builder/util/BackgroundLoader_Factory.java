/*
 * Builds BackgroundLoader instances from three javax.inject providers: a context, resources and a
 * Coil image loader. get pulls one value from each provider on every call and passes them to
 * newInstance, so each call yields a new loader. create only wraps the providers.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;

import coil.ImageLoader;

public final class BackgroundLoader_Factory implements Provider {
    public final Provider<Context> contextProvider;

    public final Provider<Resources> resourcesProvider;

    /**
     * The imported coil.ImageLoader hides this package's own ImageLoader class inside this file,
     * so this provider supplies Coil's loader.
     */
    public final Provider<ImageLoader> dependencyProvider;

    public BackgroundLoader_Factory(Provider<Context> provider, Provider<Resources> provider2, Provider<ImageLoader> provider3) {
        this.contextProvider = provider;
        this.resourcesProvider = provider2;
        this.dependencyProvider = provider3;
    }

    @Override
    public BackgroundLoader get() {
        return newInstance(this.contextProvider.get(), this.resourcesProvider.get(), this.dependencyProvider.get());
    }

    public static BackgroundLoader_Factory create(Provider<Context> provider, Provider<Resources> provider2, Provider<ImageLoader> provider3) {
        return new BackgroundLoader_Factory(provider, provider2, provider3);
    }

    public static BackgroundLoader newInstance(Context context, Resources resources, ImageLoader coilImageLoader) {
        return new BackgroundLoader(context, resources, coilImageLoader);
    }
}
