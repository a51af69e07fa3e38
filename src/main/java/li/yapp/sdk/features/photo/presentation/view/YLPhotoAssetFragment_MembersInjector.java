/*
 * Holds the provider for the fragment's view model factory and copies a get() result into the
 * fragment on each injectMembers call.
 */
package li.yapp.sdk.features.photo.presentation.view;

import dagger.MembersInjector;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;

import javax.inject.Provider;

/**
 * Copies provider values into YLPhotoAssetFragment fields; the fields must be non-private for these assignments
 * to compile.
 */
public final class YLPhotoAssetFragment_MembersInjector implements MembersInjector<YLPhotoAssetFragment> {
  public final Provider<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider;

  public YLPhotoAssetFragment_MembersInjector(
      Provider<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as calling the constructor.
   */
  public static MembersInjector<YLPhotoAssetFragment> create(
      Provider<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    return new YLPhotoAssetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLPhotoAssetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLPhotoAssetFragment instance, YLPhotoDetailViewModel.Factory viewModelFactory) {
    // Overwrites any earlier value. YLPhotoAssetFragment reads the field when its viewModel
    // delegate is first used, so injection has to happen before that.
    instance.viewModelFactory = viewModelFactory;
  }
}
