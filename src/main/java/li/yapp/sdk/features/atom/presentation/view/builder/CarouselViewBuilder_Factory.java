package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.e0_2;

import hi.a_2;

import java.util.Map;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

/**
 * Provider for CarouselViewBuilder; the carousel receives a map of composable builders keyed by
 * blueprint class to build its children.
 */
public final class CarouselViewBuilder_Factory implements a_2<CarouselViewBuilder> {
  public final a_2<Context> contextProvider;

  public final a_2<e0_2> lifecycleOwnerProvider;

  /**
   * Map values are providers, so a child builder is only created when the carousel looks up that
   * blueprint type.
   */
  public final a_2<Map<Class<? extends ViewBlueprint>, a_2<ComposableBuilder>>> composableBuildersProvider;

  public CarouselViewBuilder_Factory(a_2<Context> contextProvider,
      a_2<e0_2> lifecycleOwnerProvider,
      a_2<Map<Class<? extends ViewBlueprint>, a_2<ComposableBuilder>>> composableBuildersProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.composableBuildersProvider = composableBuildersProvider;
  }

  @Override
  public CarouselViewBuilder get() {
    // The whole map is fetched on each get(), so every new carousel builder gets its own map
    // instance from the provider.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get(), composableBuildersProvider.get());
  }

  public static CarouselViewBuilder_Factory create(a_2<Context> contextProvider,
      a_2<e0_2> lifecycleOwnerProvider,
      a_2<Map<Class<? extends ViewBlueprint>, a_2<ComposableBuilder>>> composableBuildersProvider) {
    return new CarouselViewBuilder_Factory(contextProvider, lifecycleOwnerProvider, composableBuildersProvider);
  }

  public static CarouselViewBuilder newInstance(Context context, e0_2 lifecycleOwner,
      Map<Class<? extends ViewBlueprint>, a_2<ComposableBuilder>> composableBuilders) {
    return new CarouselViewBuilder(context, lifecycleOwner, composableBuilders);
  }
}
