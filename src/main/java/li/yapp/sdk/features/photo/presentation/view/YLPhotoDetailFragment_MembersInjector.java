/*
 * Supplies YLPhotoDetailFragment with an image loader and a view model factory, taking one value
 * from each provider per injectMembers call.
 */
package li.yapp.sdk.features.photo.presentation.view;

import dagger.MembersInjector;

import coil.ImageLoader;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;

import javax.inject.Provider;

/**
 * Copies provider values into YLPhotoDetailFragment fields; the fields must be non-private for these assignments
 * to compile.
 */
public final class YLPhotoDetailFragment_MembersInjector implements MembersInjector<YLPhotoDetailFragment> {
  /**
   * Queried on every injection, so the binding's scope decides whether fragments share one loader.
   */
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider;

  public YLPhotoDetailFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor.
   */
  public static MembersInjector<YLPhotoDetailFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    return new YLPhotoDetailFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLPhotoDetailFragment instance) {
    // The image loader is set first. Both fields must be in place before onViewCreated builds the
    // adapter and the viewModel delegate runs.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a single field can be set without building an injector.
   */
  public static void injectImageLoader(YLPhotoDetailFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(YLPhotoDetailFragment instance, YLPhotoDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
