/*
 * Stores and reads rows of the tbl_user_data table through Room, converting each row to and from a
 * QuizUserEntity. The constructor compiles the insert adapter and the delete statement once, and
 * later calls reuse them on the same RoomDatabase. insert and deleteAll each run in their own
 * transaction, which commits only when the statement finishes. getByUserId and getFirstUser bind
 * arguments into a pooled query and copy at most one row into a new entity, returning null when
 * none matches.
 */
package app.quiz.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaralix.student.quiz.models.QuizUserEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizUserDaoImpl implements QuizUserDao {
  // Shared by every statement and query here; the write methods also open and close their
  // transactions on it.
  public final RoomDatabase __db;

  // Built once in the constructor and reused by insert, which binds an entity's seven fields
  // through it.
  public final EntityInsertionAdapter<QuizUserEntity> __insertionAdapterOfQuizUserEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuizUserDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuizUserEntity = new EntityInsertionAdapter<QuizUserEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a localId of 0 into NULL for that column. OR ABORT makes a constraint
        // conflict fail with an exception rather than replace the row. Placeholders 1 to 7 follow
        // the column list, which is the order bind fills them.
        return "INSERT OR ABORT INTO `tbl_user_data` (`localId`,`userId`,`userRefId`,`deviceId`,`campusId`,`moduleAccessUrl`,`mainUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizUserEntity value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getUserRefId());
        if (value.getDeviceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceId());
        }
        if (value.getCampusId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCampusId());
        }
        if (value.getModuleAccessUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModuleAccessUrl());
        }
        if (value.getMainUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMainUrl());
        }
      }
    };
    // Update adapter; created but never stored or used
    new EntityDeletionOrUpdateAdapter<QuizUserEntity>(__db) {
      @Override
      public String createQuery() {
        // Position 8 repeats localId for the WHERE clause, so an entity with localId 5 rewrites
        // the row whose localId is 5.
        return "UPDATE OR ABORT `tbl_user_data` SET `localId` = ?,`userId` = ?,`userRefId` = ?,`deviceId` = ?,`campusId` = ?,`moduleAccessUrl` = ?,`mainUrl` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizUserEntity value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getUserRefId());
        if (value.getDeviceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceId());
        }
        if (value.getCampusId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCampusId());
        }
        if (value.getModuleAccessUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModuleAccessUrl());
        }
        if (value.getMainUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMainUrl());
        }
        stmt.bindLong(8, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this is the same table the insert writes;
        // with no WHERE, every row is removed.
        final String _query = "DELETE FROM TBL_USER_DATA";
        return _query;
      }
    };
  }

  @Override
  public long insert(QuizUserEntity entity) {
    // Room check that fails if this blocking call runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the new SQLite row id. A conflict throws before setTransactionSuccessful, so
      // endTransaction rolls the insert back.
      long _result = __insertionAdapterOfQuizUserEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement goes back even when the delete throws.
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  public QuizUserEntity getByUserId(int userId) {
    final String _sql = "SELECT * FROM TBL_USER_DATA WHERE userId = ?";
    // Pooled query with one argument slot; the finally block releases it after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor in place without copying it, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name once; a column missing from the result throws instead of
      // reading the wrong field.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "userRefId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfCampusId = CursorUtil.getColumnIndexOrThrow(_cursor, "campusId");
      final int _cursorIndexOfModuleAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleAccessUrl");
      final int _cursorIndexOfMainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mainUrl");
      final QuizUserEntity _result;
      // Only the first row is mapped, so extra rows sharing this userId are ignored, and no match
      // returns null.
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
      _statement.release();
    }
  }

  public QuizUserEntity getFirstUser() {
    // Without ORDER BY, SQLite decides which row LIMIT 1 keeps, so this gives some stored user
    // rather than a chosen one; an empty table gives null.
    final String _sql = "SELECT * FROM TBL_USER_DATA LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "userRefId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfCampusId = CursorUtil.getColumnIndexOrThrow(_cursor, "campusId");
      final int _cursorIndexOfModuleAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleAccessUrl");
      final int _cursorIndexOfMainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mainUrl");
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
      // Both are released on every path, including when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
