/*
 * Produces a new ImageItemAComposeViewBuilder on each get call by resolving a Context provider and
 * a LifecycleOwner provider and handing both to newInstance, which callers holding ready values
 * can also use directly.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class ImageItemAComposeViewBuilder_Factory implements Provider<ImageItemAComposeViewBuilder> {
    public final Provider<Context> contextProvider;

    public final Provider<LifecycleOwner> lifecycleOwnerProvider;

    public ImageItemAComposeViewBuilder_Factory(Provider<Context> contextProvider, Provider<LifecycleOwner> lifecycleOwnerProvider) {
        this.contextProvider = contextProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    @Override
    public ImageItemAComposeViewBuilder get() {
        // The context is resolved before the lifecycle owner because Java evaluates call arguments
        // left to right.
        return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
    }

    public static ImageItemAComposeViewBuilder_Factory create(Provider<Context> contextProvider, Provider<LifecycleOwner> lifecycleOwnerProvider) {
        return new ImageItemAComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
    }

    public static ImageItemAComposeViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner) {
        return new ImageItemAComposeViewBuilder(context, lifecycleOwner);
    }
}
