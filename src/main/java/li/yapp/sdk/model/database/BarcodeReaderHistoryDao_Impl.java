/*
 * Implements the barcode history DAO over a RoomDatabase with blocking calls. The constructor
 * prepares the insert adapter and two reusable delete statements. Each method binds its arguments,
 * runs a pooled query or a transaction, and releases statements and closes cursors in finally
 * blocks. Room refuses these calls on the main thread unless the database allows it.
 */
package li.yapp.sdk.model.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of BarcodeReaderHistoryDao (in the form Room 2.6.1's compiler writes).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BarcodeReaderHistoryDao_Impl implements BarcodeReaderHistoryDao {
  private final RoomDatabase __db;

  // Binds an entity into INSERT OR REPLACE, so a second row with the same code replaces the first.
  private final EntityInsertionAdapter<BarcodeReaderHistoryEntity> __insertionAdapterOfBarcodeReaderHistoryEntity;

  // SharedSQLiteStatement reuses one compiled statement, and acquire hands out a new one if it is
  // already in use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BarcodeReaderHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBarcodeReaderHistoryEntity = new EntityInsertionAdapter<BarcodeReaderHistoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `barcode_reader_history` (`code`,`scanned_at`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BarcodeReaderHistoryEntity entity) {
        // Indexes follow the column list in the SQL: 1 is code and 2 is scanned_at.
        statement.bindString(1, entity.getCode());
        statement.bindLong(2, entity.getScannedAt());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM barcode_reader_history WHERE code = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM barcode_reader_history";
        return _query;
      }
    };
  }

  @Override
  public List<BarcodeReaderHistoryEntity> getHistories(final int limit) {
    final String _sql = "SELECT * FROM barcode_reader_history ORDER BY scanned_at DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite reads a negative LIMIT as no limit, so -1 returns every row and 0 returns none.
    _statement.bindLong(_argIndex, limit);
    // Throws when the calling thread carries a suspending transaction's context but is not the
    // thread holding that transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read in place rather than copied first, and null means no
    // cancellation.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the table lacks the column, rather than reading a wrong index.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfScannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "scanned_at");
      final List<BarcodeReaderHistoryEntity> _result = new ArrayList<BarcodeReaderHistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BarcodeReaderHistoryEntity _item;
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final long _tmpScannedAt;
        _tmpScannedAt = _cursor.getLong(_cursorIndexOfScannedAt);
        _item = new BarcodeReaderHistoryEntity(_tmpCode, _tmpScannedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exceptions, returning the query to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final BarcodeReaderHistoryEntity history) {
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only after setTransactionSuccessful, so if insert throws, the row is
    // rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBarcodeReaderHistoryEntity.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String code) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, code);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released even when the transaction fails, so the shared statement can be acquired again.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, because every column is a String or a long and no type converters are needed.
    return Collections.emptyList();
  }
}
