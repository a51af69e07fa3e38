/*
 * Returns a new VerticalItemCComposeViewBuilder on each get call by resolving its Context and
 * LifecycleOwner providers and passing them to newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class VerticalItemCComposeViewBuilder_Factory implements Provider<VerticalItemCComposeViewBuilder> {
    public final Provider<Context> contextProvider;

    public final Provider<LifecycleOwner> lifecycleOwnerProvider;

    /**
     * The providers are kept as given with no null check, so a null one only fails once get calls
     * it.
     */
    public VerticalItemCComposeViewBuilder_Factory(Provider<Context> contextProvider, Provider<LifecycleOwner> lifecycleOwnerProvider) {
        this.contextProvider = contextProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    @Override
    public VerticalItemCComposeViewBuilder get() {
        return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
    }

    public static VerticalItemCComposeViewBuilder_Factory create(Provider<Context> contextProvider, Provider<LifecycleOwner> lifecycleOwnerProvider) {
        return new VerticalItemCComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
    }

    public static VerticalItemCComposeViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner) {
        return new VerticalItemCComposeViewBuilder(context, lifecycleOwner);
    }
}
