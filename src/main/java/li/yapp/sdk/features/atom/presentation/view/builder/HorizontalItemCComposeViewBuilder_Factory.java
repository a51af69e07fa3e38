/*
 * Supplies HorizontalItemCComposeViewBuilder objects. get() reads a Context and a LifecycleOwner
 * from their providers and passes them to newInstance, which calls the constructor, so each call
 * returns a fresh builder. create just holds the two providers.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class HorizontalItemCComposeViewBuilder_Factory implements Provider<HorizontalItemCComposeViewBuilder> {
  public final Provider<Context> contextProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public HorizontalItemCComposeViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public HorizontalItemCComposeViewBuilder get() {
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static HorizontalItemCComposeViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new HorizontalItemCComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  /**
   * Builds directly from a context and a lifecycle owner the caller already has.
   */
  public static HorizontalItemCComposeViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner) {
    return new HorizontalItemCComposeViewBuilder(context, lifecycleOwner);
  }
}
