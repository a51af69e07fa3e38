package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.e0_2;

import hi.a_2;

/**
 * Provider for EmptyItemViewBuilder; each get() makes a new instance from the current context and
 * lifecycle owner.
 */
public final class EmptyItemViewBuilder_Factory implements a_2<EmptyItemViewBuilder> {
  public final a_2<Context> contextProvider;

  public final a_2<e0_2> lifecycleOwnerProvider;

  public EmptyItemViewBuilder_Factory(a_2<Context> contextProvider,
      a_2<e0_2> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public EmptyItemViewBuilder get() {
    // Dependencies are resolved at call time, not at factory creation, so scope is decided by the
    // bound providers.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static EmptyItemViewBuilder_Factory create(a_2<Context> contextProvider,
      a_2<e0_2> lifecycleOwnerProvider) {
    return new EmptyItemViewBuilder_Factory(contextProvider, lifecycleOwnerProvider);
  }

  public static EmptyItemViewBuilder newInstance(Context context, e0_2 lifecycleOwner) {
    return new EmptyItemViewBuilder(context, lifecycleOwner);
  }
}
