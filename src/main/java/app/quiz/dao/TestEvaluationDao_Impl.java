package app.quiz.dao;

import android.database.Cursor;

import b0.x.l;
import b0.x.p;

import com.quaralix.student.quiz.models.requests.TestEvaluationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes tbl_test_evaluation. Every method blocks the calling thread and returns only
 * after its statement has run.
 */
public final class TestEvaluationDao_Impl implements TestEvaluationDao {
  public final b0.x.j __db;

  /**
   * upsertAll writes through this INSERT OR REPLACE adapter.
   */
  public final b0.x.d<TestEvaluationModel> __insertionAdapterOfTestEvaluationModel_1;

  /**
   * The adapter used by update(); its WHERE clause matches rows on questionId alone.
   */
  public final b0.x.c<TestEvaluationModel> __updateAdapterOfTestEvaluationModel;

  public final p __preparedStmtOfDeleteByTest;

  public final p __preparedStmtOfDeleteAll;

  public final p __preparedStmtOfUpdateSyncStatus;

  /**
   * In each adapter, the bind indexes must follow the column order of its SQL string: 18 columns
   * and 18 placeholders, plus a 19th in the update for the WHERE key. Reordering one side without
   * the other shifts values into the wrong columns.
   */
  public TestEvaluationDao_Impl(b0.x.j __db) {
    this.__db = __db;
    // INSERT OR ABORT adapter, constructed but not kept
    new b0.x.d<TestEvaluationModel>(__db) {
      @Override
      public String c() {
        return "INSERT OR ABORT INTO `tbl_test_evaluation` (`id`,`testId`,`questionId`,`studentId`,`totalMarks`,`negativeMarks`,`obtainedMarks`,`evaluatedBy`,`obtainednegativemark`,`questionType`,`evaluationDate`,`createdDate`,`finalEvaluation`,`appStatus`,`delStatus`,`ipAddress`,`syncStatus`,`orderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(b0.z.a.f statement, TestEvaluationModel value) {
        statement.a(1, value.getId());
        statement.a(2, value.getTestId());
        statement.a(3, value.getQuestionId());
        if (value.getStudentId() == null) {
          statement.a(4);
        } else {
          statement.a(4, value.getStudentId().intValue());
        }
        if (value.getTotalMarks() == null) {
          statement.a(5);
        } else {
          statement.a(5, value.getTotalMarks().doubleValue());
        }
        if (value.getNegativeMarks() == null) {
          statement.a(6);
        } else {
          statement.a(6, value.getNegativeMarks().doubleValue());
        }
        if (value.getObtainedMarks() == null) {
          statement.a(7);
        } else {
          statement.a(7, value.getObtainedMarks().doubleValue());
        }
        statement.a(8, value.getEvaluatedBy());
        if (value.getObtainednegativemark() == null) {
          statement.a(9);
        } else {
          statement.a(9, value.getObtainednegativemark().doubleValue());
        }
        statement.a(10, value.getQuestionType());
        if (value.getEvaluationDate() == null) {
          statement.a(11);
        } else {
          statement.a(11, value.getEvaluationDate());
        }
        if (value.getCreatedDate() == null) {
          statement.a(12);
        } else {
          statement.a(12, value.getCreatedDate());
        }
        if (value.getFinalEvaluation() == null) {
          statement.a(13);
        } else {
          statement.a(13, value.getFinalEvaluation());
        }
        if (value.getAppStatus() == null) {
          statement.a(14);
        } else {
          statement.a(14, value.getAppStatus());
        }
        if (value.getDelStatus() == null) {
          statement.a(15);
        } else {
          statement.a(15, value.getDelStatus());
        }
        if (value.getIpAddress() == null) {
          statement.a(16);
        } else {
          statement.a(16, value.getIpAddress());
        }
        statement.a(17, value.getSyncStatus());
        statement.a(18, value.getOrderId());
      }
    };
    this.__insertionAdapterOfTestEvaluationModel_1 = new b0.x.d<TestEvaluationModel>(__db) {
      @Override
      public String c() {
        // With REPLACE, an incoming row that clashes on a unique key removes the stored row first.
        // All columns then come from the new item; nothing is merged.
        return "INSERT OR REPLACE INTO `tbl_test_evaluation` (`id`,`testId`,`questionId`,`studentId`,`totalMarks`,`negativeMarks`,`obtainedMarks`,`evaluatedBy`,`obtainednegativemark`,`questionType`,`evaluationDate`,`createdDate`,`finalEvaluation`,`appStatus`,`delStatus`,`ipAddress`,`syncStatus`,`orderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(b0.z.a.f statement, TestEvaluationModel value) {
        statement.a(1, value.getId());
        statement.a(2, value.getTestId());
        statement.a(3, value.getQuestionId());
        // Boxed fields take the single-argument call when they are null. id, testId, questionId,
        // evaluatedBy, questionType, syncStatus and orderId are passed through with no null check.
        if (value.getStudentId() == null) {
          statement.a(4);
        } else {
          statement.a(4, value.getStudentId().intValue());
        }
        if (value.getTotalMarks() == null) {
          statement.a(5);
        } else {
          statement.a(5, value.getTotalMarks().doubleValue());
        }
        if (value.getNegativeMarks() == null) {
          statement.a(6);
        } else {
          statement.a(6, value.getNegativeMarks().doubleValue());
        }
        if (value.getObtainedMarks() == null) {
          statement.a(7);
        } else {
          statement.a(7, value.getObtainedMarks().doubleValue());
        }
        statement.a(8, value.getEvaluatedBy());
        if (value.getObtainednegativemark() == null) {
          statement.a(9);
        } else {
          statement.a(9, value.getObtainednegativemark().doubleValue());
        }
        statement.a(10, value.getQuestionType());
        if (value.getEvaluationDate() == null) {
          statement.a(11);
        } else {
          statement.a(11, value.getEvaluationDate());
        }
        if (value.getCreatedDate() == null) {
          statement.a(12);
        } else {
          statement.a(12, value.getCreatedDate());
        }
        if (value.getFinalEvaluation() == null) {
          statement.a(13);
        } else {
          statement.a(13, value.getFinalEvaluation());
        }
        if (value.getAppStatus() == null) {
          statement.a(14);
        } else {
          statement.a(14, value.getAppStatus());
        }
        if (value.getDelStatus() == null) {
          statement.a(15);
        } else {
          statement.a(15, value.getDelStatus());
        }
        if (value.getIpAddress() == null) {
          statement.a(16);
        } else {
          statement.a(16, value.getIpAddress());
        }
        statement.a(17, value.getSyncStatus());
        statement.a(18, value.getOrderId());
      }
    };
    this.__updateAdapterOfTestEvaluationModel = new b0.x.c<TestEvaluationModel>(__db) {
      @Override
      public String c() {
        return "UPDATE OR ABORT `tbl_test_evaluation` SET `id` = ?,`testId` = ?,`questionId` = ?,`studentId` = ?,`totalMarks` = ?,`negativeMarks` = ?,`obtainedMarks` = ?,`evaluatedBy` = ?,`obtainednegativemark` = ?,`questionType` = ?,`evaluationDate` = ?,`createdDate` = ?,`finalEvaluation` = ?,`appStatus` = ?,`delStatus` = ?,`ipAddress` = ?,`syncStatus` = ?,`orderId` = ? WHERE `questionId` = ?";
      }

      @Override
      public void a(b0.z.a.f statement, TestEvaluationModel value) {
        statement.a(1, value.getId());
        statement.a(2, value.getTestId());
        statement.a(3, value.getQuestionId());
        if (value.getStudentId() == null) {
          statement.a(4);
        } else {
          statement.a(4, value.getStudentId().intValue());
        }
        if (value.getTotalMarks() == null) {
          statement.a(5);
        } else {
          statement.a(5, value.getTotalMarks().doubleValue());
        }
        if (value.getNegativeMarks() == null) {
          statement.a(6);
        } else {
          statement.a(6, value.getNegativeMarks().doubleValue());
        }
        if (value.getObtainedMarks() == null) {
          statement.a(7);
        } else {
          statement.a(7, value.getObtainedMarks().doubleValue());
        }
        statement.a(8, value.getEvaluatedBy());
        if (value.getObtainednegativemark() == null) {
          statement.a(9);
        } else {
          statement.a(9, value.getObtainednegativemark().doubleValue());
        }
        statement.a(10, value.getQuestionType());
        if (value.getEvaluationDate() == null) {
          statement.a(11);
        } else {
          statement.a(11, value.getEvaluationDate());
        }
        if (value.getCreatedDate() == null) {
          statement.a(12);
        } else {
          statement.a(12, value.getCreatedDate());
        }
        if (value.getFinalEvaluation() == null) {
          statement.a(13);
        } else {
          statement.a(13, value.getFinalEvaluation());
        }
        if (value.getAppStatus() == null) {
          statement.a(14);
        } else {
          statement.a(14, value.getAppStatus());
        }
        if (value.getDelStatus() == null) {
          statement.a(15);
        } else {
          statement.a(15, value.getDelStatus());
        }
        if (value.getIpAddress() == null) {
          statement.a(16);
        } else {
          statement.a(16, value.getIpAddress());
        }
        statement.a(17, value.getSyncStatus());
        statement.a(18, value.getOrderId());
        // Fills the WHERE questionId placeholder with the same value bound at index 3.
        statement.a(19, value.getQuestionId());
      }
    };
    this.__preparedStmtOfDeleteByTest = new p(__db) {
      @Override
      public String c() {
        return "DELETE FROM TBL_TEST_EVALUATION WHERE testId = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new p(__db) {
      @Override
      public String c() {
        return "DELETE FROM TBL_TEST_EVALUATION";
      }
    };
    this.__preparedStmtOfUpdateSyncStatus = new p(__db) {
      @Override
      public String c() {
        return "UPDATE TBL_TEST_EVALUATION SET id = ?, syncStatus = ? WHERE questionId = ? AND testId = ?";
      }
    };
  }

  /**
   * The whole list is written in one c()/n()/e() bracket. n() is reached only after every item is
   * written, and e() runs in finally even if an item throws.
   */
  public void upsertAll(final List<TestEvaluationModel> items) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfTestEvaluationModel_1.a(items);
      __db.n();
    } finally {
      __db.e();
    }
  }

  /**
   * If no row has this questionId, nothing changes and no error is raised. UPDATE OR ABORT only
   * stops the statement when a constraint is violated.
   */
  @Override
  public void update(final TestEvaluationModel item) {
    __db.b();
    __db.c();
    try {
      final b0.z.a.f _stmt = __updateAdapterOfTestEvaluationModel.a();
      try {
        __updateAdapterOfTestEvaluationModel.a(_stmt, item);
        ((b0.z.a.g.f) _stmt).b();
      } catch (Throwable t) {
        // Failure path: the statement goes back through a(_stmt) before the rethrow, and the flag
        // reset below is skipped.
        __updateAdapterOfTestEvaluationModel.a(_stmt);
        throw t;
      }
      // Release the shared statement so it can be reused
      if (_stmt == __updateAdapterOfTestEvaluationModel.c) {
        __updateAdapterOfTestEvaluationModel.a.set(false);
      }
      __db.n();
    } finally {
      __db.e();
    }
  }

  /**
   * Empties the table for every test and student, not just one. On failure, e() and a(_stmt) both
   * run before the throwable is rethrown.
   */
  public void deleteAll() {
    __db.b();
    final b0.z.a.f _stmt = __preparedStmtOfDeleteAll.a();
    __db.c();
    try {
      ((b0.z.a.g.f) _stmt).b();
      __db.n();
    } catch (Throwable t) {
      __db.e();
      __preparedStmtOfDeleteAll.a(_stmt);
      throw t;
    }
    __db.e();
    // Release the shared statement so it can be reused
    if (_stmt == __preparedStmtOfDeleteAll.c) {
      __preparedStmtOfDeleteAll.a.set(false);
    }
  }

  /**
   * Arguments follow the SQL order: id and syncStatus are set, while questionId and testId pick
   * the row. For example, updateSyncStatus(42, 1, 7, 3) sets id 42 and syncStatus 1 on the row
   * with questionId 7 in test 3.
   */
  public void updateSyncStatus(final int id, final int syncStatus, final int questionId,
      final int testId) {
    __db.b();
    final b0.z.a.d _stmt = __preparedStmtOfUpdateSyncStatus.a();
    int _argIndex = 1;
    _stmt.a(_argIndex, id);
    _argIndex = 2;
    _stmt.a(_argIndex, syncStatus);
    _argIndex = 3;
    _stmt.a(_argIndex, questionId);
    _argIndex = 4;
    _stmt.a(_argIndex, testId);
    __db.c();
    try {
      ((b0.z.a.g.f) _stmt).b();
      __db.n();
    } finally {
      __db.e();
      // Release the shared statement so it can be reused
      if (_stmt == __preparedStmtOfUpdateSyncStatus.c) {
        __preparedStmtOfUpdateSyncStatus.a.set(false);
      }
    }
  }

  /**
   * Argument order differs from updateSyncStatus: testId comes first and syncStatus last. The SQL
   * text depends on the array length, so a new statement is compiled on each call. A null array
   * throws at questionIds.length before any SQL runs.
   */
  public void updateSyncStatusForQuestions(final int testId, final Integer[] questionIds,
      final int syncStatus) {
    __db.b();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE TBL_TEST_EVALUATION SET syncStatus = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE testId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND questionId IN (");
    // One placeholder per question id
    b0.x.t.c.a(_stringBuilder, questionIds.length);
    final String _sql = _stringBuilder.append(")").toString();
    final b0.z.a.d _stmt = __db.a(_sql);
    // SET comes before WHERE, so syncStatus binds at 1 and testId at 2. With three question ids
    // the statement has five placeholders, and the ids bind at 3, 4 and 5.
    _stmt.a(1, syncStatus);
    _stmt.a(2, testId);
    int _argIndex = 3;
    for (Integer _questionId : questionIds) {
      // A null id takes the single-argument call. In SQL, questionId IN (NULL) is never true, so a
      // null entry matches no row.
      if (_questionId == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, _questionId.intValue());
      }
      _argIndex++;
    }
    __db.c();
    try {
      ((b0.z.a.g.f) _stmt).b();
      __db.n();
    } finally {
      __db.e();
    }
  }

  /**
   * Returns at most limit rows for this test with syncStatus 0, lowest orderId first. A limit of 0
   * yields an empty list, and a negative limit means no cap in SQLite. This method marks nothing,
   * so repeated calls return the same batch until updateSyncStatus or updateSyncStatusForQuestions
   * changes syncStatus. For example, with 45 unsynced rows and limit 20, the 20 lowest orderIds
   * come back each time.
   */
  public List<TestEvaluationModel> getUnsyncedEvaluationsByTest(final int testId, final int limit) {
    final String _sql = "SELECT * FROM TBL_TEST_EVALUATION WHERE testId = ? AND syncStatus = 0 ORDER BY orderId ASC LIMIT ?";
    // The 2 is the placeholder count and must match the number of ? in _sql.
    final l _statement = l.a(_sql, 2);
    int _argIndex = 1;
    _statement.a(_argIndex, testId);
    _argIndex = 2;
    _statement.a(_argIndex, limit);
    __db.b();
    final Cursor _cursor = b0.x.t.b_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a0.a.a.a.a.b(_cursor, "id");
      final int _cursorIndexOfTestId = a0.a.a.a.a.b(_cursor, "testId");
      final int _cursorIndexOfQuestionId = a0.a.a.a.a.b(_cursor, "questionId");
      final int _cursorIndexOfStudentId = a0.a.a.a.a.b(_cursor, "studentId");
      final int _cursorIndexOfTotalMarks = a0.a.a.a.a.b(_cursor, "totalMarks");
      final int _cursorIndexOfNegativeMarks = a0.a.a.a.a.b(_cursor, "negativeMarks");
      final int _cursorIndexOfObtainedMarks = a0.a.a.a.a.b(_cursor, "obtainedMarks");
      final int _cursorIndexOfEvaluatedBy = a0.a.a.a.a.b(_cursor, "evaluatedBy");
      final int _cursorIndexOfObtainednegativemark = a0.a.a.a.a.b(_cursor, "obtainednegativemark");
      final int _cursorIndexOfQuestionType = a0.a.a.a.a.b(_cursor, "questionType");
      final int _cursorIndexOfEvaluationDate = a0.a.a.a.a.b(_cursor, "evaluationDate");
      final int _cursorIndexOfCreatedDate = a0.a.a.a.a.b(_cursor, "createdDate");
      final int _cursorIndexOfFinalEvaluation = a0.a.a.a.a.b(_cursor, "finalEvaluation");
      final int _cursorIndexOfAppStatus = a0.a.a.a.a.b(_cursor, "appStatus");
      final int _cursorIndexOfDelStatus = a0.a.a.a.a.b(_cursor, "delStatus");
      final int _cursorIndexOfIpAddress = a0.a.a.a.a.b(_cursor, "ipAddress");
      final int _cursorIndexOfSyncStatus = a0.a.a.a.a.b(_cursor, "syncStatus");
      final int _cursorIndexOfOrderId = a0.a.a.a.a.b(_cursor, "orderId");
      // Sized from the row count so the list does not grow during the loop.
      final List<TestEvaluationModel> _result = new ArrayList<TestEvaluationModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TestEvaluationModel _item;
        _item = new TestEvaluationModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTestId(_cursor.getInt(_cursorIndexOfTestId));
        _item.setQuestionId(_cursor.getInt(_cursorIndexOfQuestionId));
        // Only the boxed fields check isNull; the int columns are read straight with getInt.
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _item.setStudentId(null);
        } else {
          _item.setStudentId(_cursor.getInt(_cursorIndexOfStudentId));
        }
        if (_cursor.isNull(_cursorIndexOfTotalMarks)) {
          _item.setTotalMarks(null);
        } else {
          _item.setTotalMarks(_cursor.getDouble(_cursorIndexOfTotalMarks));
        }
        if (_cursor.isNull(_cursorIndexOfNegativeMarks)) {
          _item.setNegativeMarks(null);
        } else {
          _item.setNegativeMarks(_cursor.getDouble(_cursorIndexOfNegativeMarks));
        }
        if (_cursor.isNull(_cursorIndexOfObtainedMarks)) {
          _item.setObtainedMarks(null);
        } else {
          _item.setObtainedMarks(_cursor.getDouble(_cursorIndexOfObtainedMarks));
        }
        _item.setEvaluatedBy(_cursor.getInt(_cursorIndexOfEvaluatedBy));
        if (_cursor.isNull(_cursorIndexOfObtainednegativemark)) {
          _item.setObtainednegativemark(null);
        } else {
          _item.setObtainednegativemark(_cursor.getDouble(_cursorIndexOfObtainednegativemark));
        }
        _item.setQuestionType(_cursor.getInt(_cursorIndexOfQuestionType));
        _item.setEvaluationDate(_cursor.getString(_cursorIndexOfEvaluationDate));
        _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        _item.setFinalEvaluation(_cursor.getString(_cursorIndexOfFinalEvaluation));
        _item.setAppStatus(_cursor.getString(_cursorIndexOfAppStatus));
        _item.setDelStatus(_cursor.getString(_cursorIndexOfDelStatus));
        _item.setIpAddress(_cursor.getString(_cursorIndexOfIpAddress));
        _item.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
        _item.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, including a throw from a column lookup or a setter, so the cursor is
      // always closed.
      _cursor.close();
      _statement.b();
    }
  }

  /**
   * Same as getUnsyncedEvaluationsByTest, but across all tests. The same limit rules and the same
   * repeat-until-marked behaviour apply.
   */
  public List<TestEvaluationModel> getUnsyncedEvaluations(final int limit) {
    final String _sql = "SELECT * FROM TBL_TEST_EVALUATION WHERE syncStatus = 0 ORDER BY orderId ASC LIMIT ?";
    final l _statement = l.a(_sql, 1);
    int _argIndex = 1;
    _statement.a(_argIndex, limit);
    __db.b();
    final Cursor _cursor = b0.x.t.b_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a0.a.a.a.a.b(_cursor, "id");
      final int _cursorIndexOfTestId = a0.a.a.a.a.b(_cursor, "testId");
      final int _cursorIndexOfQuestionId = a0.a.a.a.a.b(_cursor, "questionId");
      final int _cursorIndexOfStudentId = a0.a.a.a.a.b(_cursor, "studentId");
      final int _cursorIndexOfTotalMarks = a0.a.a.a.a.b(_cursor, "totalMarks");
      final int _cursorIndexOfNegativeMarks = a0.a.a.a.a.b(_cursor, "negativeMarks");
      final int _cursorIndexOfObtainedMarks = a0.a.a.a.a.b(_cursor, "obtainedMarks");
      final int _cursorIndexOfEvaluatedBy = a0.a.a.a.a.b(_cursor, "evaluatedBy");
      final int _cursorIndexOfObtainednegativemark = a0.a.a.a.a.b(_cursor, "obtainednegativemark");
      final int _cursorIndexOfQuestionType = a0.a.a.a.a.b(_cursor, "questionType");
      final int _cursorIndexOfEvaluationDate = a0.a.a.a.a.b(_cursor, "evaluationDate");
      final int _cursorIndexOfCreatedDate = a0.a.a.a.a.b(_cursor, "createdDate");
      final int _cursorIndexOfFinalEvaluation = a0.a.a.a.a.b(_cursor, "finalEvaluation");
      final int _cursorIndexOfAppStatus = a0.a.a.a.a.b(_cursor, "appStatus");
      final int _cursorIndexOfDelStatus = a0.a.a.a.a.b(_cursor, "delStatus");
      final int _cursorIndexOfIpAddress = a0.a.a.a.a.b(_cursor, "ipAddress");
      final int _cursorIndexOfSyncStatus = a0.a.a.a.a.b(_cursor, "syncStatus");
      final int _cursorIndexOfOrderId = a0.a.a.a.a.b(_cursor, "orderId");
      final List<TestEvaluationModel> _result = new ArrayList<TestEvaluationModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TestEvaluationModel _item;
        _item = new TestEvaluationModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTestId(_cursor.getInt(_cursorIndexOfTestId));
        _item.setQuestionId(_cursor.getInt(_cursorIndexOfQuestionId));
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _item.setStudentId(null);
        } else {
          _item.setStudentId(_cursor.getInt(_cursorIndexOfStudentId));
        }
        if (_cursor.isNull(_cursorIndexOfTotalMarks)) {
          _item.setTotalMarks(null);
        } else {
          _item.setTotalMarks(_cursor.getDouble(_cursorIndexOfTotalMarks));
        }
        if (_cursor.isNull(_cursorIndexOfNegativeMarks)) {
          _item.setNegativeMarks(null);
        } else {
          _item.setNegativeMarks(_cursor.getDouble(_cursorIndexOfNegativeMarks));
        }
        if (_cursor.isNull(_cursorIndexOfObtainedMarks)) {
          _item.setObtainedMarks(null);
        } else {
          _item.setObtainedMarks(_cursor.getDouble(_cursorIndexOfObtainedMarks));
        }
        _item.setEvaluatedBy(_cursor.getInt(_cursorIndexOfEvaluatedBy));
        if (_cursor.isNull(_cursorIndexOfObtainednegativemark)) {
          _item.setObtainednegativemark(null);
        } else {
          _item.setObtainednegativemark(_cursor.getDouble(_cursorIndexOfObtainednegativemark));
        }
        _item.setQuestionType(_cursor.getInt(_cursorIndexOfQuestionType));
        _item.setEvaluationDate(_cursor.getString(_cursorIndexOfEvaluationDate));
        _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        _item.setFinalEvaluation(_cursor.getString(_cursorIndexOfFinalEvaluation));
        _item.setAppStatus(_cursor.getString(_cursorIndexOfAppStatus));
        _item.setDelStatus(_cursor.getString(_cursorIndexOfDelStatus));
        _item.setIpAddress(_cursor.getString(_cursorIndexOfIpAddress));
        _item.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
        _item.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }
}
