package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.z_2;

import hi.a_2;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader;

/**
 * Provider for HorizontalItemCViewBuilder; it needs a view model store owner in addition to the
 * two loaders.
 */
public final class HorizontalItemCViewBuilder_Factory implements a_2<HorizontalItemCViewBuilder> {
  public final a_2<Context> contextProvider;

  public final a_2<z_2> viewModelStoreOwnerProvider;

  public final a_2<BackgroundLoader> backgroundLoaderProvider;

  public final a_2<ImageLoader> imageLoaderProvider;

  public HorizontalItemCViewBuilder_Factory(a_2<Context> contextProvider,
      a_2<z_2> viewModelStoreOwnerProvider,
      a_2<BackgroundLoader> backgroundLoaderProvider, a_2<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.backgroundLoaderProvider = backgroundLoaderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public HorizontalItemCViewBuilder get() {
    // Arguments go in constructor order: context, view model store owner, background loader, image
    // loader, each fetched fresh per get().
    return newInstance(contextProvider.get(), viewModelStoreOwnerProvider.get(), backgroundLoaderProvider.get(), imageLoaderProvider.get());
  }

  public static HorizontalItemCViewBuilder_Factory create(a_2<Context> contextProvider,
      a_2<z_2> viewModelStoreOwnerProvider,
      a_2<BackgroundLoader> backgroundLoaderProvider, a_2<ImageLoader> imageLoaderProvider) {
    return new HorizontalItemCViewBuilder_Factory(contextProvider, viewModelStoreOwnerProvider, backgroundLoaderProvider, imageLoaderProvider);
  }

  /**
   * The static form lets the component construct the builder directly when it already holds the
   * four dependencies.
   */
  public static HorizontalItemCViewBuilder newInstance(Context context,
      z_2 viewModelStoreOwner, BackgroundLoader backgroundLoader,
      ImageLoader imageLoader) {
    return new HorizontalItemCViewBuilder(context, viewModelStoreOwner, backgroundLoader, imageLoader);
  }
}
