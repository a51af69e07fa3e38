/*
 * Implements the search-history DAO on a RoomDatabase. The constructor prepares an insertion
 * adapter and two reusable delete statements. Each method binds its arguments by position, checks
 * that it is not inside a suspending transaction, and runs its SQL. The read returns a fully built
 * list and closes its cursor. Each write runs in its own transaction, so a failure rolls it back.
 */
package li.yapp.sdk.features.valvilia.data.db;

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
 * Room's implementation of ValviLiaSearchHistoryDao (in the form Room 2.6.1's compiler writes).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ValviLiaSearchHistoryDao_Impl implements ValviLiaSearchHistoryDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds one entity into it per insert.
  private final EntityInsertionAdapter<ValviLiaSearchHistoryEntity> __insertionAdapterOfValviLiaSearchHistoryEntity;

  // Shared statements are compiled on first use and handed out again after release, so every
  // acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ValviLiaSearchHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfValviLiaSearchHistoryEntity = new EntityInsertionAdapter<ValviLiaSearchHistoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order fixes the bind positions used below: 1 is tab_id, 2 is keyword and 3 is
        // searched_at.
        return "INSERT OR REPLACE INTO `valvilia_search_history` (`tab_id`,`keyword`,`searched_at`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ValviLiaSearchHistoryEntity entity) {
        statement.bindString(1, entity.getTabId());
        statement.bindString(2, entity.getKeyword());
        statement.bindLong(3, entity.getSearchedAt());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM valvilia_search_history WHERE tab_id = ? AND keyword = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM valvilia_search_history";
        return _query;
      }
    };
  }

  @Override
  public List<ValviLiaSearchHistoryEntity> getHistories(final String tabId, final int limit) {
    final String _sql = "SELECT * FROM valvilia_search_history WHERE tab_id = ? ORDER BY searched_at DESC LIMIT ?";
    // Takes a pooled query object sized for two arguments, which release in the finally block
    // returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tabId);
    _argIndex = 2;
    // The limit is bound second, matching the order of the placeholders in the SQL.
    _statement.bindLong(_argIndex, limit);
    // Fails fast if called while a suspending transaction is active, since this method blocks.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop, and the lookup throws if the result
      // lacks a column.
      final int _cursorIndexOfTabId = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_id");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfSearchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "searched_at");
      // Presized to the row count, which is at most limit.
      final List<ValviLiaSearchHistoryEntity> _result = new ArrayList<ValviLiaSearchHistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ValviLiaSearchHistoryEntity _item;
        final String _tmpTabId;
        _tmpTabId = _cursor.getString(_cursorIndexOfTabId);
        final String _tmpKeyword;
        _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        final long _tmpSearchedAt;
        _tmpSearchedAt = _cursor.getLong(_cursorIndexOfSearchedAt);
        _item = new ValviLiaSearchHistoryEntity(_tmpTabId, _tmpKeyword, _tmpSearchedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether reading succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final ValviLiaSearchHistoryEntity history) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfValviLiaSearchHistoryEntity.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String tabId, final String keyword) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, tabId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, keyword);
    // The statement is acquired and bound before the transaction, and it is released in the outer
    // finally even if the delete fails.
    try {
      __db.beginTransaction();
      try {
        // Removes at most one row, because tab_id and keyword together form the primary key.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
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
    return Collections.emptyList();
  }
}
