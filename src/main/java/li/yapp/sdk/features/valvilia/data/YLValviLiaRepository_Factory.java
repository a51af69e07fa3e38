/*
 * Builds YLValviLiaRepository instances from a remote data source and an AppearanceMapper, each
 * supplied by its own provider. get() resolves both and passes them to newInstance, which callers
 * holding both values can call directly, and create() only wraps the providers. The remote data
 * source is the type that YLValviLiaRemoteDataSource_Factory builds around a YLService.
 */
package li.yapp.sdk.features.valvilia.data;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.AppearanceMapper;

public final class YLValviLiaRepository_Factory implements Provider<YLValviLiaRepository> {
  public final Provider<YLValviLiaRemoteDataSource> remoteDataSourceProvider;

  public final Provider<AppearanceMapper> appearanceMapperProvider;

  public YLValviLiaRepository_Factory(
      Provider<YLValviLiaRemoteDataSource> remoteDataSourceProvider,
      Provider<AppearanceMapper> appearanceMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.appearanceMapperProvider = appearanceMapperProvider;
  }

  @Override
  public YLValviLiaRepository get() {
    // The remote data source is requested before the mapper, matching the constructor's parameter
    // order.
    return newInstance(remoteDataSourceProvider.get(), appearanceMapperProvider.get());
  }

  public static YLValviLiaRepository_Factory create(
      Provider<YLValviLiaRemoteDataSource> remoteDataSourceProvider,
      Provider<AppearanceMapper> appearanceMapperProvider) {
    return new YLValviLiaRepository_Factory(remoteDataSourceProvider, appearanceMapperProvider);
  }

  /**
   * Each call returns a new repository over exactly the two values given.
   */
  public static YLValviLiaRepository newInstance(YLValviLiaRemoteDataSource remoteDataSource,
      AppearanceMapper appearanceMapper) {
    return new YLValviLiaRepository(remoteDataSource, appearanceMapper);
  }
}
