/*
 * Supplies NewsSearchHistoryDao instances for dependency injection by delegating to RoomModule.
 * get() resolves the RoomDatabaseConfiguration through its provider at call time. It forwards that
 * value with the module to provideNewsSearchHistoryDao, the static step that calls the module's
 * method of the same name. The two fields are set once in the constructor, which create simply
 * wraps.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;

public final class RoomModule_ProvideNewsSearchHistoryDaoFactory implements Provider {
    public final RoomModule module;

    public final Provider<RoomDatabaseConfiguration> configurationProvider;

    public RoomModule_ProvideNewsSearchHistoryDaoFactory(RoomModule module,
                                                         Provider<RoomDatabaseConfiguration> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public NewsSearchHistoryDao get() {
        return provideNewsSearchHistoryDao(module, configurationProvider.get());
    }

    public static RoomModule_ProvideNewsSearchHistoryDaoFactory create(RoomModule module,
                                                                       Provider<RoomDatabaseConfiguration> configurationProvider) {
        return new RoomModule_ProvideNewsSearchHistoryDaoFactory(module, configurationProvider);
    }

    public static NewsSearchHistoryDao provideNewsSearchHistoryDao(RoomModule instance,
                                                                   RoomDatabaseConfiguration configuration) {
        // A module that returns null fails in the check below, so the null never reaches the
        // caller.
        NewsSearchHistoryDao dao = instance.provideNewsSearchHistoryDao(configuration);
        // The DAO is passed to Preconditions.checkNotNullFromProvides before it is returned.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
