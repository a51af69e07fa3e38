/*
 * Returns a new VerticalItemEComposeViewBuilder on each get call by resolving its Context and
 * LifecycleOwner providers and passing the results to newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class VerticalItemEComposeViewBuilder_Factory implements Provider<VerticalItemEComposeViewBuilder> {
    public final Provider<Context> contextProvider;

    public final Provider<LifecycleOwner> lifecycleOwnerProvider;

    public VerticalItemEComposeViewBuilder_Factory(Provider<Context> contextProvider, Provider<LifecycleOwner> lifecycleOwnerProvider) {
        this.contextProvider = contextProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    @Override
    public VerticalItemEComposeViewBuilder get() {
        return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
    }

    public static VerticalItemEComposeViewBuilder_Factory create(Provider<Context> contextProvider, Provider<LifecycleOwner> lifecycleOwnerProvider) {
        return new VerticalItemEComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
    }

    /**
     * Calls the constructor directly with resolved values, so no providers are needed when a
     * context and lifecycle owner are already at hand.
     */
    public static VerticalItemEComposeViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner) {
        return new VerticalItemEComposeViewBuilder(context, lifecycleOwner);
    }
}
