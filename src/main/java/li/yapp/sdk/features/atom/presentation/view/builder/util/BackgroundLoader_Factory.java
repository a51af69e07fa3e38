package li.yapp.sdk.features.atom.presentation.view.builder.util;

import android.content.Context;
import android.content.res.Resources;

import hi.a_2;

import q7.f_2;

/**
 * Builds a new BackgroundLoader on every get() call, resolving its context, resources and image
 * loader from the three providers at that moment.
 */
public final class BackgroundLoader_Factory implements a_2 {
    public final a_2<Context> contextProvider;

    public final a_2<Resources> resourcesProvider;

    public final a_2<f_2> dependencyProvider;

    public BackgroundLoader_Factory(a_2<Context> provider, a_2<Resources> provider2, a_2<f_2> provider3) {
        this.contextProvider = provider;
        this.resourcesProvider = provider2;
        this.dependencyProvider = provider3;
    }

    @Override
    public BackgroundLoader get() {
        // The providers are read in constructor order; swapping two arguments that share a type
        // would compile but wire the wrong value.
        return newInstance(this.contextProvider.get(), this.resourcesProvider.get(), this.dependencyProvider.get());
    }

    public static BackgroundLoader_Factory create(a_2<Context> provider, a_2<Resources> provider2, a_2<f_2> provider3) {
        return new BackgroundLoader_Factory(provider, provider2, provider3);
    }

    /**
     * Lets callers build a loader directly from resolved values, bypassing the providers.
     */
    public static BackgroundLoader newInstance(Context context, Resources resources, f_2 coilImageLoader) {
        return new BackgroundLoader(context, resources, coilImageLoader);
    }
}
