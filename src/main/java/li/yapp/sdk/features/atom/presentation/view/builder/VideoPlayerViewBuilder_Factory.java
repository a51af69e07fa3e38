/*
 * Injection provider for VideoPlayerViewBuilder. It keeps providers for a Context, a
 * LifecycleOwner and an ExoPlayerInstancePool. On each get(), it asks all three for a value and
 * passes them to newInstance in that order.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;

public final class VideoPlayerViewBuilder_Factory implements Provider<VideoPlayerViewBuilder> {
    public final Provider<Context> contextProvider;
    public final Provider<LifecycleOwner> lifecycleOwnerProvider;
    public final Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider;

    public VideoPlayerViewBuilder_Factory(Provider<Context> contextProvider, Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
        this.contextProvider = contextProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.exoPlayerInstancePoolProvider = exoPlayerInstancePoolProvider;
    }

    @Override
    public VideoPlayerViewBuilder get() {
        // Values are fetched in constructor order (context, lifecycle owner, player pool), and
        // nothing is cached, so each call builds a new VideoPlayerViewBuilder.
        return newInstance(contextProvider.get(), lifecycleOwnerProvider.get(), exoPlayerInstancePoolProvider.get());
    }

    /**
     * Only wraps the three providers; none is called until get().
     */
    public static VideoPlayerViewBuilder_Factory create(Provider<Context> contextProvider, Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
        return new VideoPlayerViewBuilder_Factory(contextProvider, lifecycleOwnerProvider, exoPlayerInstancePoolProvider);
    }

    /**
     * Builds directly from already resolved values, bypassing the providers.
     */
    public static VideoPlayerViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner, ExoPlayerInstancePool exoPlayerInstancePool) {
        return new VideoPlayerViewBuilder(context, lifecycleOwner, exoPlayerInstancePool);
    }
}
