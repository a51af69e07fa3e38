/*
 * Supplies CardItemCComposeViewBuilder objects. get() fetches a Context and then a LifecycleOwner
 * from their providers and passes them to newInstance, giving a new builder every time. create
 * only records the two providers for later.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class CardItemCComposeViewBuilder_Factory implements Provider<CardItemCComposeViewBuilder> {
  public final Provider<Context> contextProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public CardItemCComposeViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public CardItemCComposeViewBuilder get() {
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static CardItemCComposeViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new CardItemCComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  /**
   * Builds straight from a context and a lifecycle owner the caller already holds, with no
   * provider lookup.
   */
  public static CardItemCComposeViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner) {
    return new CardItemCComposeViewBuilder(context, lifecycleOwner);
  }
}
