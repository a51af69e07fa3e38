package li.yapp.sdk.features.valvilia.data;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.data.api.mapper.ChildQueryParamsMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.SearchItemMapper;
import li.yapp.sdk.model.api.YLService;

/**
 * Builds YLValviLiaSearchRepository instances from a YLService, a SearchItemMapper and a
 * ChildQueryParamsMapper, each drawn from its own provider. get() resolves all three in
 * constructor order and passes them to newInstance; create() only wraps the providers, and
 * newInstance can be called directly when the three values are at hand. Unlike
 * YLValviLiaRepository, this repository receives YLService directly instead of a remote data
 * source.
 */
public final class YLValviLiaSearchRepository_Factory implements Provider<YLValviLiaSearchRepository> {
  public final Provider<YLService> serviceProvider;

  public final Provider<SearchItemMapper> searchItemMapperProvider;

  public final Provider<ChildQueryParamsMapper> childQueryParamsMapperProvider;

  public YLValviLiaSearchRepository_Factory(Provider<YLService> serviceProvider,
      Provider<SearchItemMapper> searchItemMapperProvider,
      Provider<ChildQueryParamsMapper> childQueryParamsMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.searchItemMapperProvider = searchItemMapperProvider;
    this.childQueryParamsMapperProvider = childQueryParamsMapperProvider;
  }

  @Override
  public YLValviLiaSearchRepository get() {
    // Every call asks all three providers again and builds a new repository; sharing of the
    // service or mappers is decided by the providers.
    return newInstance(serviceProvider.get(), searchItemMapperProvider.get(), childQueryParamsMapperProvider.get());
  }

  public static YLValviLiaSearchRepository_Factory create(Provider<YLService> serviceProvider,
      Provider<SearchItemMapper> searchItemMapperProvider,
      Provider<ChildQueryParamsMapper> childQueryParamsMapperProvider) {
    return new YLValviLiaSearchRepository_Factory(serviceProvider, searchItemMapperProvider, childQueryParamsMapperProvider);
  }

  public static YLValviLiaSearchRepository newInstance(YLService service,
      SearchItemMapper searchItemMapper, ChildQueryParamsMapper childQueryParamsMapper) {
    return new YLValviLiaSearchRepository(service, searchItemMapper, childQueryParamsMapper);
  }
}
