package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import hi.a_2;

import java.util.Map;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

/**
 * Provider for FrameLayoutBuilder; it gets the same blueprint-to-builder map as the fragment,
 * letting it build nested children.
 */
public final class FrameLayoutBuilder_Factory implements a_2<FrameLayoutBuilder> {
  public final a_2<Context> contextProvider;

  public final a_2<Map<Class<? extends ViewBlueprint>, a_2<ViewBuilder>>> buildersProvider;

  public FrameLayoutBuilder_Factory(a_2<Context> contextProvider,
      a_2<Map<Class<? extends ViewBlueprint>, a_2<ViewBuilder>>> buildersProvider) {
    this.contextProvider = contextProvider;
    this.buildersProvider = buildersProvider;
  }

  @Override
  public FrameLayoutBuilder get() {
    // Passing providers rather than built builders lets a frame contain another frame without an
    // eager construction cycle.
    return newInstance(contextProvider.get(), buildersProvider.get());
  }

  public static FrameLayoutBuilder_Factory create(a_2<Context> contextProvider,
      a_2<Map<Class<? extends ViewBlueprint>, a_2<ViewBuilder>>> buildersProvider) {
    return new FrameLayoutBuilder_Factory(contextProvider, buildersProvider);
  }

  public static FrameLayoutBuilder newInstance(Context context,
      Map<Class<? extends ViewBlueprint>, a_2<ViewBuilder>> builders) {
    return new FrameLayoutBuilder(context, builders);
  }
}
