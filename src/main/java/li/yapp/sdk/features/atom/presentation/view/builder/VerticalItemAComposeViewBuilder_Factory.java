/*
 * Returns a new VerticalItemAComposeViewBuilder on every get call by resolving its Context and
 * LifecycleOwner providers and passing them to newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class VerticalItemAComposeViewBuilder_Factory implements Provider<VerticalItemAComposeViewBuilder> {
    public final Provider<Context> contextProvider;

    public final Provider<LifecycleOwner> lifecycleOwnerProvider;

    public VerticalItemAComposeViewBuilder_Factory(Provider<Context> contextProvider, Provider<LifecycleOwner> lifecycleOwnerProvider) {
        this.contextProvider = contextProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    @Override
    public VerticalItemAComposeViewBuilder get() {
        // Both providers are consulted again on each call, so the builder gets whatever context
        // and lifecycle owner they return at that moment.
        return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
    }

    public static VerticalItemAComposeViewBuilder_Factory create(Provider<Context> contextProvider, Provider<LifecycleOwner> lifecycleOwnerProvider) {
        return new VerticalItemAComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
    }

    public static VerticalItemAComposeViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner) {
        return new VerticalItemAComposeViewBuilder(context, lifecycleOwner);
    }
}
