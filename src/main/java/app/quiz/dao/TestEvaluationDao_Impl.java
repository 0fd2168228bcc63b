/*
 * Implements TestEvaluationDao on a RoomDatabase, building its insert and update adapters and its
 * shared delete and update statements once in the constructor. Each write method first passes
 * Room's suspending-transaction assertion, then runs inside beginTransaction,
 * setTransactionSuccessful and endTransaction, so a failure rolls the write back. Shared
 * statements are acquired, bound, executed and released around that bracket, while the
 * multi-question sync update compiles fresh SQL per call because its IN list varies in length. The
 * two readers select rows with syncStatus 0 in ascending orderId, cap them with LIMIT, and map
 * each cursor row by column name into a new TestEvaluationModel.
 */
package app.quiz.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaralix.student.quiz.models.requests.TestEvaluationModel;

import java.util.ArrayList;
import java.util.List;

public final class TestEvaluationDao_Impl implements TestEvaluationDao {
  /**
   * Every statement, query and transaction in this class runs against this database.
   */
  public final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter used by upsertAll: a row that conflicts with an existing key
   * replaces that row instead of failing.
   */
  public final EntityInsertionAdapter<TestEvaluationModel> __insertionAdapterOfTestEvaluationModel_1;

  /**
   * Adapter used by update(); it matches rows by questionId, not by id.
   */
  public final EntityDeletionOrUpdateAdapter<TestEvaluationModel> __updateAdapterOfTestEvaluationModel;

  /**
   * Reusable DELETE filtered by testId, bound and run by deleteByTestId.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByTest;

  /**
   * Reusable unfiltered DELETE of the whole table, run by deleteAll.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable UPDATE of id and syncStatus for one question in one test, run by updateSyncStatus.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatus;

  /**
   * SharedSQLiteStatement hands out one compiled statement per acquire/release pair, so a
   * statement built here is reused by later calls instead of being compiled every time.
   */
  public TestEvaluationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT adapter, constructed but not kept
    new EntityInsertionAdapter<TestEvaluationModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `tbl_test_evaluation` (`id`,`testId`,`questionId`,`studentId`,`totalMarks`,`negativeMarks`,`obtainedMarks`,`evaluatedBy`,`obtainednegativemark`,`questionType`,`evaluationDate`,`createdDate`,`finalEvaluation`,`appStatus`,`delStatus`,`ipAddress`,`syncStatus`,`orderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TestEvaluationModel value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getTestId());
        statement.bindLong(3, value.getQuestionId());
        if (value.getStudentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getStudentId().intValue());
        }
        if (value.getTotalMarks() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, value.getTotalMarks().doubleValue());
        }
        if (value.getNegativeMarks() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, value.getNegativeMarks().doubleValue());
        }
        if (value.getObtainedMarks() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, value.getObtainedMarks().doubleValue());
        }
        statement.bindLong(8, value.getEvaluatedBy());
        if (value.getObtainednegativemark() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, value.getObtainednegativemark().doubleValue());
        }
        statement.bindLong(10, value.getQuestionType());
        if (value.getEvaluationDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getEvaluationDate());
        }
        if (value.getCreatedDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCreatedDate());
        }
        if (value.getFinalEvaluation() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getFinalEvaluation());
        }
        if (value.getAppStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getAppStatus());
        }
        if (value.getDelStatus() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getDelStatus());
        }
        if (value.getIpAddress() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getIpAddress());
        }
        statement.bindLong(17, value.getSyncStatus());
        statement.bindLong(18, value.getOrderId());
      }
    };
    // Binds the same 18 columns in the same order as the row layout that the readers map back by
    // name.
    this.__insertionAdapterOfTestEvaluationModel_1 = new EntityInsertionAdapter<TestEvaluationModel>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes what each placeholder means: placeholder 1 is id, 17 is syncStatus
        // and 18 is orderId, and the bind indexes below must follow this order.
        return "INSERT OR REPLACE INTO `tbl_test_evaluation` (`id`,`testId`,`questionId`,`studentId`,`totalMarks`,`negativeMarks`,`obtainedMarks`,`evaluatedBy`,`obtainednegativemark`,`questionType`,`evaluationDate`,`createdDate`,`finalEvaluation`,`appStatus`,`delStatus`,`ipAddress`,`syncStatus`,`orderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TestEvaluationModel value) {
        // Primitive getters bind directly, while the boxed studentId and mark fields and all the
        // string fields bind SQL NULL when absent, so no getter here is unboxed on null.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getTestId());
        statement.bindLong(3, value.getQuestionId());
        if (value.getStudentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getStudentId().intValue());
        }
        if (value.getTotalMarks() == null) {
          // Marks are written as REAL through bindDouble, so a total of 2 is stored as 2.0.
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, value.getTotalMarks().doubleValue());
        }
        if (value.getNegativeMarks() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, value.getNegativeMarks().doubleValue());
        }
        if (value.getObtainedMarks() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, value.getObtainedMarks().doubleValue());
        }
        // evaluatedBy and questionType are primitives and always bind a number; they are never
        // NULL.
        statement.bindLong(8, value.getEvaluatedBy());
        if (value.getObtainednegativemark() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, value.getObtainednegativemark().doubleValue());
        }
        statement.bindLong(10, value.getQuestionType());
        if (value.getEvaluationDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getEvaluationDate());
        }
        if (value.getCreatedDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCreatedDate());
        }
        if (value.getFinalEvaluation() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getFinalEvaluation());
        }
        if (value.getAppStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getAppStatus());
        }
        if (value.getDelStatus() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getDelStatus());
        }
        if (value.getIpAddress() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getIpAddress());
        }
        // syncStatus and orderId are always bound as integers; the readers select on syncStatus =
        // 0 and sort on orderId.
        statement.bindLong(17, value.getSyncStatus());
        statement.bindLong(18, value.getOrderId());
      }
    };
    // Used by update(): sets every column of the matched rows from a single model.
    this.__updateAdapterOfTestEvaluationModel = new EntityDeletionOrUpdateAdapter<TestEvaluationModel>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause holds only questionId, so any row carrying that questionId, whatever
        // its testId, receives all 18 values, including id and testId.
        return "UPDATE OR ABORT `tbl_test_evaluation` SET `id` = ?,`testId` = ?,`questionId` = ?,`studentId` = ?,`totalMarks` = ?,`negativeMarks` = ?,`obtainedMarks` = ?,`evaluatedBy` = ?,`obtainednegativemark` = ?,`questionType` = ?,`evaluationDate` = ?,`createdDate` = ?,`finalEvaluation` = ?,`appStatus` = ?,`delStatus` = ?,`ipAddress` = ?,`syncStatus` = ?,`orderId` = ? WHERE `questionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TestEvaluationModel value) {
        // Parameters 1 to 18 bind in the same order and with the same null handling as the insert
        // adapter.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getTestId());
        statement.bindLong(3, value.getQuestionId());
        if (value.getStudentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getStudentId().intValue());
        }
        if (value.getTotalMarks() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, value.getTotalMarks().doubleValue());
        }
        if (value.getNegativeMarks() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, value.getNegativeMarks().doubleValue());
        }
        if (value.getObtainedMarks() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, value.getObtainedMarks().doubleValue());
        }
        statement.bindLong(8, value.getEvaluatedBy());
        if (value.getObtainednegativemark() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, value.getObtainednegativemark().doubleValue());
        }
        statement.bindLong(10, value.getQuestionType());
        if (value.getEvaluationDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getEvaluationDate());
        }
        if (value.getCreatedDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCreatedDate());
        }
        if (value.getFinalEvaluation() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getFinalEvaluation());
        }
        if (value.getAppStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getAppStatus());
        }
        if (value.getDelStatus() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getDelStatus());
        }
        if (value.getIpAddress() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getIpAddress());
        }
        statement.bindLong(17, value.getSyncStatus());
        statement.bindLong(18, value.getOrderId());
        // Parameter 19 fills the WHERE clause; it repeats the questionId bound at index 3, so the
        // row that matched keeps the same questionId after the update.
        statement.bindLong(19, value.getQuestionId());
      }
    };
    // One placeholder, the test whose evaluations are deleted.
    this.__preparedStmtOfDeleteByTest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM TBL_TEST_EVALUATION WHERE testId = ?";
      }
    };
    // No placeholders: removes every row, whatever its test or student.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM TBL_TEST_EVALUATION";
      }
    };
    // Placeholders are bound in order id, syncStatus, questionId, testId; for example (55, 1, 12,
    // 3) sets id 55 and syncStatus 1 on the row for question 12 in test 3.
    this.__preparedStmtOfUpdateSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE TBL_TEST_EVALUATION SET id = ?, syncStatus = ? WHERE questionId = ? AND testId = ?";
      }
    };
  }

  /**
   * The whole list is written in one beginTransaction()/setTransactionSuccessful()/endTransaction() bracket; success is marked only after every item is
   * written, and endTransaction() runs in finally even if an item throws.
   */
  public void upsertAll(final List<TestEvaluationModel> items) {
    // Room check that rejects this blocking call while a coroutine (suspending) transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs the REPLACE statement once per element; an empty list writes
      // nothing, and the empty transaction still commits.
      __insertionAdapterOfTestEvaluationModel_1.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TestEvaluationModel item) {
    __db.assertNotSuspendingTransaction();
    // A single item still gets its own transaction, so the update commits or rolls back as a
    // whole.
    __db.beginTransaction();
    try {
      // handle() binds, runs and releases the shared statement, also on failure.
      __updateAdapterOfTestEvaluationModel.handle(item);
      // Reached only when handle() returns; the affected-row count it returns is ignored, so an
      // item whose questionId matches no row changes nothing and raises no error.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByTestId(final int testId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and handed back in finally, so the next caller can
    // reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTest.acquire();
    _stmt.bindLong(1, testId);
    __db.beginTransaction();
    try {
      // A testId with no rows affects nothing, and the transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction(), so the statement is not handed to another caller
      // while this transaction is still open.
      __preparedStmtOfDeleteByTest.release(_stmt);
    }
  }

  /**
   * Empties the table for every test and student, not just one. On failure, endTransaction() and release(_stmt) both
   * run before the throwable is rethrown.
   */
  public void deleteAll() {
    // Same transaction bracket as the other writes, but written as a catch-and-rethrow rather than
    // a finally block.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // No arguments are bound because the statement has no placeholders.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable t) {
      // setTransactionSuccessful() may not have run, so this endTransaction() rolls the delete
      // back.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
      // Precise rethrow: the try body throws no checked exceptions, so t can be rethrown as a
      // Throwable without a throws clause on the method.
      throw t;
    }
    // Success path: the delete is committed first and the statement released afterwards, in the
    // same order as the failure branch.
    __db.endTransaction();
    // Release the shared statement so it can be reused
    __preparedStmtOfDeleteAll.release(_stmt);
  }

  public void updateSyncStatus(final int id, final int syncStatus, final int questionId,
      final int testId) {
    __db.assertNotSuspendingTransaction();
    // Acquired once and bound with all four values before the transaction starts.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatus.acquire();
    // _argIndex steps from 1 to 4 in the placeholder order of the shared UPDATE, so swapping two
    // binds would write a value into the wrong column.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, questionId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, testId);
    // The transaction covers only the execute; binding happens outside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release the shared statement so it can be reused
      __preparedStmtOfUpdateSyncStatus.release(_stmt);
    }
  }

  public void updateSyncStatusForQuestions(final int testId, final Integer[] questionIds,
      final int syncStatus) {
    __db.assertNotSuspendingTransaction();
    // The SQL is assembled per call because the number of question ids varies, so no shared
    // statement fits.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE TBL_TEST_EVALUATION SET syncStatus = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE testId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND questionId IN (");
    // One placeholder per question id
    StringUtil.appendPlaceholders(_stringBuilder, questionIds.length);
    // With three ids the text ends in "questionId IN (?,?,?)", giving five placeholders in all.
    final String _sql = _stringBuilder.append(")").toString();
    // Compiled directly from the database for this call, not taken from a shared pool.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // syncStatus and testId take indexes 1 and 2, which is why the ids start at 3.
    _stmt.bindLong(1, syncStatus);
    _stmt.bindLong(2, testId);
    // For ids {7, 9} the loop binds 7 at index 3 and 9 at index 4, matching the placeholder count
    // appended above.
    int _argIndex = 3;
    for (Integer _questionId : questionIds) {
      // A null element binds SQL NULL; a comparison with NULL is never true, so that element
      // matches no row.
      if (_questionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _questionId.intValue());
      }
      _argIndex++;
    }
    // All rows matched by the IN list change in one statement, inside one transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns at most limit unsynced evaluations for one test, lowest orderId first, as new model
   * objects.
   */
  public List<TestEvaluationModel> getUnsyncedEvaluationsByTest(final int testId, final int limit) {
    // syncStatus = 0 selects the unsynced rows; ORDER BY orderId ASC fixes the batch order, and in
    // SQLite LIMIT 0 returns nothing while a negative limit removes the cap.
    final String _sql = "SELECT * FROM TBL_TEST_EVALUATION WHERE testId = ? AND syncStatus = 0 ORDER BY orderId ASC LIMIT ?";
    // Takes a pooled query sized for two arguments; it is returned with release() in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, testId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // Same suspending-transaction check as the writes, made before the query runs.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once, before the loop; a column missing from the
      // result throws IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
      final int _cursorIndexOfTotalMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMarks");
      final int _cursorIndexOfNegativeMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeMarks");
      final int _cursorIndexOfObtainedMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "obtainedMarks");
      final int _cursorIndexOfEvaluatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluatedBy");
      final int _cursorIndexOfObtainednegativemark = CursorUtil.getColumnIndexOrThrow(_cursor, "obtainednegativemark");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfEvaluationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationDate");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfFinalEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "finalEvaluation");
      final int _cursorIndexOfAppStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appStatus");
      final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delStatus");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      // Sized from the cursor's row count, so the list does not grow while rows are added.
      final List<TestEvaluationModel> _result = new ArrayList<TestEvaluationModel>(_cursor.getCount());
      // An empty result skips the loop and returns an empty list, never null.
      while (_cursor.moveToNext()) {
        final TestEvaluationModel _item;
        _item = new TestEvaluationModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTestId(_cursor.getInt(_cursorIndexOfTestId));
        _item.setQuestionId(_cursor.getInt(_cursorIndexOfQuestionId));
        // studentId and the four mark columns are checked with isNull first, so SQL NULL comes
        // back as a null boxed value, mirroring how the adapters bind them.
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
        // evaluatedBy, questionType, syncStatus and orderId are read with getInt and no isNull
        // check, matching the primitives the adapters always bind.
        _item.setEvaluatedBy(_cursor.getInt(_cursorIndexOfEvaluatedBy));
        if (_cursor.isNull(_cursorIndexOfObtainednegativemark)) {
          _item.setObtainednegativemark(null);
        } else {
          _item.setObtainednegativemark(_cursor.getDouble(_cursorIndexOfObtainednegativemark));
        }
        _item.setQuestionType(_cursor.getInt(_cursorIndexOfQuestionType));
        // The six string columns go straight through getString, with no isNull branch.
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
      // The list is returned only after every row is mapped; an exception while mapping returns
      // nothing, and the finally block still runs.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit, so the RoomSQLiteQuery
      // can be reused by later reads.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same query and mapping as getUnsyncedEvaluationsByTest, but across all tests: only the limit
   * is bound.
   */
  public List<TestEvaluationModel> getUnsyncedEvaluations(final int limit) {
    // With no testId filter, the first rows by orderId can come from several tests in one batch.
    final String _sql = "SELECT * FROM TBL_TEST_EVALUATION WHERE syncStatus = 0 ORDER BY orderId ASC LIMIT ?";
    // Pooled query sized for its single LIMIT argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Not copied and not cancellable, as in the per-test reader.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup by name guards against a column order that differs from the adapters' insert
      // order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
      final int _cursorIndexOfTotalMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMarks");
      final int _cursorIndexOfNegativeMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeMarks");
      final int _cursorIndexOfObtainedMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "obtainedMarks");
      final int _cursorIndexOfEvaluatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluatedBy");
      final int _cursorIndexOfObtainednegativemark = CursorUtil.getColumnIndexOrThrow(_cursor, "obtainednegativemark");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfEvaluationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationDate");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfFinalEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "finalEvaluation");
      final int _cursorIndexOfAppStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appStatus");
      final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delStatus");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      // Pre-sized to the row count; an empty result yields an empty list.
      final List<TestEvaluationModel> _result = new ArrayList<TestEvaluationModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TestEvaluationModel _item;
        _item = new TestEvaluationModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTestId(_cursor.getInt(_cursorIndexOfTestId));
        _item.setQuestionId(_cursor.getInt(_cursorIndexOfQuestionId));
        // Nullable columns are handled exactly as in the per-test reader, so both methods return
        // identical objects for the same row.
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
      // Returned only after the loop finishes mapping every row.
      return _result;
    } finally {
      // Runs on both return and exception, closing the cursor before the query goes back to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }
}
