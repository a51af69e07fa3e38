/*
 * Provides the ValviLia search history DAO through RoomModule. The factory stores the module and a
 * RoomDatabaseConfiguration provider. get() asks that provider for a configuration and hands both
 * values to provideValviLiaSearchHistoryDao, whose call into the module yields the DAO that is
 * then checked and returned. No result is kept, so whether repeated get() calls share one DAO
 * depends on what the module and the configuration provider return.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao;

public final class RoomModule_ProvideValviLiaSearchHistoryDaoFactory implements Provider {
    public final RoomModule module;

    public final Provider<RoomDatabaseConfiguration> configurationProvider;

    public RoomModule_ProvideValviLiaSearchHistoryDaoFactory(RoomModule module,
                                                              Provider<RoomDatabaseConfiguration> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public ValviLiaSearchHistoryDao get() {
        // The provider's get() runs before the module is consulted, so a failure there ends the
        // call before any DAO is requested.
        return provideValviLiaSearchHistoryDao(module, configurationProvider.get());
    }

    public static RoomModule_ProvideValviLiaSearchHistoryDaoFactory create(RoomModule module,
                                                                            Provider<RoomDatabaseConfiguration> configurationProvider) {
        return new RoomModule_ProvideValviLiaSearchHistoryDaoFactory(module, configurationProvider);
    }

    public static ValviLiaSearchHistoryDao provideValviLiaSearchHistoryDao(RoomModule instance,
                                                                             RoomDatabaseConfiguration configuration) {
        ValviLiaSearchHistoryDao dao = instance.provideValviLiaSearchHistoryDao(configuration);
        // The module's result is passed to Preconditions.checkNotNullFromProvides before it is handed out, the same as in the other
        // DAO factories.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
