package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.e0_2;

import hi.a_2;

/**
 * Provider for HorizontalItemBComposeViewBuilder; each get() makes a new instance from the current
 * context and lifecycle owner.
 */
public final class HorizontalItemBComposeViewBuilder_Factory implements a_2<HorizontalItemBComposeViewBuilder> {
  public final a_2<Context> contextProvider;

  public final a_2<e0_2> lifecycleOwnerProvider;

  public HorizontalItemBComposeViewBuilder_Factory(a_2<Context> contextProvider,
      a_2<e0_2> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public HorizontalItemBComposeViewBuilder get() {
    // Dependencies are resolved at call time, not at factory creation, so scope is decided by the
    // bound providers.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static HorizontalItemBComposeViewBuilder_Factory create(a_2<Context> contextProvider,
      a_2<e0_2> lifecycleOwnerProvider) {
    return new HorizontalItemBComposeViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  public static HorizontalItemBComposeViewBuilder newInstance(Context context, e0_2 lifecycleOwner) {
    return new HorizontalItemBComposeViewBuilder(context, lifecycleOwner);
  }
}
