/*
 * Supplies CardItemAComposeViewBuilder objects by reading a Context and a LifecycleOwner from
 * their providers and passing them to the constructor through newInstance. get() builds a new
 * builder on each call, and create only stores the two providers.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class CardItemAComposeViewBuilder_Factory implements Provider<CardItemAComposeViewBuilder> {
  public final Provider<Context> contextProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public CardItemAComposeViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public CardItemAComposeViewBuilder get() {
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static CardItemAComposeViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new CardItemAComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  /**
   * Builds from values already at hand, so a caller holding a context and a lifecycle owner can
   * skip the providers entirely.
   */
  public static CardItemAComposeViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner) {
    return new CardItemAComposeViewBuilder(context, lifecycleOwner);
  }
}
