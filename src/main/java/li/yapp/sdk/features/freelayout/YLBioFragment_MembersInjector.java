/*
 * Fills YLBioFragment's two @Inject fields from providers. injectMembers asks each provider for a
 * value and assigns it through the static inject methods, which can also be called alone to set a
 * single field.
 */
package li.yapp.sdk.features.freelayout;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository;

/**
 * Copies provider values into the injected fields of YLBioFragment.
 */
public final class YLBioFragment_MembersInjector implements MembersInjector<YLBioFragment> {
  /**
   * Asked again on every injectMembers call, so whether fragments share one instance depends on
   * how the provider is scoped.
   */
  public final Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;

  public final Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider;

  public YLBioFragment_MembersInjector(
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider,
      Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
    this.searchBarHistoryRepositoryProvider = searchBarHistoryRepositoryProvider;
    this.exoPlayerInstancePoolProvider = exoPlayerInstancePoolProvider;
  }

  public static MembersInjector<YLBioFragment> create(
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider,
      Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
    return new YLBioFragment_MembersInjector(searchBarHistoryRepositoryProvider, exoPlayerInstancePoolProvider);
  }

  /**
   * Sets the repository first, then the pool; each get() may build its value at this point.
   */
  @Override
  public void injectMembers(YLBioFragment instance) {
    injectSearchBarHistoryRepository(instance, searchBarHistoryRepositoryProvider.get());
    injectExoPlayerInstancePool(instance, exoPlayerInstancePoolProvider.get());
  }

  /**
   * Assigns the field directly, which Java can do because a Kotlin lateinit property exposes its
   * backing field with the property's visibility.
   */
  public static void injectSearchBarHistoryRepository(YLBioFragment instance, SearchBarHistoryRepository searchBarHistoryRepository) {
    instance.searchBarHistoryRepository = searchBarHistoryRepository;
  }

  public static void injectExoPlayerInstancePool(YLBioFragment instance, ExoPlayerInstancePool exoPlayerInstancePool) {
    instance.exoPlayerInstancePool = exoPlayerInstancePool;
  }
}
