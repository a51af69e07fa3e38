/*
 * Dagger members injector that fills the three injected fields of YLValviLiaDetailFragment from
 * providers handed in at construction. create is the factory entry. injectMembers asks each
 * provider for one value per call and passes it to the matching static inject method, which writes
 * the field directly. The static methods can also be called alone to set a single field. The
 * fragment's mapper, loader and factory hold nothing until this has run.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper;
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;

/**
 * Copies provider values into the injected fields of YLValviLiaDetailFragment.
 */
public final class YLValviLiaDetailFragment_MembersInjector implements MembersInjector<YLValviLiaDetailFragment> {
  public final Provider<TextAppearanceMapper> textAppearanceMapperProvider;

  public final Provider<ValviLiaImageLoader> imageLoaderProvider;

  public final Provider<YLValviLiaDetailViewModel.Factory> viewModelFactoryProvider;

  public YLValviLiaDetailFragment_MembersInjector(
      Provider<TextAppearanceMapper> textAppearanceMapperProvider,
      Provider<ValviLiaImageLoader> imageLoaderProvider,
      Provider<YLValviLiaDetailViewModel.Factory> viewModelFactoryProvider) {
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLValviLiaDetailFragment> create(
      Provider<TextAppearanceMapper> textAppearanceMapperProvider,
      Provider<ValviLiaImageLoader> imageLoaderProvider,
      Provider<YLValviLiaDetailViewModel.Factory> viewModelFactoryProvider) {
    return new YLValviLiaDetailFragment_MembersInjector(textAppearanceMapperProvider, imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLValviLiaDetailFragment instance) {
    // Fields are filled in this order: mapper, image loader, view model factory. Each get() may
    // give a fresh or a shared instance, depending on how the binding is scoped.
    injectTextAppearanceMapper(instance, textAppearanceMapperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectTextAppearanceMapper(YLValviLiaDetailFragment instance, TextAppearanceMapper textAppearanceMapper) {
    instance.textAppearanceMapper = textAppearanceMapper;
  }

  public static void injectImageLoader(YLValviLiaDetailFragment instance, ValviLiaImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(YLValviLiaDetailFragment instance, YLValviLiaDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
