/*
 * Builds ValviLiaFreeWordSearchLocalDataSource instances around a search history DAO taken from a
 * provider; get() fetches a DAO and hands it to newInstance, and create() only wraps the provider
 * in a new factory.
 */
package li.yapp.sdk.features.valvilia.data;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao;

public final class ValviLiaFreeWordSearchLocalDataSource_Factory implements Provider<ValviLiaFreeWordSearchLocalDataSource> {
  public final Provider<ValviLiaSearchHistoryDao> daoProvider;

  public ValviLiaFreeWordSearchLocalDataSource_Factory(
      Provider<ValviLiaSearchHistoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ValviLiaFreeWordSearchLocalDataSource get() {
    // A new data source is made on each call; whether they share one DAO depends on daoProvider.
    return newInstance(daoProvider.get());
  }

  public static ValviLiaFreeWordSearchLocalDataSource_Factory create(
      Provider<ValviLiaSearchHistoryDao> daoProvider) {
    return new ValviLiaFreeWordSearchLocalDataSource_Factory(daoProvider);
  }

  public static ValviLiaFreeWordSearchLocalDataSource newInstance(
      ValviLiaSearchHistoryDao dao) {
    return new ValviLiaFreeWordSearchLocalDataSource(dao);
  }
}
