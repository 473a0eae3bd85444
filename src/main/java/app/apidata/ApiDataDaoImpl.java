/*
 * Implements ApiDataDao over a Room database for the apiData table. Each call becomes SQL run
 * through the adapters built in the constructor. Inserts, single deletes and full deletes each run
 * inside a transaction that is marked successful only when the statement did not throw. getAll
 * reads every row with a raw query and maps each row into a new AnalyticsEvent.
 */
package app.apidata;

import android.database.Cursor;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * This class implements the methods of the DAO for the apiData table.
 */
public final class ApiDataDaoImpl implements ApiDataDao {
  /**
   * Database shared by every adapter; the transactions and queries in each method run against it.
   */
  public final RoomDatabase __db;

  public final InsertAdapter __insertAdapterOfAnalyticsEvent;

  public final DeleteAdapter __deleteAdapterOfAnalyticsEvent;

  public final DeleteAllQuery __preparedStmtOfDeleteAll;

  /**
   * Builds one adapter per statement; each adapter supplies its SQL through createQuery() and
   * works against this same database.
   */
  public ApiDataDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAnalyticsEvent = new InsertAdapter(__db);
    this.__deleteAdapterOfAnalyticsEvent = new DeleteAdapter(__db);
    new UpdateAdapter(__db);
    this.__preparedStmtOfDeleteAll = new DeleteAllQuery(__db);
  }

  @Override
  public final void insert(final AnalyticsEvent event) {
    // setTransactionSuccessful() is reached only if the insert did not throw. endTransaction() runs either way through finally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the event's fields and runs the INSERT; an id of 0 is written as NULL through nullif
      // in the SQL.
      __insertAdapterOfAnalyticsEvent.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void delete(final AnalyticsEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final DeleteAdapter _adapter = __deleteAdapterOfAnalyticsEvent;
      // acquire() hands out the compiled DELETE statement, which has to be returned through
      // release() before it can be reused.
      final SupportSQLiteStatement _stmt = _adapter.acquire();
      try {
        // Only the event id is bound. The statement is handed back through release() even if the delete
        // throws.
        _adapter.bind(_stmt, event);
        // Deletes the rows whose id equals the event's id; if none match, nothing changes and no
        // error is raised.
        _stmt.executeUpdateDelete();
      } finally {
        _adapter.release(_stmt);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before beginTransaction() and released in the outer finally, so it is
    // returned even when beginTransaction() or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row of apiData; running this on an empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every row sorted by apiDateTime in descending order; an empty table gives an empty
   * list, not null.
   */
  @Override
  public final ArrayList getAll() {
    final String _sql = "Select * from apiData order by apiDateTime desc";
    // The query has no bind arguments, hence 0; the pooled RoomSQLiteQuery is handed back in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs outside a transaction with no cancellation signal; the false argument asks Room not to
    // copy the cursor into memory.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApiName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "apiName");
      final int _cursorIndexOfApiReq = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "apiReq");
      final int _cursorIndexOfApiRes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "apiRes");
      final int _cursorIndexOfScreeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "screeName");
      final int _cursorIndexOfApiDateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "apiDateTime");
      final int _cursorIndexOfApiEndPoint = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "apiEndPoint");
      // Sized to the row count so that adding each row does not have to grow the list.
      final ArrayList _result = new ArrayList<AnalyticsEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnalyticsEvent _item;
        final int _tmpId;
        // id is read as an int without an isNull check, unlike the text columns below.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpApiName;
        // Each text column is checked for NULL first, so a NULL value reaches the event as null.
        if (_cursor.isNull(_cursorIndexOfApiName)) {
          _tmpApiName = null;
        } else {
          _tmpApiName = _cursor.getString(_cursorIndexOfApiName);
        }
        final String _tmpApiReq;
        if (_cursor.isNull(_cursorIndexOfApiReq)) {
          _tmpApiReq = null;
        } else {
          _tmpApiReq = _cursor.getString(_cursorIndexOfApiReq);
        }
        final String _tmpApiRes;
        if (_cursor.isNull(_cursorIndexOfApiRes)) {
          _tmpApiRes = null;
        } else {
          _tmpApiRes = _cursor.getString(_cursorIndexOfApiRes);
        }
        final String _tmpScreeName;
        if (_cursor.isNull(_cursorIndexOfScreeName)) {
          _tmpScreeName = null;
        } else {
          _tmpScreeName = _cursor.getString(_cursorIndexOfScreeName);
        }
        final String _tmpApiDateTime;
        if (_cursor.isNull(_cursorIndexOfApiDateTime)) {
          _tmpApiDateTime = null;
        } else {
          _tmpApiDateTime = _cursor.getString(_cursorIndexOfApiDateTime);
        }
        final String _tmpApiEndPoint;
        if (_cursor.isNull(_cursorIndexOfApiEndPoint)) {
          _tmpApiEndPoint = null;
        } else {
          _tmpApiEndPoint = _cursor.getString(_cursorIndexOfApiEndPoint);
        }
        // Arguments are passed by position, so their order must match the AnalyticsEvent
        // constructor.
        _item = new AnalyticsEvent(_tmpId,_tmpApiName,_tmpApiReq,_tmpApiRes,_tmpScreeName,_tmpApiDateTime,_tmpApiEndPoint);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
