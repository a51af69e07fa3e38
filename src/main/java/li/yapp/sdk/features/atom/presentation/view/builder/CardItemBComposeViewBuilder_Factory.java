/*
 * Supplies CardItemBComposeViewBuilder objects. get() reads a Context and a LifecycleOwner from
 * their providers on each call and passes them, context first, to newInstance, which calls the
 * constructor. create only stores the two providers.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class CardItemBComposeViewBuilder_Factory implements Provider<CardItemBComposeViewBuilder> {
  public final Provider<Context> contextProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public CardItemBComposeViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public CardItemBComposeViewBuilder get() {
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static CardItemBComposeViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new CardItemBComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  /**
   * Builds from values already at hand, so a caller holding both values needs no provider at all.
   */
  public static CardItemBComposeViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner) {
    return new CardItemBComposeViewBuilder(context, lifecycleOwner);
  }
}
