/*
 * Supplies EmptyItemViewBuilder objects. get() reads a context and a lifecycle owner from the two
 * providers and hands them to newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class EmptyItemViewBuilder_Factory implements Provider<EmptyItemViewBuilder> {
  public final Provider<Context> contextProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public EmptyItemViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public EmptyItemViewBuilder get() {
    // Provider order matches the constructor order, context first. Each call asks both providers
    // again and returns a new builder.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static EmptyItemViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new EmptyItemViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  /**
   * Usable without providers when both values are already at hand.
   */
  public static EmptyItemViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner) {
    return new EmptyItemViewBuilder(context, lifecycleOwner);
  }
}
