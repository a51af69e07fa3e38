/*
 * Supplies FrameLayoutBuilder objects from a context and the map of blueprint classes to
 * ViewBuilder providers, the same map type that the fragment injector hands to AtomFragment. get()
 * reads both values and passes them to newInstance, producing a new builder per call.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import javax.inject.Provider;

import java.util.Map;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class FrameLayoutBuilder_Factory implements Provider<FrameLayoutBuilder> {
  public final Provider<Context> contextProvider;

  /**
   * Inner values are providers, so the child builder for a given blueprint class is only created
   * when the layout builder asks for it.
   */
  public final Provider<Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>>> buildersProvider;

  public FrameLayoutBuilder_Factory(Provider<Context> contextProvider,
      Provider<Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>>> buildersProvider) {
    this.contextProvider = contextProvider;
    this.buildersProvider = buildersProvider;
  }

  @Override
  public FrameLayoutBuilder get() {
    return newInstance(contextProvider.get(), buildersProvider.get());
  }

  public static FrameLayoutBuilder_Factory create(Provider<Context> contextProvider,
      Provider<Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>>> buildersProvider) {
    return new FrameLayoutBuilder_Factory(contextProvider, buildersProvider);
  }

  public static FrameLayoutBuilder newInstance(Context context,
      Map<Class<? extends ViewBlueprint>, Provider<ViewBuilder>> builders) {
    return new FrameLayoutBuilder(context, builders);
  }
}
