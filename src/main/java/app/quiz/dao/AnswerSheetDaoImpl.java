/*
 * Stores and reads the answer sheet of a quiz, one row per question in table tbl_answer_sheet,
 * through a Room RoomDatabase. Writes go through a replacing insertion adapter inside one
 * transaction, and deleteAll() empties the table the same way. List reads bind the test id and any
 * other filter into a pooled RoomSQLiteQuery, map every cursor row field by field into a
 * QuizAnswerSheetModel and release the query before returning. Count reads instead return LiveData
 * whose query is run again whenever the invalidation tracker reports a change to TBL_ANSWER_SHEET.
 * The single optionsConverter turns the options list into text on every bind and back into a list
 * on every read, so the two directions must keep one format.
 */
package app.quiz.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.util.CursorUtil;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaralix.student.quiz.models.QuizAnswerSheetModel;

import app.quiz.converter.OptionsConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements every AnswerSheetDao method over the one RoomDatabase passed to the constructor.
 * Synchronous methods run their SQL on the calling thread, while the LiveData methods defer it
 * until the result is observed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnswerSheetDaoImpl implements AnswerSheetDao {
  // The database that every statement, query, transaction and invalidation subscription in this
  // class runs against. It is set once in the constructor and never replaced.
  public final RoomDatabase __db;

  // The adapter that insert() uses. Its INSERT OR REPLACE means a row that clashes with a stored
  // row on a key or unique constraint replaces the stored row instead of aborting the batch.
  public final EntityInsertionAdapter<QuizAnswerSheetModel> __insertionAdapterOfQuizAnswerSheetModel;

  // One converter instance is shared by the bind path and all four list readers. Whatever text
  // convertToString writes into questioOptionsEntity must be text that convertToList can turn back
  // into the same list.
  public final OptionsConverter optionsConverter = new OptionsConverter();

  // A reusable compiled DELETE statement for deleteAll(). Each use must pair acquire() with
  // release() so the statement can be handed out again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Stores the database and builds the insertion adapter and the delete-all statement. Each one's
  // SQL comes from its createQuery(), which the SharedSQLiteStatement base class calls when it
  // compiles the statement on acquire.
  public AnswerSheetDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Built but never kept; only the replacing adapter and the delete-all statement are stored.
    new EntityInsertionAdapter<QuizAnswerSheetModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `tbl_answer_sheet` (`localId`,`id`,`subjectId`,`subjectName`,`questionType`,`difficultylevel`,`testId`,`questionTitle`,`marks`,`totalOptions`,`negativeMarks`,`passingPercentage`,`obtainedmarks`,`selectedOptionId`,`selectedAnsString`,`answerStr`,`feedback`,`startedFrom`,`submittedDateTime`,`attemptedStatus`,`correctAnswerStatus`,`questioOptionsEntity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizAnswerSheetModel value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getSubjectId());
        if (value.getSubjectName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubjectName());
        }
        stmt.bindLong(5, value.getQuestionType());
        stmt.bindLong(6, value.getDifficultylevel());
        stmt.bindLong(7, value.getTestId());
        if (value.getQuestionTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuestionTitle());
        }
        if (value.getMarks() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getMarks());
        }
        stmt.bindLong(10, value.getTotalOptions());
        if (value.getNegativeMarks() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getNegativeMarks());
        }
        if (value.getPassingPercentage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPassingPercentage());
        }
        if (value.getObtainedmarks() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getObtainedmarks());
        }
        stmt.bindLong(14, value.getSelectedOptionId());
        if (value.getSelectedAnsString() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSelectedAnsString());
        }
        if (value.getAnswerStr() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAnswerStr());
        }
        if (value.getFeedback() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFeedback());
        }
        if (value.getStartedFrom() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStartedFrom());
        }
        if (value.getSubmittedDateTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSubmittedDateTime());
        }
        if (value.getAttemptedStatus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAttemptedStatus());
        }
        if (value.getCorrectAnswerStatus() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCorrectAnswerStatus());
        }
        final String _tmp;
        _tmp = optionsConverter.convertToString(value.getQuestioOptionsEntity());
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp);
        }
      }
    };
    // Stored adapter behind insert(). For each item, the base class compiles the query from
    // createQuery(), calls bind() and executes the insert.
    this.__insertionAdapterOfQuizAnswerSheetModel = new EntityInsertionAdapter<QuizAnswerSheetModel>(__db) {
      @Override
      public String createQuery() {
        // There are 22 columns and 22 placeholders. nullif(?, 0) turns a bound localId of 0 into
        // SQL NULL, so a model whose localId is still 0 does not write 0 into that column, and the
        // table definition decides what it receives. Any other localId, for example 5, is written
        // as 5.
        return "INSERT OR REPLACE INTO `tbl_answer_sheet` (`localId`,`id`,`subjectId`,`subjectName`,`questionType`,`difficultylevel`,`testId`,`questionTitle`,`marks`,`totalOptions`,`negativeMarks`,`passingPercentage`,`obtainedmarks`,`selectedOptionId`,`selectedAnsString`,`answerStr`,`feedback`,`startedFrom`,`submittedDateTime`,`attemptedStatus`,`correctAnswerStatus`,`questioOptionsEntity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizAnswerSheetModel value) {
        // Bind positions 1 to 22 follow the column list in createQuery() one for one. Adding, removing or
        // reordering a column means changing both, or values shift into the wrong columns.
        stmt.bindLong(1, value.getLocalId());
        // id, subjectId and the other integer fields are bound directly with bindLong and have no
        // null branch, unlike the text and decimal fields.
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getSubjectId());
        // Nullable text fields are bound as SQL NULL when they are null, because bindString does
        // not accept a null value. The readers later get the null back from getString.
        if (value.getSubjectName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubjectName());
        }
        stmt.bindLong(5, value.getQuestionType());
        stmt.bindLong(6, value.getDifficultylevel());
        stmt.bindLong(7, value.getTestId());
        if (value.getQuestionTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuestionTitle());
        }
        // marks is a Double. A null is stored as NULL instead of being unboxed, which keeps "no
        // marks" separate from 0.0. The readers restore that separation with an isNull check
        // before getDouble.
        if (value.getMarks() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getMarks());
        }
        stmt.bindLong(10, value.getTotalOptions());
        // negativeMarks follows the same nullable-Double pattern as marks. A null stays NULL in
        // the column and is not stored as a zero penalty.
        if (value.getNegativeMarks() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getNegativeMarks());
        }
        // passingPercentage is bound as text, not as a number, and the readers fetch it with
        // getString. Changing its Java type means changing both sides.
        if (value.getPassingPercentage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPassingPercentage());
        }
        // obtainedmarks is the third nullable Double and is handled like marks, so an unscored row
        // keeps NULL here rather than 0.0.
        if (value.getObtainedmarks() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getObtainedmarks());
        }
        // selectedOptionId is bound as a plain long with no null branch, so every inserted row
        // gets an integer in this column.
        stmt.bindLong(14, value.getSelectedOptionId());
        if (value.getSelectedAnsString() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSelectedAnsString());
        }
        if (value.getAnswerStr() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAnswerStr());
        }
        if (value.getFeedback() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFeedback());
        }
        if (value.getStartedFrom() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStartedFrom());
        }
        if (value.getSubmittedDateTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSubmittedDateTime());
        }
        // attemptedStatus is stored as text. The count and list queries below match it against the
        // literals 'Y' and 'N' or against a caller's string, so the exact stored text decides
        // which queries see the row.
        if (value.getAttemptedStatus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAttemptedStatus());
        }
        // correctAnswerStatus is also free text. getByCorrectAnswerStatus and
        // countByCorrectAnswerStatus compare it for exact equality with the argument they receive.
        if (value.getCorrectAnswerStatus() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCorrectAnswerStatus());
        }
        final String _tmp;
        // The options list is stored as one text value. If convertToString returns null, the
        // column gets SQL NULL, and on read that null is passed straight to convertToList.
        _tmp = optionsConverter.convertToString(value.getQuestioOptionsEntity());
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<QuizAnswerSheetModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tbl_answer_sheet` SET `localId` = ?,`id` = ?,`subjectId` = ?,`subjectName` = ?,`questionType` = ?,`difficultylevel` = ?,`testId` = ?,`questionTitle` = ?,`marks` = ?,`totalOptions` = ?,`negativeMarks` = ?,`passingPercentage` = ?,`obtainedmarks` = ?,`selectedOptionId` = ?,`selectedAnsString` = ?,`answerStr` = ?,`feedback` = ?,`startedFrom` = ?,`submittedDateTime` = ?,`attemptedStatus` = ?,`correctAnswerStatus` = ?,`questioOptionsEntity` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizAnswerSheetModel value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getSubjectId());
        if (value.getSubjectName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubjectName());
        }
        stmt.bindLong(5, value.getQuestionType());
        stmt.bindLong(6, value.getDifficultylevel());
        stmt.bindLong(7, value.getTestId());
        if (value.getQuestionTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuestionTitle());
        }
        if (value.getMarks() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getMarks());
        }
        stmt.bindLong(10, value.getTotalOptions());
        if (value.getNegativeMarks() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getNegativeMarks());
        }
        if (value.getPassingPercentage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPassingPercentage());
        }
        if (value.getObtainedmarks() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getObtainedmarks());
        }
        stmt.bindLong(14, value.getSelectedOptionId());
        if (value.getSelectedAnsString() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSelectedAnsString());
        }
        if (value.getAnswerStr() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAnswerStr());
        }
        if (value.getFeedback() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFeedback());
        }
        if (value.getStartedFrom() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStartedFrom());
        }
        if (value.getSubmittedDateTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSubmittedDateTime());
        }
        if (value.getAttemptedStatus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAttemptedStatus());
        }
        if (value.getCorrectAnswerStatus() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCorrectAnswerStatus());
        }
        final String _tmp;
        _tmp = optionsConverter.convertToString(value.getQuestioOptionsEntity());
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp);
        }
        stmt.bindLong(23, value.getLocalId());
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM TBL_QUESTIONS WHERE testId = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM TBL_ANSWER_SHEET";
      }
    };
  }

  // Inserts every item in a single transaction, so either all rows are written or, if any insert
  // throws, none are. An empty list opens and commits a transaction that writes nothing.
  @Override
  public void insert(List<QuizAnswerSheetModel> items) {
    // Room throws here if the call is made from inside a suspending transaction, which this
    // blocking method cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes each item in list order with the one compiled statement.
      // With OR REPLACE, a later item that clashes with an earlier one in the same list overwrites
      // it.
      __insertionAdapterOfQuizAnswerSheetModel.insert(items);
      // Marks the transaction for commit. It is reached only if every insert above returned
      // normally. Without it, endTransaction() rolls the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and exception, so the transaction is always closed. Whether it
      // commits depends only on the call above.
      __db.endTransaction();
    }
  }

  // Returns every row whose testId equals mTestId, in whatever order SQLite yields them. If no row
  // matches, the result is an empty list, never null.
  @Override
  public List<QuizAnswerSheetModel> getByTestId(int mTestId) {
    final String _sql = "SELECT * FROM TBL_ANSWER_SHEET WHERE testId = ?";
    // Takes a pooled query object sized for one argument. It must be released after use, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1 and match the single ? in the SQL.
    _statement.bindLong(_argIndex, mTestId);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. The false and null arguments mean the cursor is not
    // copied into memory first and no cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the order of columns
      // returned by SELECT * does not matter. A missing column throws here before any row is read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfDifficultylevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultylevel");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfQuestionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "questionTitle");
      final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
      final int _cursorIndexOfTotalOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalOptions");
      final int _cursorIndexOfNegativeMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeMarks");
      final int _cursorIndexOfPassingPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "passingPercentage");
      final int _cursorIndexOfObtainedmarks = CursorUtil.getColumnIndexOrThrow(_cursor, "obtainedmarks");
      final int _cursorIndexOfSelectedOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOptionId");
      final int _cursorIndexOfSelectedAnsString = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedAnsString");
      final int _cursorIndexOfAnswerStr = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStr");
      final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
      final int _cursorIndexOfStartedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "startedFrom");
      final int _cursorIndexOfSubmittedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedDateTime");
      final int _cursorIndexOfAttemptedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedStatus");
      final int _cursorIndexOfCorrectAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswerStatus");
      final int _cursorIndexOfQuestioOptionsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "questioOptionsEntity");
      // Sized from getCount() so the list does not grow while rows are added.
      final List<QuizAnswerSheetModel> _result = new ArrayList<QuizAnswerSheetModel>(_cursor.getCount());
      // The cursor starts before the first row, so each moveToNext() reads one row. An empty
      // result skips the loop and returns the empty list.
      while (_cursor.moveToNext()) {
        final QuizAnswerSheetModel _item;
        _item = new QuizAnswerSheetModel();
        final int _tmpLocalId;
        // Integer columns are read with getInt without an isNull check, matching the way they are
        // written with bindLong and no null branch.
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _item.setSubjectId(_tmpSubjectId);
        final String _tmpSubjectName;
        // getString yields null for a NULL column, so a text field that was null on insert comes
        // back as null here.
        _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
        _item.setSubjectName(_tmpSubjectName);
        final int _tmpQuestionType;
        _tmpQuestionType = _cursor.getInt(_cursorIndexOfQuestionType);
        _item.setQuestionType(_tmpQuestionType);
        final int _tmpDifficultylevel;
        _tmpDifficultylevel = _cursor.getInt(_cursorIndexOfDifficultylevel);
        _item.setDifficultylevel(_tmpDifficultylevel);
        final int _tmpTestId;
        _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
        _item.setTestId(_tmpTestId);
        final String _tmpQuestionTitle;
        _tmpQuestionTitle = _cursor.getString(_cursorIndexOfQuestionTitle);
        _item.setQuestionTitle(_tmpQuestionTitle);
        final Double _tmpMarks;
        // The isNull check comes before getDouble so a stored NULL becomes a null Double rather
        // than a number. Example: a row inserted with marks null reads back with getMarks() null,
        // and one with 2.5 reads back as 2.5.
        if (_cursor.isNull(_cursorIndexOfMarks)) {
          _tmpMarks = null;
        } else {
          _tmpMarks = _cursor.getDouble(_cursorIndexOfMarks);
        }
        _item.setMarks(_tmpMarks);
        final int _tmpTotalOptions;
        _tmpTotalOptions = _cursor.getInt(_cursorIndexOfTotalOptions);
        _item.setTotalOptions(_tmpTotalOptions);
        final Double _tmpNegativeMarks;
        if (_cursor.isNull(_cursorIndexOfNegativeMarks)) {
          _tmpNegativeMarks = null;
        } else {
          _tmpNegativeMarks = _cursor.getDouble(_cursorIndexOfNegativeMarks);
        }
        _item.setNegativeMarks(_tmpNegativeMarks);
        final String _tmpPassingPercentage;
        // Read as a string to match the bindString used on insert.
        _tmpPassingPercentage = _cursor.getString(_cursorIndexOfPassingPercentage);
        _item.setPassingPercentage(_tmpPassingPercentage);
        final Double _tmpObtainedmarks;
        if (_cursor.isNull(_cursorIndexOfObtainedmarks)) {
          _tmpObtainedmarks = null;
        } else {
          _tmpObtainedmarks = _cursor.getDouble(_cursorIndexOfObtainedmarks);
        }
        _item.setObtainedmarks(_tmpObtainedmarks);
        final int _tmpSelectedOptionId;
        _tmpSelectedOptionId = _cursor.getInt(_cursorIndexOfSelectedOptionId);
        _item.setSelectedOptionId(_tmpSelectedOptionId);
        final String _tmpSelectedAnsString;
        _tmpSelectedAnsString = _cursor.getString(_cursorIndexOfSelectedAnsString);
        _item.setSelectedAnsString(_tmpSelectedAnsString);
        final String _tmpAnswerStr;
        _tmpAnswerStr = _cursor.getString(_cursorIndexOfAnswerStr);
        _item.setAnswerStr(_tmpAnswerStr);
        final String _tmpFeedback;
        _tmpFeedback = _cursor.getString(_cursorIndexOfFeedback);
        _item.setFeedback(_tmpFeedback);
        final String _tmpStartedFrom;
        _tmpStartedFrom = _cursor.getString(_cursorIndexOfStartedFrom);
        _item.setStartedFrom(_tmpStartedFrom);
        final String _tmpSubmittedDateTime;
        _tmpSubmittedDateTime = _cursor.getString(_cursorIndexOfSubmittedDateTime);
        _item.setSubmittedDateTime(_tmpSubmittedDateTime);
        final String _tmpAttemptedStatus;
        _tmpAttemptedStatus = _cursor.getString(_cursorIndexOfAttemptedStatus);
        _item.setAttemptedStatus(_tmpAttemptedStatus);
        final String _tmpCorrectAnswerStatus;
        _tmpCorrectAnswerStatus = _cursor.getString(_cursorIndexOfCorrectAnswerStatus);
        _item.setCorrectAnswerStatus(_tmpCorrectAnswerStatus);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfQuestioOptionsEntity);
        // The stored options text, or null for a NULL column, is handed to the same converter used
        // on insert to rebuild the list.
        _item.setQuestioOptionsEntity(optionsConverter.convertToList(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and release() runs on the statement even if mapping a row throws, so
      // neither outlives this call.
      _cursor.close();
      // Returns the query object to its pool. Because this runs in finally, a row that fails to
      // map still frees both the cursor and the statement.
      _statement.release();
    }
  }

  // Returns the rows of one test whose questionType matches and whose attemptedStatus is exactly
  // 'Y'. An empty list means no attempted question of that type.
  @Override
  public List<QuizAnswerSheetModel> getAttemptedByTypeAndTest(int testId, int questionType) {
    // questionType is the first placeholder and testId the second, which is the reverse of the
    // method's parameter order.
    final String _sql = "SELECT * FROM TBL_ANSWER_SHEET WHERE questionType =? AND attemptedStatus =='Y' AND testId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 takes questionType, not the first parameter. Example: a call with testId 7 and
    // questionType 2 binds 2 here and 7 at index 2.
    _statement.bindLong(_argIndex, questionType);
    _argIndex = 2;
    // Index 2 takes testId, completing the swapped order that the SQL requires.
    _statement.bindLong(_argIndex, testId);
    __db.assertNotSuspendingTransaction();
    // Like getByTestId, this runs synchronously on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfDifficultylevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultylevel");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfQuestionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "questionTitle");
      final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
      final int _cursorIndexOfTotalOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalOptions");
      final int _cursorIndexOfNegativeMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeMarks");
      final int _cursorIndexOfPassingPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "passingPercentage");
      final int _cursorIndexOfObtainedmarks = CursorUtil.getColumnIndexOrThrow(_cursor, "obtainedmarks");
      final int _cursorIndexOfSelectedOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOptionId");
      final int _cursorIndexOfSelectedAnsString = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedAnsString");
      final int _cursorIndexOfAnswerStr = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStr");
      final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
      final int _cursorIndexOfStartedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "startedFrom");
      final int _cursorIndexOfSubmittedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedDateTime");
      final int _cursorIndexOfAttemptedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedStatus");
      final int _cursorIndexOfCorrectAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswerStatus");
      final int _cursorIndexOfQuestioOptionsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "questioOptionsEntity");
      final List<QuizAnswerSheetModel> _result = new ArrayList<QuizAnswerSheetModel>(_cursor.getCount());
      // Row mapping is the same field-for-field copy used in getByTestId. A change to the model's
      // columns has to be repeated in each reader.
      while (_cursor.moveToNext()) {
        final QuizAnswerSheetModel _item;
        _item = new QuizAnswerSheetModel();
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _item.setSubjectId(_tmpSubjectId);
        final String _tmpSubjectName;
        _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
        _item.setSubjectName(_tmpSubjectName);
        final int _tmpQuestionType;
        _tmpQuestionType = _cursor.getInt(_cursorIndexOfQuestionType);
        _item.setQuestionType(_tmpQuestionType);
        final int _tmpDifficultylevel;
        _tmpDifficultylevel = _cursor.getInt(_cursorIndexOfDifficultylevel);
        _item.setDifficultylevel(_tmpDifficultylevel);
        final int _tmpTestId;
        _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
        _item.setTestId(_tmpTestId);
        final String _tmpQuestionTitle;
        _tmpQuestionTitle = _cursor.getString(_cursorIndexOfQuestionTitle);
        _item.setQuestionTitle(_tmpQuestionTitle);
        final Double _tmpMarks;
        // Same isNull-before-getDouble handling as in getByTestId, so an attempted row with no
        // marks still reads back as null.
        if (_cursor.isNull(_cursorIndexOfMarks)) {
          _tmpMarks = null;
        } else {
          _tmpMarks = _cursor.getDouble(_cursorIndexOfMarks);
        }
        _item.setMarks(_tmpMarks);
        final int _tmpTotalOptions;
        _tmpTotalOptions = _cursor.getInt(_cursorIndexOfTotalOptions);
        _item.setTotalOptions(_tmpTotalOptions);
        final Double _tmpNegativeMarks;
        if (_cursor.isNull(_cursorIndexOfNegativeMarks)) {
          _tmpNegativeMarks = null;
        } else {
          _tmpNegativeMarks = _cursor.getDouble(_cursorIndexOfNegativeMarks);
        }
        _item.setNegativeMarks(_tmpNegativeMarks);
        final String _tmpPassingPercentage;
        _tmpPassingPercentage = _cursor.getString(_cursorIndexOfPassingPercentage);
        _item.setPassingPercentage(_tmpPassingPercentage);
        final Double _tmpObtainedmarks;
        if (_cursor.isNull(_cursorIndexOfObtainedmarks)) {
          _tmpObtainedmarks = null;
        } else {
          _tmpObtainedmarks = _cursor.getDouble(_cursorIndexOfObtainedmarks);
        }
        _item.setObtainedmarks(_tmpObtainedmarks);
        final int _tmpSelectedOptionId;
        _tmpSelectedOptionId = _cursor.getInt(_cursorIndexOfSelectedOptionId);
        _item.setSelectedOptionId(_tmpSelectedOptionId);
        final String _tmpSelectedAnsString;
        _tmpSelectedAnsString = _cursor.getString(_cursorIndexOfSelectedAnsString);
        _item.setSelectedAnsString(_tmpSelectedAnsString);
        final String _tmpAnswerStr;
        _tmpAnswerStr = _cursor.getString(_cursorIndexOfAnswerStr);
        _item.setAnswerStr(_tmpAnswerStr);
        final String _tmpFeedback;
        _tmpFeedback = _cursor.getString(_cursorIndexOfFeedback);
        _item.setFeedback(_tmpFeedback);
        final String _tmpStartedFrom;
        _tmpStartedFrom = _cursor.getString(_cursorIndexOfStartedFrom);
        _item.setStartedFrom(_tmpStartedFrom);
        final String _tmpSubmittedDateTime;
        _tmpSubmittedDateTime = _cursor.getString(_cursorIndexOfSubmittedDateTime);
        _item.setSubmittedDateTime(_tmpSubmittedDateTime);
        final String _tmpAttemptedStatus;
        _tmpAttemptedStatus = _cursor.getString(_cursorIndexOfAttemptedStatus);
        _item.setAttemptedStatus(_tmpAttemptedStatus);
        final String _tmpCorrectAnswerStatus;
        _tmpCorrectAnswerStatus = _cursor.getString(_cursorIndexOfCorrectAnswerStatus);
        _item.setCorrectAnswerStatus(_tmpCorrectAnswerStatus);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfQuestioOptionsEntity);
        // The options text is converted back into a list for every returned row.
        _item.setQuestioOptionsEntity(optionsConverter.convertToList(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the query released even if mapping throws.
      _statement.release();
    }
  }

  // Returns the rows of one test whose correctAnswerStatus equals the given string exactly. The
  // comparison is SQL =, so case and spacing in the stored text must match.
  @Override
  public List<QuizAnswerSheetModel> getByCorrectAnswerStatus(int testid,
      String correctAnswerStatus) {
    final String _sql = "SELECT * FROM TBL_ANSWER_SHEET WHERE correctAnswerStatus =? AND testId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null status is bound as SQL NULL. Since correctAnswerStatus = NULL is never true in SQL, a
    // null argument always produces an empty list, even when rows with a NULL status exist.
    if (correctAnswerStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, correctAnswerStatus);
    }
    _argIndex = 2;
    // The test id goes to the second placeholder, after the status.
    _statement.bindLong(_argIndex, testid);
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread, like the other list readers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfDifficultylevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultylevel");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfQuestionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "questionTitle");
      final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
      final int _cursorIndexOfTotalOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalOptions");
      final int _cursorIndexOfNegativeMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeMarks");
      final int _cursorIndexOfPassingPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "passingPercentage");
      final int _cursorIndexOfObtainedmarks = CursorUtil.getColumnIndexOrThrow(_cursor, "obtainedmarks");
      final int _cursorIndexOfSelectedOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOptionId");
      final int _cursorIndexOfSelectedAnsString = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedAnsString");
      final int _cursorIndexOfAnswerStr = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStr");
      final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
      final int _cursorIndexOfStartedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "startedFrom");
      final int _cursorIndexOfSubmittedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedDateTime");
      final int _cursorIndexOfAttemptedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedStatus");
      final int _cursorIndexOfCorrectAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswerStatus");
      final int _cursorIndexOfQuestioOptionsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "questioOptionsEntity");
      final List<QuizAnswerSheetModel> _result = new ArrayList<QuizAnswerSheetModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuizAnswerSheetModel _item;
        _item = new QuizAnswerSheetModel();
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _item.setSubjectId(_tmpSubjectId);
        final String _tmpSubjectName;
        _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
        _item.setSubjectName(_tmpSubjectName);
        final int _tmpQuestionType;
        _tmpQuestionType = _cursor.getInt(_cursorIndexOfQuestionType);
        _item.setQuestionType(_tmpQuestionType);
        final int _tmpDifficultylevel;
        _tmpDifficultylevel = _cursor.getInt(_cursorIndexOfDifficultylevel);
        _item.setDifficultylevel(_tmpDifficultylevel);
        final int _tmpTestId;
        _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
        _item.setTestId(_tmpTestId);
        final String _tmpQuestionTitle;
        _tmpQuestionTitle = _cursor.getString(_cursorIndexOfQuestionTitle);
        _item.setQuestionTitle(_tmpQuestionTitle);
        final Double _tmpMarks;
        if (_cursor.isNull(_cursorIndexOfMarks)) {
          _tmpMarks = null;
        } else {
          _tmpMarks = _cursor.getDouble(_cursorIndexOfMarks);
        }
        _item.setMarks(_tmpMarks);
        final int _tmpTotalOptions;
        _tmpTotalOptions = _cursor.getInt(_cursorIndexOfTotalOptions);
        _item.setTotalOptions(_tmpTotalOptions);
        final Double _tmpNegativeMarks;
        if (_cursor.isNull(_cursorIndexOfNegativeMarks)) {
          _tmpNegativeMarks = null;
        } else {
          _tmpNegativeMarks = _cursor.getDouble(_cursorIndexOfNegativeMarks);
        }
        _item.setNegativeMarks(_tmpNegativeMarks);
        final String _tmpPassingPercentage;
        _tmpPassingPercentage = _cursor.getString(_cursorIndexOfPassingPercentage);
        _item.setPassingPercentage(_tmpPassingPercentage);
        final Double _tmpObtainedmarks;
        if (_cursor.isNull(_cursorIndexOfObtainedmarks)) {
          _tmpObtainedmarks = null;
        } else {
          _tmpObtainedmarks = _cursor.getDouble(_cursorIndexOfObtainedmarks);
        }
        _item.setObtainedmarks(_tmpObtainedmarks);
        final int _tmpSelectedOptionId;
        _tmpSelectedOptionId = _cursor.getInt(_cursorIndexOfSelectedOptionId);
        _item.setSelectedOptionId(_tmpSelectedOptionId);
        final String _tmpSelectedAnsString;
        _tmpSelectedAnsString = _cursor.getString(_cursorIndexOfSelectedAnsString);
        _item.setSelectedAnsString(_tmpSelectedAnsString);
        final String _tmpAnswerStr;
        _tmpAnswerStr = _cursor.getString(_cursorIndexOfAnswerStr);
        _item.setAnswerStr(_tmpAnswerStr);
        final String _tmpFeedback;
        _tmpFeedback = _cursor.getString(_cursorIndexOfFeedback);
        _item.setFeedback(_tmpFeedback);
        final String _tmpStartedFrom;
        _tmpStartedFrom = _cursor.getString(_cursorIndexOfStartedFrom);
        _item.setStartedFrom(_tmpStartedFrom);
        final String _tmpSubmittedDateTime;
        _tmpSubmittedDateTime = _cursor.getString(_cursorIndexOfSubmittedDateTime);
        _item.setSubmittedDateTime(_tmpSubmittedDateTime);
        final String _tmpAttemptedStatus;
        _tmpAttemptedStatus = _cursor.getString(_cursorIndexOfAttemptedStatus);
        _item.setAttemptedStatus(_tmpAttemptedStatus);
        final String _tmpCorrectAnswerStatus;
        _tmpCorrectAnswerStatus = _cursor.getString(_cursorIndexOfCorrectAnswerStatus);
        _item.setCorrectAnswerStatus(_tmpCorrectAnswerStatus);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfQuestioOptionsEntity);
        // The options column is rebuilt into a list exactly as in the other readers.
        _item.setQuestioOptionsEntity(optionsConverter.convertToList(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query goes back to its pool only after the cursor has been closed.
      _statement.release();
    }
  }

  // Returns a LiveData count of rows in the test whose attemptedStatus is exactly 'N'. The query
  // does not run now. The invalidation tracker runs call() when the LiveData is observed and again
  // after each change it reports for TBL_ANSWER_SHEET.
  @Override
  public LiveData<Integer> countUnattempted(int testid) {
    // Only the literal 'N' is counted. A row whose status is NULL or any other text is counted
    // neither here nor in countAttemptedByTypeAndTest.
    final String _sql = "SELECT COUNT(*) FROM TBL_ANSWER_SHEET WHERE attemptedStatus =='N' AND testId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, here. The same bound statement is reused for every later run of
    // call(), so the test id stays fixed for the life of this LiveData.
    _statement.bindLong(_argIndex, testid);
    // The table array lists what the tracker watches. The false argument means call() is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TBL_ANSWER_SHEET"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Each run opens a new cursor over the same pre-bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one row even when nothing matches, so the usual result is a number
          // such as 0 or 12. null is returned only if the cursor has no row or its value is NULL.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement has to stay open for the next
          // invalidation.
          _cursor.close();
        }
      }

      // release() on the shared statement is deferred to finalize because call() may run more than once.
      @Override
      public void finalize() {
        // The statement is released only when this Callable is finalized, because call() may still
        // run again.
        _statement.release();
      }
    });
  }

  // LiveData count of attempted ('Y') rows of one question type in one test. It is refreshed on
  // TBL_ANSWER_SHEET changes, like countUnattempted.
  @Override
  public LiveData<Integer> countAttemptedByTypeAndTest(int testId, int questionType) {
    // This is the COUNT(*) form of the query in getAttemptedByTypeAndTest, so for the same
    // arguments it matches the size of that method's list at the moment both run.
    final String _sql = "SELECT COUNT(*) FROM TBL_ANSWER_SHEET WHERE questionType =? AND attemptedStatus =='Y' AND testId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in getAttemptedByTypeAndTest, questionType fills index 1 and testId fills index 2, the
    // reverse of the parameter order.
    _statement.bindLong(_argIndex, questionType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, testId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TBL_ANSWER_SHEET"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // One row is expected from COUNT(*). The null branches cover a missing row or a NULL
          // value.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run. The bound statement is kept for the next run.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The shared statement is released here rather than after each call().
        _statement.release();
      }
    });
  }

  // LiveData count of rows in one test whose correctAnswerStatus equals the argument exactly. It
  // is re-run whenever the tracker reports TBL_ANSWER_SHEET changed.
  @Override
  public LiveData<Integer> countByCorrectAnswerStatus(int testid, String correctAnswerStatus) {
    final String _sql = "SELECT COUNT(*) FROM TBL_ANSWER_SHEET WHERE correctAnswerStatus =? AND testId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and since = NULL matches nothing, the LiveData then always
    // reports 0.
    if (correctAnswerStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, correctAnswerStatus);
    }
    _argIndex = 2;
    // testid fills the second placeholder, after the status string.
    _statement.bindLong(_argIndex, testid);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TBL_ANSWER_SHEET"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one row, so matching rows give their number and no matches give 0, not
          // null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Each evaluation closes its own cursor. The statement lives on until finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released once, when the Callable is finalized.
        _statement.release();
      }
    });
  }

  // Returns the rows of one test whose attemptedStatus equals attemptedStaus exactly. Called with
  // "N", it lists the rows that countUnattempted counts for the same test.
  @Override
  public List<QuizAnswerSheetModel> getByAttemptedStatus(int testid, String attemptedStaus) {
    final String _sql = "SELECT * FROM TBL_ANSWER_SHEET WHERE attemptedStatus =? AND testId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null attemptedStaus binds SQL NULL, which makes the = comparison never true, so the list
    // is empty.
    if (attemptedStaus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attemptedStaus);
    }
    _argIndex = 2;
    // The test id is bound at index 2, after the status.
    _statement.bindLong(_argIndex, testid);
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfDifficultylevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultylevel");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfQuestionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "questionTitle");
      final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
      final int _cursorIndexOfTotalOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalOptions");
      final int _cursorIndexOfNegativeMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeMarks");
      final int _cursorIndexOfPassingPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "passingPercentage");
      final int _cursorIndexOfObtainedmarks = CursorUtil.getColumnIndexOrThrow(_cursor, "obtainedmarks");
      final int _cursorIndexOfSelectedOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOptionId");
      final int _cursorIndexOfSelectedAnsString = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedAnsString");
      final int _cursorIndexOfAnswerStr = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStr");
      final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
      final int _cursorIndexOfStartedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "startedFrom");
      final int _cursorIndexOfSubmittedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedDateTime");
      final int _cursorIndexOfAttemptedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedStatus");
      final int _cursorIndexOfCorrectAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswerStatus");
      final int _cursorIndexOfQuestioOptionsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "questioOptionsEntity");
      final List<QuizAnswerSheetModel> _result = new ArrayList<QuizAnswerSheetModel>(_cursor.getCount());
      // Each row is copied into a new model with the same field mapping as the other readers.
      while (_cursor.moveToNext()) {
        final QuizAnswerSheetModel _item;
        _item = new QuizAnswerSheetModel();
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _item.setSubjectId(_tmpSubjectId);
        final String _tmpSubjectName;
        _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
        _item.setSubjectName(_tmpSubjectName);
        final int _tmpQuestionType;
        _tmpQuestionType = _cursor.getInt(_cursorIndexOfQuestionType);
        _item.setQuestionType(_tmpQuestionType);
        final int _tmpDifficultylevel;
        _tmpDifficultylevel = _cursor.getInt(_cursorIndexOfDifficultylevel);
        _item.setDifficultylevel(_tmpDifficultylevel);
        final int _tmpTestId;
        _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
        _item.setTestId(_tmpTestId);
        final String _tmpQuestionTitle;
        _tmpQuestionTitle = _cursor.getString(_cursorIndexOfQuestionTitle);
        _item.setQuestionTitle(_tmpQuestionTitle);
        final Double _tmpMarks;
        if (_cursor.isNull(_cursorIndexOfMarks)) {
          _tmpMarks = null;
        } else {
          _tmpMarks = _cursor.getDouble(_cursorIndexOfMarks);
        }
        _item.setMarks(_tmpMarks);
        final int _tmpTotalOptions;
        _tmpTotalOptions = _cursor.getInt(_cursorIndexOfTotalOptions);
        _item.setTotalOptions(_tmpTotalOptions);
        final Double _tmpNegativeMarks;
        if (_cursor.isNull(_cursorIndexOfNegativeMarks)) {
          _tmpNegativeMarks = null;
        } else {
          _tmpNegativeMarks = _cursor.getDouble(_cursorIndexOfNegativeMarks);
        }
        _item.setNegativeMarks(_tmpNegativeMarks);
        final String _tmpPassingPercentage;
        _tmpPassingPercentage = _cursor.getString(_cursorIndexOfPassingPercentage);
        _item.setPassingPercentage(_tmpPassingPercentage);
        final Double _tmpObtainedmarks;
        if (_cursor.isNull(_cursorIndexOfObtainedmarks)) {
          _tmpObtainedmarks = null;
        } else {
          _tmpObtainedmarks = _cursor.getDouble(_cursorIndexOfObtainedmarks);
        }
        _item.setObtainedmarks(_tmpObtainedmarks);
        final int _tmpSelectedOptionId;
        _tmpSelectedOptionId = _cursor.getInt(_cursorIndexOfSelectedOptionId);
        _item.setSelectedOptionId(_tmpSelectedOptionId);
        final String _tmpSelectedAnsString;
        _tmpSelectedAnsString = _cursor.getString(_cursorIndexOfSelectedAnsString);
        _item.setSelectedAnsString(_tmpSelectedAnsString);
        final String _tmpAnswerStr;
        _tmpAnswerStr = _cursor.getString(_cursorIndexOfAnswerStr);
        _item.setAnswerStr(_tmpAnswerStr);
        final String _tmpFeedback;
        _tmpFeedback = _cursor.getString(_cursorIndexOfFeedback);
        _item.setFeedback(_tmpFeedback);
        final String _tmpStartedFrom;
        _tmpStartedFrom = _cursor.getString(_cursorIndexOfStartedFrom);
        _item.setStartedFrom(_tmpStartedFrom);
        final String _tmpSubmittedDateTime;
        _tmpSubmittedDateTime = _cursor.getString(_cursorIndexOfSubmittedDateTime);
        _item.setSubmittedDateTime(_tmpSubmittedDateTime);
        final String _tmpAttemptedStatus;
        _tmpAttemptedStatus = _cursor.getString(_cursorIndexOfAttemptedStatus);
        _item.setAttemptedStatus(_tmpAttemptedStatus);
        final String _tmpCorrectAnswerStatus;
        _tmpCorrectAnswerStatus = _cursor.getString(_cursorIndexOfCorrectAnswerStatus);
        _item.setCorrectAnswerStatus(_tmpCorrectAnswerStatus);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfQuestioOptionsEntity);
        // The stored options text is rebuilt into a list by the shared converter.
        _item.setQuestioOptionsEntity(optionsConverter.convertToList(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released in finally, so it is returned even if a row fails to map.
      _statement.release();
    }
  }

  // Deletes every row of the table, for all tests at once. No test id is taken.
  @Override
  public void deleteAll() {
    // This blocking call is rejected if it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Acquires the shared compiled DELETE. If it is not in use elsewhere, the same compiled
    // statement is reused on each call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // setTransactionSuccessful() is reached only if the statement returns without throwing. The finally block runs
    // endTransaction() and hands _stmt back to __preparedStmtOfDeleteAll either way.
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is not used, so an already empty table is not treated
      // as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is handed back only after the transaction has ended, so another caller
      // cannot acquire it while this delete is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
