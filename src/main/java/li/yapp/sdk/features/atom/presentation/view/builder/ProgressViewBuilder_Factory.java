/*
 * Yields a fresh ProgressViewBuilder on every get call by resolving a Context provider and a
 * LifecycleOwner provider and handing the results to newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class ProgressViewBuilder_Factory implements Provider<ProgressViewBuilder> {
    public final Provider<Context> contextProvider;

    public final Provider<LifecycleOwner> lifecycleOwnerProvider;

    /**
     * The providers are stored without any check, so a null one only fails with
     * NullPointerException when get is later called.
     */
    public ProgressViewBuilder_Factory(Provider<Context> contextProvider,
                                       Provider<LifecycleOwner> lifecycleOwnerProvider) {
        this.contextProvider = contextProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    @Override
    public ProgressViewBuilder get() {
        return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
    }

    public static ProgressViewBuilder_Factory create(Provider<Context> contextProvider,
                                                     Provider<LifecycleOwner> lifecycleOwnerProvider) {
        return new ProgressViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
    }

    public static ProgressViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner) {
        return new ProgressViewBuilder(context, lifecycleOwner);
    }
}
