/*
 * Builds the search bar history DAO for the injection graph from a RoomModule and a provider of
 * RoomDatabaseConfiguration. Each get() call fetches a configuration value from the provider and
 * passes both to provideSearchBarHistoryDao. That method delegates to the module and checks the
 * result before returning it. The static provide method needs no factory instance, so code holding
 * a module and a configuration can call it directly.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao;

public final class RoomModule_ProvideSearchBarHistoryDaoFactory implements Provider {
    public final RoomModule module;

    public final Provider<RoomDatabaseConfiguration> configurationProvider;

    public RoomModule_ProvideSearchBarHistoryDaoFactory(RoomModule module,
                                                        Provider<RoomDatabaseConfiguration> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public SearchBarHistoryDao get() {
        // Both arguments are read at call time, and the factory itself stores no DAO.
        return provideSearchBarHistoryDao(module, configurationProvider.get());
    }

    public static RoomModule_ProvideSearchBarHistoryDaoFactory create(RoomModule module,
                                                                      Provider<RoomDatabaseConfiguration> configurationProvider) {
        return new RoomModule_ProvideSearchBarHistoryDaoFactory(module, configurationProvider);
    }

    public static SearchBarHistoryDao provideSearchBarHistoryDao(RoomModule instance,
                                                                 RoomDatabaseConfiguration configuration) {
        SearchBarHistoryDao dao = instance.provideSearchBarHistoryDao(configuration);
        // The module's DAO is passed to Preconditions.checkNotNullFromProvides before callers see it.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
