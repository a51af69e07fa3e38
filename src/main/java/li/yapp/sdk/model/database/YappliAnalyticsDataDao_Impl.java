/*
 * Implements the analytics queue DAO over a RoomDatabase with blocking calls: a plain insert with
 * an auto-assigned id, an oldest-first read and a delete of every id up to a bound. Statements are
 * pooled or shared and always released in finally blocks. Room refuses these calls on the main
 * thread unless the database allows it.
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
 * Room's implementation of YappliAnalyticsDataDao (in the form Room 2.6.1's compiler writes).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class YappliAnalyticsDataDao_Impl implements YappliAnalyticsDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<YappliAnalyticsDataEntity> __insertionAdapterOfYappliAnalyticsDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUpTo;

  public YappliAnalyticsDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfYappliAnalyticsDataEntity = new EntityInsertionAdapter<YappliAnalyticsDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns id 0 into NULL, so SQLite assigns a fresh id. Any other id is stored as
        // given, and a duplicate fails, because a plain INSERT has no conflict clause.
        return "INSERT INTO `yappli_analytics_data` (`id`,`json`,`created_at`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final YappliAnalyticsDataEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getJson());
        statement.bindLong(3, entity.getCreatedAt());
      }
    };
    this.__preparedStmtOfDeleteUpTo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM yappli_analytics_data WHERE id <= ?";
        return _query;
      }
    };
  }

  @Override
  public List<YappliAnalyticsDataEntity> getOldest(final int limit) {
    final String _sql = "SELECT * FROM yappli_analytics_data ORDER BY id ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A negative limit means no limit in SQLite, and 0 returns an empty list.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place, not copied, and no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final List<YappliAnalyticsDataEntity> _result = new ArrayList<YappliAnalyticsDataEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final YappliAnalyticsDataEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpJson;
        _tmpJson = _cursor.getString(_cursorIndexOfJson);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        // Rows come by ascending id, so the list starts with the earliest inserted record.
        _item = new YappliAnalyticsDataEntity(_tmpId, _tmpJson, _tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if reading throws, closing the cursor and returning the query to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final YappliAnalyticsDataEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert returns nothing, so the assigned id can only be learned by reading back.
      __insertionAdapterOfYappliAnalyticsDataEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful, as when the insert throws on a duplicate id, this rolls
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUpTo(final long maxId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUpTo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, maxId);
    try {
      __db.beginTransaction();
      try {
        // Deletes every row with an id of at most maxId; for example, maxId 7 removes ids 1 to 7.
        // The count removed is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Always released, so the shared statement can serve the next delete.
      __preparedStmtOfDeleteUpTo.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, because there are only long and String columns and no type converters are needed.
    return Collections.emptyList();
  }
}
