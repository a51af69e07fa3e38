package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.e0_2;

import inject.Provider;

/**
 * Each get call yields a fresh ImageItemAComposeViewBuilder bound to the context and lifecycle
 * owner current at that call.
 */
public final class ImageItemAComposeViewBuilder_Factory implements Provider<ImageItemAComposeViewBuilder> {
    public final Provider<Context> contextProvider;

    public final Provider<e0_2> lifecycleOwnerProvider;

    public ImageItemAComposeViewBuilder_Factory(Provider<Context> contextProvider, Provider<e0_2> lifecycleOwnerProvider) {
        this.contextProvider = contextProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    @Override
    public ImageItemAComposeViewBuilder get() {
        // Both providers are asked on every call, so a scoped provider decides whether instances
        // share a context.
        return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
    }

    public static ImageItemAComposeViewBuilder_Factory create(Provider<Context> contextProvider, Provider<e0_2> lifecycleOwnerProvider) {
        return new ImageItemAComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
    }

    public static ImageItemAComposeViewBuilder newInstance(Context context, e0_2 lifecycleOwner) {
        return new ImageItemAComposeViewBuilder(context, lifecycleOwner);
    }
}
