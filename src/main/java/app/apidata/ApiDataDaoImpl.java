package app.apidata;

import android.database.Cursor;

import java.util.ArrayList;

import o1.p_2;
import o1.r_2;

import t1.f_2;

/**
 * This class implements the methods of the DAO for the apiData table.
 */
public final class ApiDataDaoImpl implements ApiDataDao {
  public final p_2 __db;

  public final InsertAdapter __insertAdapterOfAnalyticsEvent;

  public final DeleteAdapter __deleteAdapterOfAnalyticsEvent;

  public final DeleteAllQuery __preparedStmtOfDeleteAll;

  public ApiDataDaoImpl(final p_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfAnalyticsEvent = new InsertAdapter(__db);
    this.__deleteAdapterOfAnalyticsEvent = new DeleteAdapter(__db);
    new UpdateAdapter(__db);
    this.__preparedStmtOfDeleteAll = new DeleteAllQuery(__db);
  }

  @Override
  public final void insert(final AnalyticsEvent event) {
    // p() is reached only if the insert did not throw. k() runs either way through finally.
    __db.b();
    __db.c();
    try {
      __insertAdapterOfAnalyticsEvent.f(event);
      __db.p();
    } finally {
      __db.k();
    }
  }

  @Override
  public final void delete(final AnalyticsEvent event) {
    __db.b();
    __db.c();
    try {
      final DeleteAdapter _adapter = __deleteAdapterOfAnalyticsEvent;
      final f_2 _stmt = _adapter.a();
      try {
        // Only the event id is bound. The statement is handed back through d() even if the delete
        // throws.
        _adapter.e(_stmt, event);
        _stmt.executeUpdateDelete();
      } finally {
        _adapter.d(_stmt);
      }
      __db.p();
    } finally {
      __db.k();
    }
  }

  @Override
  public final void deleteAll() {
    __db.b();
    // The statement is taken before c() and released in the outer finally, so it is returned even
    // when c() or the delete throws.
    final f_2 _stmt = __preparedStmtOfDeleteAll.a();
    try {
      __db.c();
      try {
        _stmt.executeUpdateDelete();
        __db.p();
      } finally {
        __db.k();
      }
    } finally {
      __preparedStmtOfDeleteAll.d(_stmt);
    }
  }

  @Override
  public final ArrayList getAll() {
    // Newest apiDateTime first. In SQLite, null values sort last in descending order.
    final String _sql = "Select * from apiData order by apiDateTime desc";
    final r_2 _statement = r_2.f(0, _sql);
    __db.b();
    final Cursor _cursor = q1.b_2.b(__db, _statement);
    try {
      // Column positions are looked up by name once before the loop, so the table's column order
      // does not matter.
      final int _cursorIndexOfId = q1.a_2.a(_cursor, "id");
      final int _cursorIndexOfApiName = q1.a_2.a(_cursor, "apiName");
      final int _cursorIndexOfApiReq = q1.a_2.a(_cursor, "apiReq");
      final int _cursorIndexOfApiRes = q1.a_2.a(_cursor, "apiRes");
      final int _cursorIndexOfScreeName = q1.a_2.a(_cursor, "screeName");
      final int _cursorIndexOfApiDateTime = q1.a_2.a(_cursor, "apiDateTime");
      final int _cursorIndexOfApiEndPoint = q1.a_2.a(_cursor, "apiEndPoint");
      // Sized to the row count up front. An empty table returns an empty list, not null.
      final ArrayList _result = new ArrayList<AnalyticsEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnalyticsEvent _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpApiName;
        // Each text column maps SQL NULL to a Java null explicitly.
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
        _item = new AnalyticsEvent(_tmpId,_tmpApiName,_tmpApiReq,_tmpApiRes,_tmpScreeName,_tmpApiDateTime,_tmpApiEndPoint);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if reading a row throws.
      _cursor.close();
      _statement.g();
    }
  }
}
