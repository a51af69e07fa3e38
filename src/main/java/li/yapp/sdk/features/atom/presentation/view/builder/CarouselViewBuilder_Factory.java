/*
 * Supplies CarouselViewBuilder objects from a context, a lifecycle owner and a map of composable
 * builders. All three are read from providers when get() runs and passed on through newInstance.
 * Each get() call yields a new builder, and create only stores the providers.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

import java.util.Map;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class CarouselViewBuilder_Factory implements Provider<CarouselViewBuilder> {
  public final Provider<Context> contextProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Keys are blueprint classes and values are providers, so each ComposableBuilder is created only
   * when the carousel asks for its key, not when the map is handed over.
   */
  public final Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> composableBuildersProvider;

  public CarouselViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> composableBuildersProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.composableBuildersProvider = composableBuildersProvider;
  }

  @Override
  public CarouselViewBuilder get() {
    // The map is fetched again on each call, along with the other two values.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get(), composableBuildersProvider.get());
  }

  public static CarouselViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> composableBuildersProvider) {
    return new CarouselViewBuilder_Factory(contextProvider, lifecycleOwnerProvider, composableBuildersProvider);
  }

  public static CarouselViewBuilder newInstance(Context context, LifecycleOwner lifecycleOwner,
      Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>> composableBuilders) {
    return new CarouselViewBuilder(context, lifecycleOwner, composableBuilders);
  }
}
