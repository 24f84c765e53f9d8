/*
 * Stores, deletes and reads rows of the record_entity table through Room: single records are
 * inserted, lists are deleted by id, and all rows are read newest first either once or as a Flow
 * that re-queries when the table changes. Statement adapters built in the constructor map
 * RecordEntity fields to SQL parameters, and both read paths map cursor columns back, setting
 * recordId and selected after construction because the RecordEntity constructor takes only time,
 * url and title. Each write runs in a transaction that commits only if the adapter call returns
 * without throwing.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.RecordEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class RecordDaoImpl implements RecordDao {
  /**
   * Every adapter and query runs against this database; the blocking methods check it is not
   * inside a suspending transaction before touching it.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<RecordEntity> insertAdapter;

  public final EntityDeletionOrUpdateAdapter<RecordEntity> deleteAdapter;

  public RecordDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<RecordEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a recordId of 0 into NULL so SQLite assigns the id; any other id is
        // inserted as given, and a constraint conflict aborts the statement with an exception.
        return "INSERT OR ABORT INTO `record_entity` (`time`,`url`,`title`,`id`,`select`) VALUES (?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecordEntity entity) {
        // Parameter indexes follow the column list in the INSERT: time, url, title, id, select.
        statement.bindLong(1, entity.time);
        // Null strings go through bindNull, since Android's bindString throws on a null value.
        if (entity.url == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.url);
        }
        if (entity.title == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.title);
        }
        statement.bindLong(4, entity.recordId);
        final int _tmp;
        // SQLite has no boolean type, so selected is stored as 1 or 0; the read paths turn any
        // nonzero value back into true.
        _tmp = entity.selected ? 1 : 0;
        statement.bindLong(5, _tmp);
      }
    };
    // Deletes match only on recordId; the other fields of each passed entity are ignored.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<RecordEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `record_entity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecordEntity entity) {
        statement.bindLong(1, entity.recordId);
      }
    };
    new EntityDeletionOrUpdateAdapter<RecordEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `record_entity` SET `time` = ?,`url` = ?,`title` = ?,`id` = ?,`select` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecordEntity entity) {
        statement.bindLong(1, entity.time);
        if (entity.url == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.url);
        }
        if (entity.title == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.title);
        }
        statement.bindLong(4, entity.recordId);
        final int _tmp;
        _tmp = entity.selected ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.recordId);
      }
    };
  }

  @Override
  public void insert(final RecordEntity contacts) {
    // Room throws here if a suspending transaction is active, since this blocking write opens its
    // own thread-bound transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(contacts);
      // Reached only if insert did not throw; without it, endTransaction rolls the insert back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final List<RecordEntity> contacts) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity inside this one transaction, so a failure
      // on any entity rolls back the whole list; an empty list commits with no change.
      deleteAdapter.handleMultiple(contacts);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<RecordEntity> getAll() {
    // Newest first: rows with times 300, 100 and 200 come back in the order 300, 200, 100.
    final String _sql = "SELECT * FROM record_entity ORDER BY time DESC";
    // The query has no bound parameters; the pooled query object is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordEntity _item;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        // The constructor takes only time, url and title, so id and selected are assigned on the
        // object after it.
        _item = new RecordEntity(_tmpTimestamp,_tmpUrl,_tmpTitle);
        final int _tmpRecordId;
        _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        _item.recordId = _tmpRecordId;
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _item.selected = _tmpSelected;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to Room's pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<RecordEntity>> observeAll() {
    final String _sql = "SELECT * FROM record_entity ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches record_entity: each change to that table re-runs call() and emits a fresh
    // list, and false runs the query outside a transaction.
    return CoroutinesRoom.createFlow(database, false, new String[]{"record_entity"}, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        // Same mapping as getAll, repeated for each emission; the statement stays acquired across
        // emissions, so only the cursor is closed here.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordEntity _item;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item = new RecordEntity(_tmpTimestamp,_tmpUrl,_tmpTitle);
            final int _tmpRecordId;
            _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
            _item.recordId = _tmpRecordId;
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp != 0;
            _item.selected = _tmpSelected;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement is returned only when this callable is finalized, because every
        // emission reuses it.
        _statement.release();
      }
    });
  }
}
