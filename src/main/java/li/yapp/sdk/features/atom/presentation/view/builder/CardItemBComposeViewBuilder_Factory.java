package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.e0_2;

import hi.a_2;

/**
 * Provider for CardItemBComposeViewBuilder; each get() makes a new instance from the current
 * context and lifecycle owner.
 */
public final class CardItemBComposeViewBuilder_Factory implements a_2<CardItemBComposeViewBuilder> {
  public final a_2<Context> contextProvider;

  public final a_2<e0_2> lifecycleOwnerProvider;

  public CardItemBComposeViewBuilder_Factory(a_2<Context> contextProvider,
      a_2<e0_2> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public CardItemBComposeViewBuilder get() {
    // Dependencies are resolved at call time, not at factory creation, so scope is decided by the
    // bound providers.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static CardItemBComposeViewBuilder_Factory create(a_2<Context> contextProvider,
      a_2<e0_2> lifecycleOwnerProvider) {
    return new CardItemBComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  public static CardItemBComposeViewBuilder newInstance(Context context, e0_2 lifecycleOwner) {
    return new CardItemBComposeViewBuilder(context, lifecycleOwner);
  }
}
