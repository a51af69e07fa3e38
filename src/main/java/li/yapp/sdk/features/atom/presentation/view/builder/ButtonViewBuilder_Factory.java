/*
 * Creates ButtonViewBuilder objects from three providers. get() asks the context, lifecycle owner
 * and BackgroundLoader providers in that order and passes the results to newInstance, producing a
 * new builder on every call. create only wraps the providers in a factory, while newInstance
 * builds directly from ready values without any provider.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;

public final class ButtonViewBuilder_Factory implements Provider<ButtonViewBuilder> {
  public final Provider<Context> contextProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public final Provider<BackgroundLoader> backgroundLoaderProvider;

  public ButtonViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<BackgroundLoader> backgroundLoaderProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.backgroundLoaderProvider = backgroundLoaderProvider;
  }

  @Override
  public ButtonViewBuilder get() {
    // Every provider is queried again on each call, so a builder gets whatever instances those
    // providers hand out at that moment.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get(), backgroundLoaderProvider.get());
  }

  public static ButtonViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<BackgroundLoader> backgroundLoaderProvider) {
    return new ButtonViewBuilder_Factory(contextProvider, lifecycleOwnerProvider, backgroundLoaderProvider);
  }

  public static ButtonViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner,
      BackgroundLoader backgroundLoader) {
    return new ButtonViewBuilder(context, lifecycleOwner, backgroundLoader);
  }
}
