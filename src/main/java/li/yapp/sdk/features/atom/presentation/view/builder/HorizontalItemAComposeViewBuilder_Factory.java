/*
 * Supplies HorizontalItemAComposeViewBuilder objects. get() reads a Context and a LifecycleOwner
 * from their providers, in that order, and passes them to newInstance, so each call returns a new
 * builder. create only keeps the two providers.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class HorizontalItemAComposeViewBuilder_Factory implements Provider<HorizontalItemAComposeViewBuilder> {
  public final Provider<Context> contextProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public HorizontalItemAComposeViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public HorizontalItemAComposeViewBuilder get() {
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static HorizontalItemAComposeViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new HorizontalItemAComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  /**
   * Builds from values the caller already holds, without going through either provider.
   */
  public static HorizontalItemAComposeViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner) {
    return new HorizontalItemAComposeViewBuilder(context, lifecycleOwner);
  }
}
