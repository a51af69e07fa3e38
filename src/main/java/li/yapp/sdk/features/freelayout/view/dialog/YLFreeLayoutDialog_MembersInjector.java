/*
 * Fills the two injected fields of YLFreeLayoutDialog from Dagger providers. The constructor and
 * the static create method only store the providers. injectMembers calls get on each provider at
 * injection time, so each call takes whatever instance the backing binding gives. The static
 * setters write the fields directly, which needs the Kotlin lateinit properties to expose public
 * fields.
 */
package li.yapp.sdk.features.freelayout.view.dialog;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository;

/**
 * Copies provider values into the injected fields of YLFreeLayoutDialog.
 */
public final class YLFreeLayoutDialog_MembersInjector implements MembersInjector<YLFreeLayoutDialog> {
  public final Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;

  public final Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider;

  public YLFreeLayoutDialog_MembersInjector(
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider,
      Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
    this.searchBarHistoryRepositoryProvider = searchBarHistoryRepositoryProvider;
    this.exoPlayerInstancePoolProvider = exoPlayerInstancePoolProvider;
  }

  public static MembersInjector<YLFreeLayoutDialog> create(
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider,
      Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
    return new YLFreeLayoutDialog_MembersInjector(searchBarHistoryRepositoryProvider, exoPlayerInstancePoolProvider);
  }

  @Override
  public void injectMembers(YLFreeLayoutDialog instance) {
    // The repository is set first, then the player pool, and each provider is asked once per
    // injection.
    injectSearchBarHistoryRepository(instance, searchBarHistoryRepositoryProvider.get());
    injectExoPlayerInstancePool(instance, exoPlayerInstancePoolProvider.get());
  }

  public static void injectSearchBarHistoryRepository(YLFreeLayoutDialog instance, SearchBarHistoryRepository searchBarHistoryRepository) {
    instance.searchBarHistoryRepository = searchBarHistoryRepository;
  }

  public static void injectExoPlayerInstancePool(YLFreeLayoutDialog instance, ExoPlayerInstancePool exoPlayerInstancePool) {
    instance.exoPlayerInstancePool = exoPlayerInstancePool;
  }
}
