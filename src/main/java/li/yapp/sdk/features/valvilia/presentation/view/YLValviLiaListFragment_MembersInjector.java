/*
 * Dagger members injector that writes the image loader and the view model factory into a
 * YLValviLiaListFragment's lateinit fields. injectMembers takes one value from each provider per
 * call, loader first. The static inject methods write each field directly, so either field can be
 * set alone. Until this has run, reading either field throws, so the fragment's viewModel must not
 * be created earlier.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel;

/**
 * Copies provider values into the injected fields of YLValviLiaListFragment.
 */
public final class YLValviLiaListFragment_MembersInjector implements MembersInjector<YLValviLiaListFragment> {
  public final Provider<ValviLiaImageLoader> imageLoaderProvider;

  public final Provider<YLValviLiaListViewModel.Factory> viewModelFactoryProvider;

  public YLValviLiaListFragment_MembersInjector(
      Provider<ValviLiaImageLoader> imageLoaderProvider,
      Provider<YLValviLiaListViewModel.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLValviLiaListFragment> create(
      Provider<ValviLiaImageLoader> imageLoaderProvider,
      Provider<YLValviLiaListViewModel.Factory> viewModelFactoryProvider) {
    return new YLValviLiaListFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLValviLiaListFragment instance) {
    // Each get() may give a new or a shared instance, depending on the binding's scope.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoader(YLValviLiaListFragment instance, ValviLiaImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(YLValviLiaListFragment instance, YLValviLiaListViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
