/*
 * Builds YLValviLiaRemoteDataSource instances around a YLService from a provider; get() fetches
 * the service and passes it to newInstance, and create() only wraps the provider.
 */
package li.yapp.sdk.features.valvilia.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class YLValviLiaRemoteDataSource_Factory implements Provider<YLValviLiaRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public YLValviLiaRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLValviLiaRemoteDataSource get() {
    // A new data source is built per call; whether the YLService is shared depends on
    // serviceProvider.
    return newInstance(serviceProvider.get());
  }

  public static YLValviLiaRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new YLValviLiaRemoteDataSource_Factory(serviceProvider);
  }

  public static YLValviLiaRemoteDataSource newInstance(YLService service) {
    return new YLValviLiaRemoteDataSource(service);
  }
}
