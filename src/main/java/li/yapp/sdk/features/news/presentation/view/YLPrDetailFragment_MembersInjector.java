/*
 * Fills YLPrDetailFragment's two injected fields. injectMembers asks each provider for a value and
 * passes it to a static setter that writes the field directly.
 */
package li.yapp.sdk.features.news.presentation.view;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository;

import javax.inject.Provider;

/**
 * Copies provider values into YLPrDetailFragment fields; the fields must be non-private for these assignments
 * to compile.
 */
public final class YLPrDetailFragment_MembersInjector implements MembersInjector<YLPrDetailFragment> {
  /**
   * One provider per field, and the constructor and create take them in the same order: search-bar
   * history first, then the player pool.
   */
  public final Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;

  public final Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider;

  public YLPrDetailFragment_MembersInjector(
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider,
      Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
    this.searchBarHistoryRepositoryProvider = searchBarHistoryRepositoryProvider;
    this.exoPlayerInstancePoolProvider = exoPlayerInstancePoolProvider;
  }

  public static MembersInjector<YLPrDetailFragment> create(
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider,
      Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
    return new YLPrDetailFragment_MembersInjector(searchBarHistoryRepositoryProvider, exoPlayerInstancePoolProvider);
  }

  @Override
  public void injectMembers(YLPrDetailFragment instance) {
    // The fields are set in this fixed order. Each get() runs again on every injection, so scoping
    // decides whether instances are shared between fragments.
    injectSearchBarHistoryRepository(instance, searchBarHistoryRepositoryProvider.get());
    injectExoPlayerInstancePool(instance, exoPlayerInstancePoolProvider.get());
  }

  public static void injectSearchBarHistoryRepository(YLPrDetailFragment instance, SearchBarHistoryRepository searchBarHistoryRepository) {
    instance.searchBarHistoryRepository = searchBarHistoryRepository;
  }

  public static void injectExoPlayerInstancePool(YLPrDetailFragment instance, ExoPlayerInstancePool exoPlayerInstancePool) {
    instance.exoPlayerInstancePool = exoPlayerInstancePool;
  }
}
