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

import com.quaralix.student.quiz.models.TestStatusEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TestStatusDaoImpl implements TestStatusDao {
  public final j __db;

  public final d<TestStatusEntity> __insertionAdapterOfTestStatusEntity;

  public final p __preparedStmtOfDeleteByTestId;

  // Prepared but not used by any method
  public final p __preparedStmtOfUpdateStatus;

  // Prepared but not used by any method
  public final p __preparedStmtOfUpdateStatusAndDuration;

  public final p __preparedStmtOfUpdateLastDuration;

  public final p __preparedStmtOfDeleteAll;

  public TestStatusDaoImpl(final j __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestStatusEntity = new d<TestStatusEntity>(__db) {
      @Override
      public String c() {
        // As in the user table, an id of 0 becomes NULL through nullif. OR ABORT fails the insert
        // on a constraint clash instead of replacing a row.
        return "INSERT OR ABORT INTO `tbl_test_status` (`id`,`testId`,`lastDuration`,`totalDuration`,`totalQuestions`,`picUrl`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void a(f stmt, TestStatusEntity value) {
        stmt.a(1, value.getId());
        stmt.a(2, value.getTestId());
        // lastDuration, totalDuration, picUrl and status may be null, and then bind NULL. id,
        // testId and totalQuestions are bound as they are.
        if (value.getLastDuration() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getLastDuration());
        }
        if (value.getTotalDuration() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getTotalDuration());
        }
        stmt.a(5, value.getTotalQuestions());
        if (value.getPicUrl() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getPicUrl());
        }
        if (value.getStatus() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getStatus());
        }
      }
    };
    // Update adapter; created but never stored or used
    new c<TestStatusEntity>(__db) {
      @Override
      public String c() {
        return "UPDATE OR ABORT `tbl_test_status` SET `id` = ?,`testId` = ?,`lastDuration` = ?,`totalDuration` = ?,`totalQuestions` = ?,`picUrl` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void a(f stmt, TestStatusEntity value) {
        stmt.a(1, value.getId());
        stmt.a(2, value.getTestId());
        if (value.getLastDuration() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getLastDuration());
        }
        if (value.getTotalDuration() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getTotalDuration());
        }
        stmt.a(5, value.getTotalQuestions());
        if (value.getPicUrl() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getPicUrl());
        }
        if (value.getStatus() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getStatus());
        }
        stmt.a(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByTestId = new p(__db) {
      @Override
      public String c() {
        // Removes every row with this testId, not just one.
        final String _query = "DELETE FROM TBL_TEST_STATUS WHERE testId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new p(__db) {
      @Override
      public String c() {
        final String _query = "UPDATE TBL_TEST_STATUS SET status=? WHERE testId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusAndDuration = new p(__db) {
      @Override
      public String c() {
        // Rows already at the given status are skipped. Rows whose status is NULL never match
        // either, because NULL <> x is not true in SQL.
        final String _query = "UPDATE TBL_TEST_STATUS SET status = ?, lastDuration = ? WHERE testId = ? AND status <> ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastDuration = new p(__db) {
      @Override
      public String c() {
        // Durations are stored as text. Every row with the testId is updated, and a testId with no
        // row changes nothing and raises no error.
        final String _query = "UPDATE TBL_TEST_STATUS SET lastDuration = ? WHERE testId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new p(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM TBL_TEST_STATUS";
        return _query;
      }
    };
  }

  @Override
  public long b(TestStatusEntity translationEntity) {
    __db.b();
    __db.c();
    try {
      long _result = __insertionAdapterOfTestStatusEntity.b(translationEntity);
      __db.n();
      return _result;
    } finally {
      __db.e();
    }
  }

  public void a(int testId) {
    __db.b();
    f _stmt = __preparedStmtOfDeleteByTestId.a();
    int _argIndex = 1;
    // testId is the only placeholder, at position 1.
    _stmt.a(_argIndex, testId);
    __db.c();
    try {
      _stmt.b();
      __db.n();
    } finally {
      __db.e();
      // This is in finally, so the statement is returned even when the delete throws.
      __preparedStmtOfDeleteByTestId.a(_stmt);
    }
  }

  public void a(String duration, int testId) {
    __db.b();
    f _stmt = __preparedStmtOfUpdateLastDuration.a();
    int _argIndex = 1;
    // Placeholder 1 is lastDuration and placeholder 2 is testId, matching their order in the SQL.
    // A null duration clears the column.
    if (duration == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, duration);
    }
    _argIndex = 2;
    _stmt.a(_argIndex, testId);
    __db.c();
    try {
      _stmt.b();
      __db.n();
    } finally {
      __db.e();
      __preparedStmtOfUpdateLastDuration.a(_stmt);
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
      __db.e();
      // This is in finally, so the statement is returned even when the delete throws.
      __preparedStmtOfDeleteAll.a(_stmt);
    }
  }

  // Returns the first row for testId, or null when there is none. If the testId appears more than
  // once, only one row is read, and no ORDER BY fixes which.
  public TestStatusEntity b(int testId) {
    final String _sql = "SELECT * FROM TBL_TEST_STATUS WHERE testId = ?";
    final l _statement = l.a(_sql, 1);
    int _argIndex = 1;
    _statement.a(_argIndex, testId);
    __db.b();
    final Cursor _cursor = b_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a.b(_cursor, "id");
      final int _cursorIndexOfTestId = a.b(_cursor, "testId");
      final int _cursorIndexOfLastDuration = a.b(_cursor, "lastDuration");
      final int _cursorIndexOfTotalDuration = a.b(_cursor, "totalDuration");
      final int _cursorIndexOfTotalQuestions = a.b(_cursor, "totalQuestions");
      final int _cursorIndexOfPicUrl = a.b(_cursor, "picUrl");
      final int _cursorIndexOfStatus = a.b(_cursor, "status");
      final TestStatusEntity _result;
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
      // The cursor and the statement are released even when reading a column throws.
      _cursor.close();
      _statement.b();
    }
  }
}
