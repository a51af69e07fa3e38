/*
 * Returns a new VerticalItemBComposeViewBuilder on each get call by resolving a Context provider
 * and a LifecycleOwner provider and handing both to newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class VerticalItemBComposeViewBuilder_Factory implements Provider<VerticalItemBComposeViewBuilder> {
    public final Provider<Context> contextProvider;

    public final Provider<LifecycleOwner> lifecycleOwnerProvider;

    public VerticalItemBComposeViewBuilder_Factory(Provider<Context> contextProvider, Provider<LifecycleOwner> lifecycleOwnerProvider) {
        this.contextProvider = contextProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    @Override
    public VerticalItemBComposeViewBuilder get() {
        return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
    }

    public static VerticalItemBComposeViewBuilder_Factory create(Provider<Context> contextProvider, Provider<LifecycleOwner> lifecycleOwnerProvider) {
        return new VerticalItemBComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
    }

    /**
     * Calls the constructor directly with resolved values, so it can build a builder without any
     * providers, for example in a test.
     */
    public static VerticalItemBComposeViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner) {
        return new VerticalItemBComposeViewBuilder(context, lifecycleOwner);
    }
}
