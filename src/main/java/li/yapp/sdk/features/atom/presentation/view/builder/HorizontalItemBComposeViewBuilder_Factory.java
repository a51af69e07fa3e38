/*
 * Supplies HorizontalItemBComposeViewBuilder objects. get() asks the context provider and then the
 * lifecycle owner provider, and forwards both to newInstance, yielding a new builder on every
 * call. create only stores the providers.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class HorizontalItemBComposeViewBuilder_Factory implements Provider<HorizontalItemBComposeViewBuilder> {
  public final Provider<Context> contextProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public HorizontalItemBComposeViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public HorizontalItemBComposeViewBuilder get() {
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static HorizontalItemBComposeViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new HorizontalItemBComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  /**
   * Builds from a context and a lifecycle owner already at hand, with no provider lookup.
   */
  public static HorizontalItemBComposeViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner) {
    return new HorizontalItemBComposeViewBuilder(context, lifecycleOwner);
  }
}
