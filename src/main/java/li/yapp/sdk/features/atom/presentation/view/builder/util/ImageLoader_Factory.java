package li.yapp.sdk.features.atom.presentation.view.builder.util;

import android.content.Context;

import hi.a_2;

import q7.f_2;

/**
 * Builds a new ImageLoader on every get() call from the current context and image loader
 * providers.
 */
public final class ImageLoader_Factory implements a_2 {
    public final a_2<Context> contextProvider;

    public final a_2<f_2> dependencyProvider;

    public ImageLoader_Factory(a_2<Context> provider, a_2<f_2> provider2) {
        this.contextProvider = provider;
        this.dependencyProvider = provider2;
    }

    @Override
    public ImageLoader get() {
        // Each call resolves both providers again, so nothing is cached between calls.
        return newInstance(this.contextProvider.get(), this.dependencyProvider.get());
    }

    public static ImageLoader_Factory create(a_2<Context> provider, a_2<f_2> provider2) {
        return new ImageLoader_Factory(provider, provider2);
    }

    public static ImageLoader newInstance(Context context, f_2 coilImageLoader) {
        return new ImageLoader(context, coilImageLoader);
    }
}
