package li.yapp.sdk.core.data.db.di;

import androidx.activity.n_2;

import hi.a_2;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;

/**
 * Builds the news search history DAO; the configuration comes from a provider and is read only
 * when get() runs.
 */
public final class RoomModule_ProvideNewsSearchHistoryDaoFactory implements a_2 {
    public final RoomModule module;

    public final a_2<RoomDatabaseConfiguration> configurationProvider;

    public RoomModule_ProvideNewsSearchHistoryDaoFactory(RoomModule module,
                                                         a_2<RoomDatabaseConfiguration> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public NewsSearchHistoryDao get() {
        // There is no caching here, and each get() goes through the module again.
        return provideNewsSearchHistoryDao(module, configurationProvider.get());
    }

    public static RoomModule_ProvideNewsSearchHistoryDaoFactory create(RoomModule module,
                                                                       a_2<RoomDatabaseConfiguration> configurationProvider) {
        return new RoomModule_ProvideNewsSearchHistoryDaoFactory(module, configurationProvider);
    }

    public static NewsSearchHistoryDao provideNewsSearchHistoryDao(RoomModule instance,
                                                                   RoomDatabaseConfiguration configuration) {
        NewsSearchHistoryDao dao = instance.provideNewsSearchHistoryDao(configuration);
        // The DAO is passed to n_2.v before it is returned.
        n_2.v(dao);
        return dao;
    }
}
