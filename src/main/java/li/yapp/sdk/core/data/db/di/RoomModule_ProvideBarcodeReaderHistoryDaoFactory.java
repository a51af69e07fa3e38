/*
 * Hands the barcode reader history DAO to Dagger's object graph. get() pulls a
 * RoomDatabaseConfiguration from the injected provider and passes it, together with the stored
 * RoomModule, to the static provideBarcodeReaderHistoryDao, which asks the module for the DAO.
 * Nothing is cached here, so every get() calls the configuration provider and the module again.
 * create and the constructor only keep their two arguments.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;

public final class RoomModule_ProvideBarcodeReaderHistoryDaoFactory implements Provider {
    public final RoomModule module;

    public final Provider<RoomDatabaseConfiguration> configurationProvider;

    public RoomModule_ProvideBarcodeReaderHistoryDaoFactory(RoomModule module, Provider<RoomDatabaseConfiguration> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public BarcodeReaderHistoryDao get() {
        // The configuration provider is queried here on each call, not in the constructor, so
        // building the factory never touches the configuration.
        return provideBarcodeReaderHistoryDao(module, configurationProvider.get());
    }

    public static RoomModule_ProvideBarcodeReaderHistoryDaoFactory create(RoomModule module,
                                                                          Provider<RoomDatabaseConfiguration> configurationProvider) {
        return new RoomModule_ProvideBarcodeReaderHistoryDaoFactory(module, configurationProvider);
    }

    public static BarcodeReaderHistoryDao provideBarcodeReaderHistoryDao(RoomModule instance,
                                                                         RoomDatabaseConfiguration configuration) {
        BarcodeReaderHistoryDao dao = instance.provideBarcodeReaderHistoryDao(configuration);
        // The DAO is passed to Preconditions.checkNotNullFromProvides before it is returned, so every caller receives the value
        // that went through that call.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
