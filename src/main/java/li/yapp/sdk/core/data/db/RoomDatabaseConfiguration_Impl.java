/*
 * Implements the abstract database for Room. It creates the five tables in a new file, checks that
 * the tables on disk match the entities, and hands out DAOs. Room calls createOpenHelper once, and
 * the delegate inside it then receives the open helper's lifecycle calls: create, open, migrate
 * and validate. createInvalidationTracker fixes which tables observers can watch. The DAO
 * accessors share the database object as their lock and cache each DAO in a volatile field, so
 * every caller gets the same instance. clearAllTables empties every table in one transaction and
 * then compacts the file.
 */
package li.yapp.sdk.core.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao_Impl;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao_Impl;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao_Impl;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao_Impl;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao_Impl;

/**
 * Room's implementation of RoomDatabaseConfiguration (in the form Room 2.6.1's compiler writes).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDatabaseConfiguration_Impl extends RoomDatabaseConfiguration {
  // These fields stay null until their DAO is first requested. They are volatile so that a thread
  // reading them outside the lock still sees a fully built object.
  private volatile BarcodeReaderHistoryDao _barcodeReaderHistoryDao;

  private volatile SearchBarHistoryDao _searchBarHistoryDao;

  private volatile ValviLiaSearchHistoryDao _valviLiaSearchHistoryDao;

  private volatile NewsSearchHistoryDao _newsSearchHistoryDao;

  private volatile YappliAnalyticsDataDao _yappliAnalyticsDataDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) gives RoomOpenHelper the schema version. The hash passed twice at the end serves
    // as both the identity hash and the legacy hash, and RoomOpenHelper compares it with the one
    // stored in room_master_table, rejecting a file whose stored hash differs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This runs when the file is new or after dropAllTables has emptied it. IF NOT EXISTS
        // leaves an existing table alone. Each statement must agree column for column with the
        // TableInfo that onValidateSchema builds for the same table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `yappli_analytics_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `json` TEXT NOT NULL, `created_at` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `barcode_reader_history` (`code` TEXT NOT NULL, `scanned_at` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `news_search_history` (`keyword` TEXT NOT NULL, `searched_at` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
        // These are composite keys: a keyword may appear once per tab_id here, and a query once
        // per url in the next table. News and barcode history allow only one row per keyword or
        // code.
        db.execSQL("CREATE TABLE IF NOT EXISTS `valvilia_search_history` (`tab_id` TEXT NOT NULL, `keyword` TEXT NOT NULL, `searched_at` INTEGER NOT NULL, PRIMARY KEY(`tab_id`, `keyword`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_bar_history` (`url` TEXT NOT NULL, `query` TEXT NOT NULL, `searched_at` INTEGER NOT NULL, PRIMARY KEY(`url`, `query`))");
        // The master table is created last and then given the identity hash, which later opens
        // read back and compare.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17424e4d36815d0476755c7005cf87c0')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Room uses this when it drops the database instead of migrating it. All history and
        // analytics rows are lost, and registered callbacks are told only after the tables are
        // gone.
        db.execSQL("DROP TABLE IF EXISTS `yappli_analytics_data`");
        db.execSQL("DROP TABLE IF EXISTS `barcode_reader_history`");
        db.execSQL("DROP TABLE IF EXISTS `news_search_history`");
        db.execSQL("DROP TABLE IF EXISTS `valvilia_search_history`");
        db.execSQL("DROP TABLE IF EXISTS `search_bar_history`");
        // The callback list is read into a local once; a null list means no callbacks were
        // registered and the loop is skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // This is reached after createAllTables, so a callback's onCreate can already write into
        // the tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is assigned and the invalidation tracker prepared before any callback runs, so
        // a callback that queries or observes during onOpen finds both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // This removes Room's FTS sync triggers before migrations run. None of the five tables is
        // FTS, and onPostMigrate is empty, so nothing is recreated afterwards.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Builds the expected shape of each table from its entity and compares it with what
        // TableInfo.read finds on disk. The first table that differs returns invalid, with a
        // message listing the expected and found shapes, and Room then refuses the file. Room
        // calls this after migrations.
        final HashMap<String, TableInfo.Column> _columnsYappliAnalyticsData = new HashMap<String, TableInfo.Column>(3);
        // The Column arguments are: name, type, not-null, position in the primary key (0 means not
        // in the key), default value and origin. Here id is key position 1 and the other two
        // columns are 0.
        _columnsYappliAnalyticsData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYappliAnalyticsData.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYappliAnalyticsData.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so one found on disk counts as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysYappliAnalyticsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYappliAnalyticsData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYappliAnalyticsData = new TableInfo("yappli_analytics_data", _columnsYappliAnalyticsData, _foreignKeysYappliAnalyticsData, _indicesYappliAnalyticsData);
        final TableInfo _existingYappliAnalyticsData = TableInfo.read(db, "yappli_analytics_data");
        // Columns are held in a map, so the order of columns on disk is not compared; their names,
        // types, nullability and key positions are.
        if (!_infoYappliAnalyticsData.equals(_existingYappliAnalyticsData)) {
          return new RoomOpenHelper.ValidationResult(false, "yappli_analytics_data(li.yapp.sdk.model.database.YappliAnalyticsDataEntity).\n"
                  + " Expected:\n" + _infoYappliAnalyticsData + "\n"
                  + " Found:\n" + _existingYappliAnalyticsData);
        }
        final HashMap<String, TableInfo.Column> _columnsBarcodeReaderHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsBarcodeReaderHistory.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeReaderHistory.put("scanned_at", new TableInfo.Column("scanned_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBarcodeReaderHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBarcodeReaderHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBarcodeReaderHistory = new TableInfo("barcode_reader_history", _columnsBarcodeReaderHistory, _foreignKeysBarcodeReaderHistory, _indicesBarcodeReaderHistory);
        final TableInfo _existingBarcodeReaderHistory = TableInfo.read(db, "barcode_reader_history");
        if (!_infoBarcodeReaderHistory.equals(_existingBarcodeReaderHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "barcode_reader_history(li.yapp.sdk.model.database.BarcodeReaderHistoryEntity).\n"
                  + " Expected:\n" + _infoBarcodeReaderHistory + "\n"
                  + " Found:\n" + _existingBarcodeReaderHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsNewsSearchHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsNewsSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsSearchHistory.put("searched_at", new TableInfo.Column("searched_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsSearchHistory = new TableInfo("news_search_history", _columnsNewsSearchHistory, _foreignKeysNewsSearchHistory, _indicesNewsSearchHistory);
        final TableInfo _existingNewsSearchHistory = TableInfo.read(db, "news_search_history");
        if (!_infoNewsSearchHistory.equals(_existingNewsSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "news_search_history(li.yapp.sdk.features.news.data.db.NewsSearchHistoryEntity).\n"
                  + " Expected:\n" + _infoNewsSearchHistory + "\n"
                  + " Found:\n" + _existingNewsSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsValviliaSearchHistory = new HashMap<String, TableInfo.Column>(3);
        // Key positions 1 and 2 must follow PRIMARY KEY(`tab_id`, `keyword`). Swapping them to 2
        // and 1 would fail validation even though the table is otherwise identical.
        _columnsValviliaSearchHistory.put("tab_id", new TableInfo.Column("tab_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValviliaSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValviliaSearchHistory.put("searched_at", new TableInfo.Column("searched_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysValviliaSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesValviliaSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoValviliaSearchHistory = new TableInfo("valvilia_search_history", _columnsValviliaSearchHistory, _foreignKeysValviliaSearchHistory, _indicesValviliaSearchHistory);
        final TableInfo _existingValviliaSearchHistory = TableInfo.read(db, "valvilia_search_history");
        if (!_infoValviliaSearchHistory.equals(_existingValviliaSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "valvilia_search_history(li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryEntity).\n"
                  + " Expected:\n" + _infoValviliaSearchHistory + "\n"
                  + " Found:\n" + _existingValviliaSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchBarHistory = new HashMap<String, TableInfo.Column>(3);
        // The same rule holds here: url comes first and query second, as in PRIMARY KEY(`url`,
        // `query`).
        _columnsSearchBarHistory.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBarHistory.put("query", new TableInfo.Column("query", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBarHistory.put("searched_at", new TableInfo.Column("searched_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchBarHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchBarHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchBarHistory = new TableInfo("search_bar_history", _columnsSearchBarHistory, _foreignKeysSearchBarHistory, _indicesSearchBarHistory);
        final TableInfo _existingSearchBarHistory = TableInfo.read(db, "search_bar_history");
        if (!_infoSearchBarHistory.equals(_existingSearchBarHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_bar_history(li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryEntity).\n"
                  + " Expected:\n" + _infoSearchBarHistory + "\n"
                  + " Found:\n" + _existingSearchBarHistory);
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "17424e4d36815d0476755c7005cf87c0", "17424e4d36815d0476755c7005cf87c0");
    // The helper gets the context, the file name from the configuration (a null name gives an
    // in-memory database) and the callback above. The configured factory decides which SQLite
    // implementation builds it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. Only the five named
    // tables can be observed, and a table left out of this list would never notify observers of
    // changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "yappli_analytics_data","barcode_reader_history","news_search_history","valvilia_search_history","search_bar_history");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `yappli_analytics_data`");
      _db.execSQL("DELETE FROM `barcode_reader_history`");
      _db.execSQL("DELETE FROM `news_search_history`");
      _db.execSQL("DELETE FROM `valvilia_search_history`");
      _db.execSQL("DELETE FROM `search_bar_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a FULL WAL checkpoint writes the log back into the main file.
      // VACUUM then shrinks the file, but it cannot run inside a transaction, so it is skipped
      // when the caller holds an outer transaction that this one was nested in.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converter classes it needs; Room checks these against the
    // converters supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BarcodeReaderHistoryDao.class, BarcodeReaderHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchBarHistoryDao.class, SearchBarHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ValviLiaSearchHistoryDao.class, ValviLiaSearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsSearchHistoryDao.class, NewsSearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(YappliAnalyticsDataDao.class, YappliAnalyticsDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations at version 1, so this set and the list below are both empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BarcodeReaderHistoryDao barcodeReaderHistoryDao() {
    // Double-checked locking: after the first call, the unlocked read answers every call. If two
    // threads make the first call at once, both may see null, but the second to enter the lock
    // finds the DAO the first one built and returns that same object.
    if (_barcodeReaderHistoryDao != null) {
      return _barcodeReaderHistoryDao;
    } else {
      synchronized(this) {
        if(_barcodeReaderHistoryDao == null) {
          _barcodeReaderHistoryDao = new BarcodeReaderHistoryDao_Impl(this);
        }
        return _barcodeReaderHistoryDao;
      }
    }
  }

  @Override
  public SearchBarHistoryDao searchBarHistoryDao() {
    // Same pattern, with the same lock: building one DAO briefly holds up the first creation of
    // any other.
    if (_searchBarHistoryDao != null) {
      return _searchBarHistoryDao;
    } else {
      synchronized(this) {
        if(_searchBarHistoryDao == null) {
          _searchBarHistoryDao = new SearchBarHistoryDao_Impl(this);
        }
        return _searchBarHistoryDao;
      }
    }
  }

  @Override
  public ValviLiaSearchHistoryDao valviLiaSearchHistoryDao() {
    if (_valviLiaSearchHistoryDao != null) {
      return _valviLiaSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_valviLiaSearchHistoryDao == null) {
          _valviLiaSearchHistoryDao = new ValviLiaSearchHistoryDao_Impl(this);
        }
        return _valviLiaSearchHistoryDao;
      }
    }
  }

  @Override
  public NewsSearchHistoryDao newsSearchHistoryDao() {
    if (_newsSearchHistoryDao != null) {
      return _newsSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_newsSearchHistoryDao == null) {
          _newsSearchHistoryDao = new NewsSearchHistoryDao_Impl(this);
        }
        return _newsSearchHistoryDao;
      }
    }
  }

  @Override
  public YappliAnalyticsDataDao yappliAnalyticsDataDao() {
    if (_yappliAnalyticsDataDao != null) {
      return _yappliAnalyticsDataDao;
    } else {
      synchronized(this) {
        if(_yappliAnalyticsDataDao == null) {
          _yappliAnalyticsDataDao = new YappliAnalyticsDataDao_Impl(this);
        }
        return _yappliAnalyticsDataDao;
      }
    }
  }

}
