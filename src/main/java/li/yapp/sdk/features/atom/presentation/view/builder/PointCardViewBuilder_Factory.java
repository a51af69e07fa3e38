package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.e0_2;

import inject.Provider;

/**
 * Each get call returns a new PointCardViewBuilder built from the current context and lifecycle
 * owner.
 */
public final class PointCardViewBuilder_Factory implements Provider<PointCardViewBuilder> {
    public final Provider<Context> contextProvider;

    public final Provider<e0_2> lifecycleOwnerProvider;

    public PointCardViewBuilder_Factory(Provider<Context> contextProvider,
                                        Provider<e0_2> lifecycleOwnerProvider) {
        this.contextProvider = contextProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    @Override
    public PointCardViewBuilder get() {
        // Both dependencies are resolved per call, so sharing depends only on how the providers
        // themselves are scoped.
        return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
    }

    public static PointCardViewBuilder_Factory create(Provider<Context> contextProvider,
                                                      Provider<e0_2> lifecycleOwnerProvider) {
        return new PointCardViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
    }

    public static PointCardViewBuilder newInstance(Context context, e0_2 lifecycleOwner) {
        return new PointCardViewBuilder(context, lifecycleOwner);
    }
}
