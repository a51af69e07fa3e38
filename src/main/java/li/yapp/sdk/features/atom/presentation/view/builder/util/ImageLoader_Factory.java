/*
 * Builds this package's ImageLoader from a context provider and a provider of Coil's loader. get
 * reads both providers on every call and constructs a new instance through newInstance.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util;

import android.content.Context;

import javax.inject.Provider;



public final class ImageLoader_Factory implements Provider {
    public final Provider<Context> contextProvider;

    /**
     * Coil's type is written fully qualified because the bare name ImageLoader in this file means
     * the same-package class that get returns.
     */
    public final Provider<coil.ImageLoader> dependencyProvider;

    public ImageLoader_Factory(Provider<Context> provider, Provider<coil.ImageLoader> provider2) {
        this.contextProvider = provider;
        this.dependencyProvider = provider2;
    }

    @Override
    public ImageLoader get() {
        return newInstance(this.contextProvider.get(), this.dependencyProvider.get());
    }

    public static ImageLoader_Factory create(Provider<Context> provider, Provider<coil.ImageLoader> provider2) {
        return new ImageLoader_Factory(provider, provider2);
    }

    public static ImageLoader newInstance(Context context, coil.ImageLoader coilImageLoader) {
        return new ImageLoader(context, coilImageLoader);
    }
}
