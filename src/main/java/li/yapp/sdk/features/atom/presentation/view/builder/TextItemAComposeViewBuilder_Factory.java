/*
 * Creates TextItemAComposeViewBuilder objects by resolving a Context, a LifecycleOwner and a
 * BackgroundLoader on each get call and passing them to newInstance, which calls the constructor.
 * The create method builds the factory from the three providers, and newInstance lets callers with
 * resolved values skip the providers. No builder is cached between calls.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;

public final class TextItemAComposeViewBuilder_Factory implements Provider<TextItemAComposeViewBuilder> {
    public final Provider<Context> contextProvider;

    public final Provider<LifecycleOwner> lifecycleOwnerProvider;

    /**
     * Besides the context and lifecycle owner, this builder also receives a BackgroundLoader,
     * passed as the third constructor argument.
     */
    public final Provider<BackgroundLoader> backgroundLoaderProvider;

    public TextItemAComposeViewBuilder_Factory(Provider<Context> contextProvider,
                                               Provider<LifecycleOwner> lifecycleOwnerProvider,
                                               Provider<BackgroundLoader> backgroundLoaderProvider) {
        this.contextProvider = contextProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.backgroundLoaderProvider = backgroundLoaderProvider;
    }

    @Override
    public TextItemAComposeViewBuilder get() {
        // The three values are resolved in argument order, context first and background loader
        // last; a null provider field throws NullPointerException here.
        return newInstance(contextProvider.get(), lifecycleOwnerProvider.get(), backgroundLoaderProvider.get());
    }

    public static TextItemAComposeViewBuilder_Factory create(Provider<Context> contextProvider,
                                                             Provider<LifecycleOwner> lifecycleOwnerProvider,
                                                             Provider<BackgroundLoader> backgroundLoaderProvider) {
        return new TextItemAComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider, backgroundLoaderProvider);
    }

    public static TextItemAComposeViewBuilder newInstance(Context context,
                                                          LifecycleOwner lifecycleOwner,
                                                          BackgroundLoader backgroundLoader) {
        return new TextItemAComposeViewBuilder(context, lifecycleOwner, backgroundLoader);
    }
}
