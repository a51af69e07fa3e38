package li.yapp.sdk.core.data.db.di;

import androidx.activity.n_2;

import hi.a_2;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;

/**
 * Builds the barcode reader history DAO from a RoomModule and a provider of the database
 * configuration, fetching the configuration only when get() runs.
 */
public final class RoomModule_ProvideBarcodeReaderHistoryDaoFactory implements a_2 {
    public final RoomModule module;

    public final a_2<RoomDatabaseConfiguration> configurationProvider;

    public RoomModule_ProvideBarcodeReaderHistoryDaoFactory(RoomModule module, a_2<RoomDatabaseConfiguration> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public BarcodeReaderHistoryDao get() {
        // Each call asks the configuration provider again, so this factory itself does not cache
        // the DAO.
        return provideBarcodeReaderHistoryDao(module, configurationProvider.get());
    }

    public static RoomModule_ProvideBarcodeReaderHistoryDaoFactory create(RoomModule module,
                                                                          a_2<RoomDatabaseConfiguration> configurationProvider) {
        return new RoomModule_ProvideBarcodeReaderHistoryDaoFactory(module, configurationProvider);
    }

    public static BarcodeReaderHistoryDao provideBarcodeReaderHistoryDao(RoomModule instance,
                                                                         RoomDatabaseConfiguration configuration) {
        BarcodeReaderHistoryDao dao = instance.provideBarcodeReaderHistoryDao(configuration);
        // The DAO is passed to n_2.v before it is returned, so every caller receives the value
        // that went through that call.
        n_2.v(dao);
        return dao;
    }
}
