/*
 * Implements the DAO on Room's runtime. The insertion adapter and the delete statement are built
 * once per database and reused. Each history read acquires a pooled query, binds its two
 * arguments, copies the cursor's rows into entities, and releases both in a finally block. Writes
 * run in a transaction, and every method first asserts that it is not inside a suspending
 * transaction, where these blocking calls would throw.
 */
package li.yapp.sdk.features.freelayout.data.db;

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
 * Room's implementation of SearchBarHistoryDao (in the form Room 2.6.1's compiler writes).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchBarHistoryDao_Impl implements SearchBarHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchBarHistoryEntity> __insertionAdapterOfSearchBarHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchBarHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE matches the DAO's REPLACE strategy; the column order here fixes the bind indexes
    // below.
    this.__insertionAdapterOfSearchBarHistoryEntity = new EntityInsertionAdapter<SearchBarHistoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `search_bar_history` (`url`,`query`,`searched_at`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SearchBarHistoryEntity entity) {
        // Indexes are 1-based and follow the column list: url, query, searched_at.
        statement.bindString(1, entity.getUrl());
        statement.bindString(2, entity.getQuery());
        statement.bindLong(3, entity.getSearchedAt());
      }
    };
    // One compiled DELETE is shared between calls and handed out by acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM search_bar_history";
        return _query;
      }
    };
  }

  @Override
  public List<SearchBarHistoryEntity> getHistories(final String url, final int limit) {
    final String _sql = "SELECT * FROM search_bar_history WHERE url = ? ORDER BY searched_at DESC LIMIT ?";
    // Pooled by argument count; this query needs two arguments, the url and the limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, url);
    _argIndex = 2;
    // The limit is bound as a parameter, so the row cap comes from the caller (HISTORY_LIMIT is
    // 10).
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // False means the cursor is read directly rather than copied first; null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by name once; a missing column throws before any row is read.
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
      final int _cursorIndexOfSearchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "searched_at");
      final List<SearchBarHistoryEntity> _result = new ArrayList<SearchBarHistoryEntity>(_cursor.getCount());
      // Rows arrive newest first from ORDER BY, and the list keeps that order.
      while (_cursor.moveToNext()) {
        final SearchBarHistoryEntity _item;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpQuery;
        _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
        final long _tmpSearchedAt;
        _tmpSearchedAt = _cursor.getLong(_cursorIndexOfSearchedAt);
        _item = new SearchBarHistoryEntity(_tmpUrl, _tmpQuery, _tmpSearchedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final SearchBarHistoryEntity history) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only if the insert returns; if it throws, endTransaction rolls
    // the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchBarHistoryEntity.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally, so the shared statement goes back even if beginning the
    // transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is ignored.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Empty because every column is a String or a long, which SQLite binds directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
