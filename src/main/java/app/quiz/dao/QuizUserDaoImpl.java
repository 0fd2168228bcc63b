package app.quiz.dao;

import android.database.Cursor;

import a0.a.a.a.a;
import b0.x.c;
import b0.x.d;
import b0.x.j;
import b0.x.l;
import b0.x.p;
import b0.x.t.b_2;
import b0.z.a.f;

import com.quaralix.student.quiz.models.QuizUserEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizUserDaoImpl implements QuizUserDao {
  public final j __db;

  public final d<QuizUserEntity> __insertionAdapterOfQuizUserEntity;

  public final p __preparedStmtOfDeleteAll;

  public QuizUserDaoImpl(final j __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuizUserEntity = new d<QuizUserEntity>(__db) {
      @Override
      public String c() {
        // nullif(?, 0) turns a localId of 0 into NULL, so an entity that was never given an id is
        // inserted without one. OR ABORT makes a constraint clash fail this insert rather than
        // replace an existing row.
        return "INSERT OR ABORT INTO `tbl_user_data` (`localId`,`userId`,`userRefId`,`deviceId`,`campusId`,`moduleAccessUrl`,`mainUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void a(f stmt, QuizUserEntity value) {
        // localId, userId and userRefId are bound with no null check. The four text columns below
        // bind NULL through the one-argument form when their getter returns null.
        stmt.a(1, value.getLocalId());
        stmt.a(2, value.getUserId());
        stmt.a(3, value.getUserRefId());
        if (value.getDeviceId() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getDeviceId());
        }
        if (value.getCampusId() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getCampusId());
        }
        if (value.getModuleAccessUrl() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getModuleAccessUrl());
        }
        if (value.getMainUrl() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getMainUrl());
        }
      }
    };
    // Update adapter; created but never stored or used
    new c<QuizUserEntity>(__db) {
      @Override
      public String c() {
        return "UPDATE OR ABORT `tbl_user_data` SET `localId` = ?,`userId` = ?,`userRefId` = ?,`deviceId` = ?,`campusId` = ?,`moduleAccessUrl` = ?,`mainUrl` = ? WHERE `localId` = ?";
      }

      @Override
      public void a(f stmt, QuizUserEntity value) {
        stmt.a(1, value.getLocalId());
        stmt.a(2, value.getUserId());
        stmt.a(3, value.getUserRefId());
        if (value.getDeviceId() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getDeviceId());
        }
        if (value.getCampusId() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getCampusId());
        }
        if (value.getModuleAccessUrl() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getModuleAccessUrl());
        }
        if (value.getMainUrl() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getMainUrl());
        }
        // The eighth placeholder is the WHERE key, so localId is bound twice and the row is
        // matched by its current localId.
        stmt.a(8, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteAll = new p(__db) {
      @Override
      public String c() {
        // SQLite ignores case in table names, so this clears the same tbl_user_data table the
        // insert writes to. Every row is removed.
        final String _query = "DELETE FROM TBL_USER_DATA";
        return _query;
      }
    };
  }

  @Override
  public long b(QuizUserEntity entity) {
    __db.b();
    __db.c();
    try {
      long _result = __insertionAdapterOfQuizUserEntity.b(entity);
      __db.n();
      return _result;
    } finally {
      // This sits in finally, so it runs even when the insert throws.
      __db.e();
    }
  }

  public void a() {
    __db.b();
    f _stmt = __preparedStmtOfDeleteAll.a();
    __db.c();
    try {
      _stmt.b();
      __db.n();
    } finally {
      // Both calls are in finally, so they run whether or not the delete throws. _stmt is handed
      // back only after the __db call.
      __db.e();
      __preparedStmtOfDeleteAll.a(_stmt);
    }
  }

  // Returns the first row whose userId matches, or null when none does. When several rows match,
  // only one is read.
  public QuizUserEntity a(int userId) {
    final String _sql = "SELECT * FROM TBL_USER_DATA WHERE userId = ?";
    final l _statement = l.a(_sql, 1);
    int _argIndex = 1;
    _statement.a(_argIndex, userId);
    __db.b();
    final Cursor _cursor = b_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = a.b(_cursor, "localId");
      final int _cursorIndexOfUserId = a.b(_cursor, "userId");
      final int _cursorIndexOfUserRefId = a.b(_cursor, "userRefId");
      final int _cursorIndexOfDeviceId = a.b(_cursor, "deviceId");
      final int _cursorIndexOfCampusId = a.b(_cursor, "campusId");
      final int _cursorIndexOfModuleAccessUrl = a.b(_cursor, "moduleAccessUrl");
      final int _cursorIndexOfMainUrl = a.b(_cursor, "mainUrl");
      final QuizUserEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new QuizUserEntity();
        _result.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setUserRefId(_cursor.getInt(_cursorIndexOfUserRefId));
        _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _result.setCampusId(_cursor.getString(_cursorIndexOfCampusId));
        _result.setModuleAccessUrl(_cursor.getString(_cursorIndexOfModuleAccessUrl));
        _result.setMainUrl(_cursor.getString(_cursorIndexOfMainUrl));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the statement are released even when reading a column throws.
      _cursor.close();
      _statement.b();
    }
  }

  // Returns one row, or null when the table is empty. There is no ORDER BY, so which row comes
  // back is not fixed.
  public QuizUserEntity b() {
    final String _sql = "SELECT * FROM TBL_USER_DATA LIMIT 1";
    final l _statement = l.a(_sql, 0);
    __db.b();
    final Cursor _cursor = b_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = a.b(_cursor, "localId");
      final int _cursorIndexOfUserId = a.b(_cursor, "userId");
      final int _cursorIndexOfUserRefId = a.b(_cursor, "userRefId");
      final int _cursorIndexOfDeviceId = a.b(_cursor, "deviceId");
      final int _cursorIndexOfCampusId = a.b(_cursor, "campusId");
      final int _cursorIndexOfModuleAccessUrl = a.b(_cursor, "moduleAccessUrl");
      final int _cursorIndexOfMainUrl = a.b(_cursor, "mainUrl");
      final QuizUserEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new QuizUserEntity();
        _result.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setUserRefId(_cursor.getInt(_cursorIndexOfUserRefId));
        _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _result.setCampusId(_cursor.getString(_cursorIndexOfCampusId));
        _result.setModuleAccessUrl(_cursor.getString(_cursorIndexOfModuleAccessUrl));
        _result.setMainUrl(_cursor.getString(_cursorIndexOfMainUrl));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }
}
