/*
 * Builds YLValviLiaFreeWordSearchRepository instances on top of the local free-word search data
 * source, which get() obtains from its provider and passes to newInstance; create() only wraps
 * that provider.
 */
package li.yapp.sdk.features.valvilia.data;

import javax.inject.Provider;

public final class YLValviLiaFreeWordSearchRepository_Factory implements Provider<YLValviLiaFreeWordSearchRepository> {
  public final Provider<ValviLiaFreeWordSearchLocalDataSource> localDataSourceProvider;

  public YLValviLiaFreeWordSearchRepository_Factory(
      Provider<ValviLiaFreeWordSearchLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public YLValviLiaFreeWordSearchRepository get() {
    // Each call makes a new repository and asks localDataSourceProvider for a data source again,
    // so whether repositories share one data source depends on that provider.
    return newInstance(localDataSourceProvider.get());
  }

  public static YLValviLiaFreeWordSearchRepository_Factory create(
      Provider<ValviLiaFreeWordSearchLocalDataSource> localDataSourceProvider) {
    return new YLValviLiaFreeWordSearchRepository_Factory(localDataSourceProvider);
  }

  public static YLValviLiaFreeWordSearchRepository newInstance(
      ValviLiaFreeWordSearchLocalDataSource localDataSource) {
    return new YLValviLiaFreeWordSearchRepository(localDataSource);
  }
}
