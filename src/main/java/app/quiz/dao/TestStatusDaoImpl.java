/*
 * Persists per-test status rows in tbl_test_status through Room and maps them to TestStatusEntity.
 * The constructor compiles the insert adapter and the shared SQL statements once. Each delete or
 * update method acquires its statement, binds arguments, runs it inside its own transaction and
 * releases it afterwards. Deletes and updates match rows by testId rather than by the id key, so
 * they touch every row carrying that testId. getByTestId reads through a pooled query and returns
 * the first matching row as a new entity, or null.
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

import com.quaralix.student.quiz.models.TestStatusEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TestStatusDaoImpl implements TestStatusDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TestStatusEntity> __insertionAdapterOfTestStatusEntity;

  // Backs deleteByTestId; acquired per call and released only after that call's transaction ends.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByTestId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Prepared but not used by any method
  public final SharedSQLiteStatement __preparedStmtOfUpdateStatusAndDuration;

  public final SharedSQLiteStatement __preparedStmtOfUpdateLastDuration;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TestStatusDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestStatusEntity = new EntityInsertionAdapter<TestStatusEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL for that column. Placeholders 1 to 7 follow the
        // column order bind uses, with totalQuestions bound as a number between the string fields.
        // OR ABORT makes a conflict throw rather than replace a row.
        return "INSERT OR ABORT INTO `tbl_test_status` (`id`,`testId`,`lastDuration`,`totalDuration`,`totalQuestions`,`picUrl`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestStatusEntity value) {
        // id, testId and totalQuestions are bound as numbers with no null check. The four string
        // fields take bindNull when missing, so SQL NULL is stored.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTestId());
        if (value.getLastDuration() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastDuration());
        }
        if (value.getTotalDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTotalDuration());
        }
        stmt.bindLong(5, value.getTotalQuestions());
        if (value.getPicUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPicUrl());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
      }
    };
    // Update adapter; created but never stored or used
    new EntityDeletionOrUpdateAdapter<TestStatusEntity>(__db) {
      @Override
      public String createQuery() {
        // Position 8 repeats id for the WHERE clause, so the row rewritten is the one whose id
        // equals the entity's id.
        return "UPDATE OR ABORT `tbl_test_status` SET `id` = ?,`testId` = ?,`lastDuration` = ?,`totalDuration` = ?,`totalQuestions` = ?,`picUrl` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestStatusEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTestId());
        if (value.getLastDuration() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastDuration());
        }
        if (value.getTotalDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTotalDuration());
        }
        stmt.bindLong(5, value.getTotalQuestions());
        if (value.getPicUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPicUrl());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByTestId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with this testId, not just one; a testId with no rows deletes nothing.
        final String _query = "DELETE FROM TBL_TEST_STATUS WHERE testId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes status on all rows with this testId; an unmatched testId changes nothing and
        // raises no error.
        final String _query = "UPDATE TBL_TEST_STATUS SET status=? WHERE testId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusAndDuration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row whose status already equals the fourth argument is left alone. Because <> against
        // NULL is never true, a row with NULL status or a NULL fourth argument is never changed.
        final String _query = "UPDATE TBL_TEST_STATUS SET status = ?, lastDuration = ? WHERE testId = ? AND status <> ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastDuration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding a null duration writes NULL into lastDuration.
        final String _query = "UPDATE TBL_TEST_STATUS SET lastDuration = ? WHERE testId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this is the same table as tbl_test_status;
        // with no WHERE, all rows go.
        final String _query = "DELETE FROM TBL_TEST_STATUS";
        return _query;
      }
    };
  }

  @Override
  public long insert(TestStatusEntity translationEntity) {
    // Room check that fails if this blocking call runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row. A conflict under OR ABORT throws before
      // setTransactionSuccessful, so endTransaction rolls the insert back.
      long _result = __insertionAdapterOfTestStatusEntity.insertAndReturnId(translationEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByTestId(int testId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens; the statement is released only after
    // endTransaction, whether the delete succeeds or throws.
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTestId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, testId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTestId.release(_stmt);
    }
  }

  @Override
  public void updateLastDuration(String duration, int testId) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastDuration.acquire();
    int _argIndex = 1;
    // A missing duration goes to bindNull, giving the column SQL NULL.
    if (duration == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, duration);
    }
    // Position 2 is the testId placeholder in the WHERE clause.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, testId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastDuration.release(_stmt);
    }
  }

  @Override
  public void updateStatusStatement(String status, int testId) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    // Placeholder 1 is status and 2 is testId, matching the UPDATE text; with testId 7, every row
    // whose testId is 7 gets the new status.
    if (status == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, status);
    }
    _stmt.bindLong(2, testId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row in the table; the count SQLite reports is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  public TestStatusEntity getByTestId(int testId) {
    final String _sql = "SELECT * FROM TBL_TEST_STATUS WHERE testId = ?";
    // Pooled query with one argument slot; released in the finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, testId);
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place, without a copy and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name; a column absent from the result throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfLastDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDuration");
      final int _cursorIndexOfTotalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDuration");
      final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalQuestions");
      final int _cursorIndexOfPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picUrl");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final TestStatusEntity _result;
      // Only the first row is mapped, so with several rows for one testId the others are ignored;
      // no row returns null.
      if(_cursor.moveToFirst()) {
        _result = new TestStatusEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setTestId(_cursor.getInt(_cursorIndexOfTestId));
        _result.setLastDuration(_cursor.getString(_cursorIndexOfLastDuration));
        _result.setTotalDuration(_cursor.getString(_cursorIndexOfTotalDuration));
        _result.setTotalQuestions(_cursor.getInt(_cursorIndexOfTotalQuestions));
        _result.setPicUrl(_cursor.getString(_cursorIndexOfPicUrl));
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are released on every path, including when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
