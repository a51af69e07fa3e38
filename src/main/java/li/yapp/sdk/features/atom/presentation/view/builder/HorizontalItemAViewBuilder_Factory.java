/*
 * Supplies HorizontalItemAViewBuilder objects from a context, a BackgroundLoader and an
 * ImageLoader. Each is read from its provider in get() and handed to newInstance in that order. No
 * lifecycle owner or coroutine scope is passed. create stores the three providers, and newInstance
 * builds straight from values.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader;

public final class HorizontalItemAViewBuilder_Factory implements Provider<HorizontalItemAViewBuilder> {
  public final Provider<Context> contextProvider;

  public final Provider<BackgroundLoader> backgroundLoaderProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public HorizontalItemAViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<BackgroundLoader> backgroundLoaderProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.backgroundLoaderProvider = backgroundLoaderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public HorizontalItemAViewBuilder get() {
    // Argument order must match the constructor: context, background loader, image loader. Because
    // the two loader types differ, swapping them would not compile.
    return newInstance(contextProvider.get(), backgroundLoaderProvider.get(), imageLoaderProvider.get());
  }

  public static HorizontalItemAViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<BackgroundLoader> backgroundLoaderProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new HorizontalItemAViewBuilder_Factory(contextProvider, backgroundLoaderProvider, imageLoaderProvider);
  }

  public static HorizontalItemAViewBuilder newInstance(Context context,
      BackgroundLoader backgroundLoader, ImageLoader imageLoader) {
    // A new builder per call, holding the exact loader instances passed in.
    return new HorizontalItemAViewBuilder(context, backgroundLoader, imageLoader);
  }
}
