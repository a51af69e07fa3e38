/*
 * Returns a new VerticalItemDComposeViewBuilder on each get call by resolving its Context and
 * LifecycleOwner providers and handing them to newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class VerticalItemDComposeViewBuilder_Factory implements Provider<VerticalItemDComposeViewBuilder> {
    public final Provider<Context> contextProvider;

    public final Provider<LifecycleOwner> lifecycleOwnerProvider;

    public VerticalItemDComposeViewBuilder_Factory(Provider<Context> contextProvider, Provider<LifecycleOwner> lifecycleOwnerProvider) {
        this.contextProvider = contextProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    @Override
    public VerticalItemDComposeViewBuilder get() {
        // The context is resolved before the lifecycle owner, following Java's left to right
        // argument evaluation.
        return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
    }

    public static VerticalItemDComposeViewBuilder_Factory create(Provider<Context> contextProvider, Provider<LifecycleOwner> lifecycleOwnerProvider) {
        return new VerticalItemDComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
    }

    public static VerticalItemDComposeViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner) {
        return new VerticalItemDComposeViewBuilder(context, lifecycleOwner);
    }
}
