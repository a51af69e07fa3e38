package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.e0_2;

import hi.a_2;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;

/**
 * Provider for ButtonViewBuilder; every get() builds a new builder from freshly fetched
 * dependencies.
 */
public final class ButtonViewBuilder_Factory implements a_2<ButtonViewBuilder> {
  public final a_2<Context> contextProvider;

  public final a_2<e0_2> lifecycleOwnerProvider;

  public final a_2<BackgroundLoader> backgroundLoaderProvider;

  public ButtonViewBuilder_Factory(a_2<Context> contextProvider,
      a_2<e0_2> lifecycleOwnerProvider, a_2<BackgroundLoader> backgroundLoaderProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.backgroundLoaderProvider = backgroundLoaderProvider;
  }

  @Override
  public ButtonViewBuilder get() {
    // Arguments are passed in constructor order: context, lifecycle owner, background loader;
    // reordering the providers would mismatch types only where types differ.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get(), backgroundLoaderProvider.get());
  }

  public static ButtonViewBuilder_Factory create(a_2<Context> contextProvider,
      a_2<e0_2> lifecycleOwnerProvider,
      a_2<BackgroundLoader> backgroundLoaderProvider) {
    return new ButtonViewBuilder_Factory(contextProvider, lifecycleOwnerProvider, backgroundLoaderProvider);
  }

  public static ButtonViewBuilder newInstance(Context context, e0_2 lifecycleOwner,
      BackgroundLoader backgroundLoader) {
    return new ButtonViewBuilder(context, lifecycleOwner, backgroundLoader);
  }
}
