/*
 * Sets the single injected field, viewModelFactory, of YLValviLiaCategoryChildFragment. Each
 * injectMembers call asks the held provider for a factory, so whether fragments share one depends
 * on how the factory is bound. The static injectViewModelFactory does the field write alone and
 * can be given a factory directly.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;

/**
 * Copies provider values into the injected fields of YLValviLiaCategoryChildFragment.
 */
public final class YLValviLiaCategoryChildFragment_MembersInjector implements MembersInjector<YLValviLiaCategoryChildFragment> {
  public final Provider<YLValviLiaCategoryChildViewModel.Factory> viewModelFactoryProvider;

  public YLValviLiaCategoryChildFragment_MembersInjector(
      Provider<YLValviLiaCategoryChildViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLValviLiaCategoryChildFragment> create(
      Provider<YLValviLiaCategoryChildViewModel.Factory> viewModelFactoryProvider) {
    return new YLValviLiaCategoryChildFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLValviLiaCategoryChildFragment instance) {
    // The provider is asked again for each instance injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLValviLiaCategoryChildFragment instance, YLValviLiaCategoryChildViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
