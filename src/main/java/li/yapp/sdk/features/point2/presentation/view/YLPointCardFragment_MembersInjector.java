/*
 * Sets YLPointCardFragment's three injected fields from Dagger providers. The constructor or
 * create keeps the providers, and injectMembers asks each provider for a value and assigns it
 * through static helpers, which can also set one field alone. Values are taken at injection time,
 * so each call gets whatever the provider's scope gives at that moment.
 */
package li.yapp.sdk.features.point2.presentation.view;

import dagger.MembersInjector;

import android.webkit.CookieManager;
import li.yapp.sdk.features.point2.data.YLPointCardRepository;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

import javax.inject.Provider;

/**
 * Copies provider values into YLPointCardFragment fields; the fields must be non-private for these assignments
 * to compile.
 */
public final class YLPointCardFragment_MembersInjector implements MembersInjector<YLPointCardFragment> {
  /**
   * Providers are kept rather than values, so nothing is resolved until injectMembers runs.
   */
  public final Provider<YLPointCardRepository> repositoryProvider;

  public final Provider<CookieManager> cookieManagerProvider;

  public final Provider<YLPointCardViewModel.Factory> pointCardViewModelAssistedFactoryProvider;

  public YLPointCardFragment_MembersInjector(
      Provider<YLPointCardRepository> repositoryProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<YLPointCardViewModel.Factory> pointCardViewModelAssistedFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.pointCardViewModelAssistedFactoryProvider = pointCardViewModelAssistedFactoryProvider;
  }

  public static MembersInjector<YLPointCardFragment> create(
      Provider<YLPointCardRepository> repositoryProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<YLPointCardViewModel.Factory> pointCardViewModelAssistedFactoryProvider) {
    return new YLPointCardFragment_MembersInjector(repositoryProvider, cookieManagerProvider, pointCardViewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(YLPointCardFragment instance) {
    // The fields are lateinit, so the fragment must not read any of them before this runs, for
    // example in a property initializer.
    injectRepository(instance, repositoryProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
    injectPointCardViewModelAssistedFactory(instance, pointCardViewModelAssistedFactoryProvider.get());
  }

  /**
   * Static so that a single field can be set without building an injector.
   */
  public static void injectRepository(YLPointCardFragment instance, YLPointCardRepository repository) {
    instance.repository = repository;
  }

  public static void injectCookieManager(YLPointCardFragment instance, CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectPointCardViewModelAssistedFactory(YLPointCardFragment instance, YLPointCardViewModel.Factory pointCardViewModelAssistedFactory) {
    instance.pointCardViewModelAssistedFactory = pointCardViewModelAssistedFactory;
  }
}
