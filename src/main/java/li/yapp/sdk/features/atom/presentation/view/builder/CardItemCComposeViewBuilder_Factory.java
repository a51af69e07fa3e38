package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.e0_2;

import hi.a_2;

/**
 * Provider for CardItemCComposeViewBuilder; each get() makes a new instance from the current
 * context and lifecycle owner.
 */
public final class CardItemCComposeViewBuilder_Factory implements a_2<CardItemCComposeViewBuilder> {
  public final a_2<Context> contextProvider;

  public final a_2<e0_2> lifecycleOwnerProvider;

  public CardItemCComposeViewBuilder_Factory(a_2<Context> contextProvider,
      a_2<e0_2> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public CardItemCComposeViewBuilder get() {
    // Dependencies are resolved at call time, not at factory creation, so scope is decided by the
    // bound providers.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static CardItemCComposeViewBuilder_Factory create(a_2<Context> contextProvider,
      a_2<e0_2> lifecycleOwnerProvider) {
    return new CardItemCComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  public static CardItemCComposeViewBuilder newInstance(Context context, e0_2 lifecycleOwner) {
    return new CardItemCComposeViewBuilder(context, lifecycleOwner);
  }
}
