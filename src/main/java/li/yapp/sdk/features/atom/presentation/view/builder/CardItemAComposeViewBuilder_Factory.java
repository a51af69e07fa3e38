package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.e0_2;

import hi.a_2;

/**
 * Provider for CardItemAComposeViewBuilder; each get() makes a new instance from the current
 * context and lifecycle owner.
 */
public final class CardItemAComposeViewBuilder_Factory implements a_2<CardItemAComposeViewBuilder> {
  public final a_2<Context> contextProvider;

  public final a_2<e0_2> lifecycleOwnerProvider;

  public CardItemAComposeViewBuilder_Factory(a_2<Context> contextProvider,
      a_2<e0_2> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public CardItemAComposeViewBuilder get() {
    // Dependencies are resolved at call time, not at factory creation, so scope is decided by the
    // bound providers.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static CardItemAComposeViewBuilder_Factory create(a_2<Context> contextProvider,
      a_2<e0_2> lifecycleOwnerProvider) {
    return new CardItemAComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  public static CardItemAComposeViewBuilder newInstance(Context context, e0_2 lifecycleOwner) {
    return new CardItemAComposeViewBuilder(context, lifecycleOwner);
  }
}
