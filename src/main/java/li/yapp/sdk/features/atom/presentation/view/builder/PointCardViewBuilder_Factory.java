/*
 * Yields a fresh PointCardViewBuilder on every get call by resolving its Context and
 * LifecycleOwner providers and passing the results to newInstance; create is a static equivalent
 * of the constructor.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class PointCardViewBuilder_Factory implements Provider<PointCardViewBuilder> {
    public final Provider<Context> contextProvider;

    public final Provider<LifecycleOwner> lifecycleOwnerProvider;

    public PointCardViewBuilder_Factory(Provider<Context> contextProvider,
                                        Provider<LifecycleOwner> lifecycleOwnerProvider) {
        this.contextProvider = contextProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    @Override
    public PointCardViewBuilder get() {
        return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
    }

    public static PointCardViewBuilder_Factory create(Provider<Context> contextProvider,
                                                      Provider<LifecycleOwner> lifecycleOwnerProvider) {
        return new PointCardViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
    }

    /**
     * Takes already resolved values and calls the constructor directly, so callers with a context
     * and lifecycle owner at hand need no providers.
     */
    public static PointCardViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner) {
        return new PointCardViewBuilder(context, lifecycleOwner);
    }
}
