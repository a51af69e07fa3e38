/*
 * Supplies HorizontalItemBViewBuilder objects from four providers: a context, a
 * LifecycleCoroutineScope held under the name viewModelStoreOwnerProvider, a BackgroundLoader and
 * an ImageLoader. get() reads all four on each call and passes them to newInstance in constructor
 * order, so every call gives a new builder. create stores the providers, and newInstance builds
 * from values already at hand.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader;

public final class HorizontalItemBViewBuilder_Factory implements Provider<HorizontalItemBViewBuilder> {
  public final Provider<Context> contextProvider;

  /**
   * Typed as a LifecycleCoroutineScope. Whatever this provider returns is passed as the
   * constructor's second argument, which is named viewModelStoreOwner there.
   */
  public final Provider<LifecycleCoroutineScope> viewModelStoreOwnerProvider;

  public final Provider<BackgroundLoader> backgroundLoaderProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public HorizontalItemBViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<LifecycleCoroutineScope> viewModelStoreOwnerProvider,
      Provider<BackgroundLoader> backgroundLoaderProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.backgroundLoaderProvider = backgroundLoaderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public HorizontalItemBViewBuilder get() {
    // The four provider reads happen in argument order. The scope, like the other values, is
    // fetched again on every call rather than kept.
    return newInstance(contextProvider.get(), viewModelStoreOwnerProvider.get(), backgroundLoaderProvider.get(), imageLoaderProvider.get());
  }

  public static HorizontalItemBViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<LifecycleCoroutineScope> viewModelStoreOwnerProvider,
      Provider<BackgroundLoader> backgroundLoaderProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new HorizontalItemBViewBuilder_Factory(contextProvider, viewModelStoreOwnerProvider, backgroundLoaderProvider, imageLoaderProvider);
  }

  public static HorizontalItemBViewBuilder newInstance(Context context,
      LifecycleCoroutineScope viewModelStoreOwner, BackgroundLoader backgroundLoader,
      ImageLoader imageLoader) {
    return new HorizontalItemBViewBuilder(context, viewModelStoreOwner, backgroundLoader, imageLoader);
  }
}
