/*
 * Sets YLPhotoFragment's view model factory from a provider each time injectMembers runs.
 */
package li.yapp.sdk.features.photo.presentation.view;

import dagger.MembersInjector;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;

import javax.inject.Provider;

/**
 * Copies provider values into YLPhotoFragment fields; the fields must be non-private for these assignments
 * to compile.
 */
public final class YLPhotoFragment_MembersInjector implements MembersInjector<YLPhotoFragment> {
  /**
   * Queried on each injection, never at construction.
   */
  public final Provider<YLPhotoViewModel.Factory> viewModelFactoryProvider;

  public YLPhotoFragment_MembersInjector(
      Provider<YLPhotoViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLPhotoFragment> create(
      Provider<YLPhotoViewModel.Factory> viewModelFactoryProvider) {
    // Same result as calling the constructor directly.
    return new YLPhotoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLPhotoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLPhotoFragment instance, YLPhotoViewModel.Factory viewModelFactory) {
    // Must run before the viewModel delegate is first read, because its factory lambda uses this
    // field.
    instance.viewModelFactory = viewModelFactory;
  }
}
