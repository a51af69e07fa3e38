/*
 * Dagger members injector for YLARCoreAugmentedImageFragment: create wraps a provider of the view
 * model factory. injectMembers asks that provider for a value and writes it into the fragment's
 * viewModelFactory field through the static injectViewModelFactory, which can also be called on
 * its own with a ready factory.
 */
package li.yapp.sdk.features.ar.presentation.view;

import dagger.MembersInjector;

import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel;

import javax.inject.Provider;

/**
 * Copies provider values into YLARCoreAugmentedImageFragment fields; the fields must be non-private for these assignments
 * to compile.
 */
public final class YLARCoreAugmentedImageFragment_MembersInjector implements MembersInjector<YLARCoreAugmentedImageFragment> {
  public final Provider<YLARCoreAugmentedImageViewModel.Factory> viewModelFactoryProvider;

  public YLARCoreAugmentedImageFragment_MembersInjector(
      Provider<YLARCoreAugmentedImageViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLARCoreAugmentedImageFragment> create(
      Provider<YLARCoreAugmentedImageViewModel.Factory> viewModelFactoryProvider) {
    return new YLARCoreAugmentedImageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLARCoreAugmentedImageFragment instance) {
    // get() runs on every injection, so whether fragments share one factory depends on the
    // provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLARCoreAugmentedImageFragment instance, YLARCoreAugmentedImageViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
