package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.z_2;

import hi.a_2;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader;

/**
 * Provider for HorizontalItemBViewBuilder; it needs a view model store owner in addition to the
 * two loaders.
 */
public final class HorizontalItemBViewBuilder_Factory implements a_2<HorizontalItemBViewBuilder> {
  public final a_2<Context> contextProvider;

  public final a_2<z_2> viewModelStoreOwnerProvider;

  public final a_2<BackgroundLoader> backgroundLoaderProvider;

  public final a_2<ImageLoader> imageLoaderProvider;

  public HorizontalItemBViewBuilder_Factory(a_2<Context> contextProvider,
      a_2<z_2> viewModelStoreOwnerProvider,
      a_2<BackgroundLoader> backgroundLoaderProvider, a_2<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.backgroundLoaderProvider = backgroundLoaderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public HorizontalItemBViewBuilder get() {
    // Arguments go in constructor order: context, view model store owner, background loader, image
    // loader, each fetched fresh per get().
    return newInstance(contextProvider.get(), viewModelStoreOwnerProvider.get(), backgroundLoaderProvider.get(), imageLoaderProvider.get());
  }

  public static HorizontalItemBViewBuilder_Factory create(a_2<Context> contextProvider,
      a_2<z_2> viewModelStoreOwnerProvider,
      a_2<BackgroundLoader> backgroundLoaderProvider, a_2<ImageLoader> imageLoaderProvider) {
    return new HorizontalItemBViewBuilder_Factory(contextProvider, viewModelStoreOwnerProvider, backgroundLoaderProvider, imageLoaderProvider);
  }

  /**
   * The static form lets the component construct the builder directly when it already holds the
   * four dependencies.
   */
  public static HorizontalItemBViewBuilder newInstance(Context context,
      z_2 viewModelStoreOwner, BackgroundLoader backgroundLoader,
      ImageLoader imageLoader) {
    return new HorizontalItemBViewBuilder(context, viewModelStoreOwner, backgroundLoader, imageLoader);
  }
}
