/*
 * Gives Dagger a way to obtain the YappliAnalyticsDataDao. The configuration comes from the
 * injected provider at each get(), the module turns it into the DAO in
 * provideYappliAnalyticsDataDao, and the result passes the not-null check before it is returned.
 * create and the constructor take the same two arguments in the same order and only store them.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

public final class RoomModule_ProvideYappliAnalyticsDataDaoFactory implements Provider {
    public final RoomModule module;

    public final Provider<RoomDatabaseConfiguration> configurationProvider;

    public RoomModule_ProvideYappliAnalyticsDataDaoFactory(RoomModule module,
                                                           Provider<RoomDatabaseConfiguration> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public YappliAnalyticsDataDao get() {
        return provideYappliAnalyticsDataDao(module, configurationProvider.get());
    }

    public static RoomModule_ProvideYappliAnalyticsDataDaoFactory create(RoomModule module,
                                                                         Provider<RoomDatabaseConfiguration> configurationProvider) {
        return new RoomModule_ProvideYappliAnalyticsDataDaoFactory(module, configurationProvider);
    }

    public static YappliAnalyticsDataDao provideYappliAnalyticsDataDao(RoomModule instance,
                                                                       RoomDatabaseConfiguration configuration) {
        // The module receives the configuration exactly as the provider returned it, with no
        // conversion in between.
        YappliAnalyticsDataDao dao = instance.provideYappliAnalyticsDataDao(configuration);
        // The DAO goes through Preconditions.checkNotNullFromProvides before it is returned.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
