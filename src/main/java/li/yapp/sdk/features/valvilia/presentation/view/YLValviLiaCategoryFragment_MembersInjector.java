/*
 * Fills the viewModelFactory field of YLValviLiaCategoryFragment. A provider is stored once and
 * asked for a factory on every injectMembers call. The static injectViewModelFactory only writes
 * the field, so it works with any factory passed in.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel;

/**
 * Copies provider values into the injected fields of YLValviLiaCategoryFragment.
 */
public final class YLValviLiaCategoryFragment_MembersInjector implements MembersInjector<YLValviLiaCategoryFragment> {
  public final Provider<YLValviLiaCategoryViewModel.Factory> viewModelFactoryProvider;

  public YLValviLiaCategoryFragment_MembersInjector(
      Provider<YLValviLiaCategoryViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLValviLiaCategoryFragment> create(
      Provider<YLValviLiaCategoryViewModel.Factory> viewModelFactoryProvider) {
    return new YLValviLiaCategoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLValviLiaCategoryFragment instance) {
    // A new get per injected instance; sharing depends on the provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLValviLiaCategoryFragment instance, YLValviLiaCategoryViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
