/*
 * Stores and reads quiz question rows in the tbl_questions table through Room. The constructor
 * prepares a replacing batch insert and a set of reusable single-statement updates and deletes.
 * Each write method binds its arguments and runs its statement inside its own transaction, while
 * each read method selects full rows and maps every column back onto a new QuizQuestionModel. The
 * question details list passes through OptionsConverter on the way in and on the way out. A
 * syncStatus of 0 marks a row as waiting to be sent: the answer, review and feedback updates reset
 * it to 0, the unsynced queries select on it, and updateServerId and updateSyncStatusByQuestionIds
 * write whatever value the caller passes.
 */
package app.quiz.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import app.quiz.converter.OptionsConverter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaralix.student.quiz.models.QuizQuestionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements QuizQuestionDao against the single RoomDatabase passed to the constructor. The
 * prepared statements, the insert adapter and the read queries all run on that database. Besides
 * them, the only shared state is the converter instance, which both the insert binding and the row
 * mapping use.
 */
public final class QuestionDaoImpl implements QuizQuestionDao {
    /**
     * Database handle used for transactions, the calling-context check, the read queries and the
     * per-call compilation in updateSyncStatusByQuestionIds.
     */
    private final RoomDatabase __db;

    /**
     * Insert adapter behind insertOrReplaceAll. Its statement uses INSERT OR REPLACE, so a row
     * that collides with an existing key or unique value takes the old row's place instead of
     * failing the batch.
     */
    private final EntityInsertionAdapter<QuizQuestionModel> __insertionAdapterOfQuizQuestionModel;

    /**
     * One converter instance serves every bind method and every row mapping. It turns the question
     * details list into the text stored in the questionDetailslist column and turns that text back
     * into a list.
     */
    private final OptionsConverter detailsConverter = new OptionsConverter();

    /**
     * Shared statement for updateReviewStatus. It also resets syncStatus to 0, so the row shows up
     * again in the unsynced queries.
     */
    private final SharedSQLiteStatement updateReviewStatusQuery;

    /**
     * Shared statement for updateFeedback. Like the review statement, it resets syncStatus to 0
     * alongside the new text.
     */
    private final SharedSQLiteStatement updateFeedbackQuery;

    /**
     * Shared statement for updateQuestionAsDone. It writes the chosen option id and the answer
     * text together and resets syncStatus to 0.
     */
    private final SharedSQLiteStatement updateSelectedOptionQuery;

    private final SharedSQLiteStatement updateSelectedAnsQuery;

    /**
     * Shared statement for deleteByTestId. It removes every row of one test and leaves the rows of
     * other tests alone.
     */
    private final SharedSQLiteStatement deleteByTestIdQuery;

    /**
     * Shared statement for deleteAll. It has no placeholders, so nothing is bound before it runs.
     */
    private final SharedSQLiteStatement deleteAllQuery;

    /**
     * Shared statement for updateServerId. Unlike the answer updates, it writes whatever
     * syncStatus value the caller supplies instead of forcing 0.
     */
    private final SharedSQLiteStatement updateServerIdQuery;

    /**
     * Shared statement for updateEvaluationId. Among the targeted updates, this is the one that
     * leaves syncStatus unchanged.
     */
    private final SharedSQLiteStatement updateEvaluationIdQuery;

    /**
     * Builds every adapter and shared statement up front. Room compiles the SQL text returned by
     * each createQuery when that statement is first acquired, not in this constructor.
     */
    public QuestionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Aborting insert adapter, built but not kept.
        new EntityInsertionAdapter<QuizQuestionModel>(__db) {
            public String createQuery() {
                // Lists the same 26 columns and placeholders as the replacing insert below. With
                // OR ABORT, a key conflict makes the insert fail instead of replacing the existing
                // row.
                return "INSERT OR ABORT INTO `tbl_questions` (`localId`,`serverId`,`evaluationServerId`,`id`,`subjectId`,`questionType`,`difficultylevel`,`testId`,`academicYear`,`questionTitle`,`marks`,`questionTime`,`appStatus`,`delStatus`,`totalOptions`,`negativeMarks`,`passingPercentage`,`selectedOptionId`,`selectedAnsString`,`campusId`,`answerStr`,`reviewStatus`,`feedback`,`questionDetailslist`,`syncStatus`,`orderId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, QuizQuestionModel value) {
                // The nullif(?, 0) in the SQL turns a bound 0 into NULL. A model whose localId is
                // 0 therefore never has 0 written to that column.
                stmt.bindLong(1, value.getLocalId());
                stmt.bindLong(2, value.getServerId());
                stmt.bindLong(3, value.getEvaluationServerId());
                stmt.bindLong(4, value.getId());
                stmt.bindLong(5, value.getSubjectId());
                stmt.bindLong(6, value.getQuestionType());
                stmt.bindLong(7, value.getDifficultylevel());
                stmt.bindLong(8, value.getTestId());
                stmt.bindLong(9, value.getAcademicYear());
                // Each nullable String is checked before binding, because Android's statement
                // binding rejects a null passed to bindString. A null title is written as SQL
                // NULL.
                if (value.getQuestionTitle() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getQuestionTitle());
                }
                // marks is a boxed Double, so a missing mark is stored as NULL rather than 0.0.
                // The read methods keep that difference with an isNull check before getDouble.
                if (value.getMarks() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getMarks());
                }
                if (value.getQuestionTime() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getQuestionTime());
                }
                if (value.getAppStatus() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAppStatus());
                }
                if (value.getDelStatus() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDelStatus());
                }
                // totalOptions is bound with bindLong and has no null branch, so it is written as
                // a number every time.
                stmt.bindLong(15, value.getTotalOptions());
                if (value.getNegativeMarks() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindDouble(16, value.getNegativeMarks());
                }
                if (value.getPassingPercentage() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPassingPercentage());
                }
                // selectedOptionId is bound as a number in the same way, while the matching answer
                // text at index 19 may be NULL.
                stmt.bindLong(18, value.getSelectedOptionId());
                if (value.getSelectedAnsString() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getSelectedAnsString());
                }
                stmt.bindLong(20, value.getCampusId());
                if (value.getAnswerStr() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getAnswerStr());
                }
                if (value.getReviewStatus() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getReviewStatus());
                }
                if (value.getFeedback() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getFeedback());
                }
                // The details list is flattened to one string by the shared converter. If the
                // converter returns null, the column is written as NULL, and the read side hands
                // that NULL straight back to convertToList.
                final String _tmp = detailsConverter.convertToString(value.getQuestionDetailslist());
                if (_tmp == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp);
                }
                // syncStatus and orderId close the column list. The limited unsynced queries sort
                // on orderId and filter on syncStatus.
                stmt.bindLong(25, value.getSyncStatus());
                stmt.bindLong(26, value.getOrderId());
            }
        };
        // The replacing insert kept for insertOrReplaceAll. The column order in createQuery and
        // the index used in bind must stay in step, because placeholder n receives the nth listed
        // column; a column added to one without the other shifts every later value.
        this.__insertionAdapterOfQuizQuestionModel = new EntityInsertionAdapter<QuizQuestionModel>(__db) {
            public String createQuery() {
                // REPLACE resolves a primary-key or unique conflict by deleting the existing row
                // and inserting this one. Every column of the old row, including syncStatus,
                // feedback and the selected answer, is overwritten by the model's values.
                return "INSERT OR REPLACE INTO `tbl_questions` (`localId`,`serverId`,`evaluationServerId`,`id`,`subjectId`,`questionType`,`difficultylevel`,`testId`,`academicYear`,`questionTitle`,`marks`,`questionTime`,`appStatus`,`delStatus`,`totalOptions`,`negativeMarks`,`passingPercentage`,`selectedOptionId`,`selectedAnsString`,`campusId`,`answerStr`,`reviewStatus`,`feedback`,`questionDetailslist`,`syncStatus`,`orderId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, QuizQuestionModel value) {
                // Index 1 feeds nullif(?, 0). With localId 0, the inserted row gets NULL for
                // localId. A nonzero localId such as 7 is written as 7 and, if localId is a key,
                // replaces any row already holding 7.
                stmt.bindLong(1, value.getLocalId());
                stmt.bindLong(2, value.getServerId());
                stmt.bindLong(3, value.getEvaluationServerId());
                stmt.bindLong(4, value.getId());
                stmt.bindLong(5, value.getSubjectId());
                stmt.bindLong(6, value.getQuestionType());
                stmt.bindLong(7, value.getDifficultylevel());
                stmt.bindLong(8, value.getTestId());
                stmt.bindLong(9, value.getAcademicYear());
                if (value.getQuestionTitle() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getQuestionTitle());
                }
                // The null check keeps an absent mark as NULL instead of letting unboxing fail on
                // a null Double.
                if (value.getMarks() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getMarks());
                }
                if (value.getQuestionTime() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getQuestionTime());
                }
                if (value.getAppStatus() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAppStatus());
                }
                if (value.getDelStatus() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDelStatus());
                }
                stmt.bindLong(15, value.getTotalOptions());
                // negativeMarks follows the same boxed-Double rule as marks: NULL when absent,
                // otherwise the exact double value.
                if (value.getNegativeMarks() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindDouble(16, value.getNegativeMarks());
                }
                if (value.getPassingPercentage() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPassingPercentage());
                }
                stmt.bindLong(18, value.getSelectedOptionId());
                if (value.getSelectedAnsString() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getSelectedAnsString());
                }
                stmt.bindLong(20, value.getCampusId());
                if (value.getAnswerStr() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getAnswerStr());
                }
                if (value.getReviewStatus() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getReviewStatus());
                }
                if (value.getFeedback() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getFeedback());
                }
                // The converter runs once per model in the batch, so a list of 30 questions makes
                // 30 conversion calls inside the insert transaction.
                final String _tmp = detailsConverter.convertToString(value.getQuestionDetailslist());
                if (_tmp == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp);
                }
                // syncStatus is written exactly as the model holds it. Inserting a model with
                // syncStatus 0 makes it visible to getUnsyncedQuestions, getUnsyncedByTestId and
                // getUnsyncedLimited straight away.
                stmt.bindLong(25, value.getSyncStatus());
                stmt.bindLong(26, value.getOrderId());
            }
        };
        // Update adapter, built but not kept.
        new EntityDeletionOrUpdateAdapter<QuizQuestionModel>(__db) {
            public String createQuery() {
                // Updates by localId. All 26 columns are rewritten, and a 27th placeholder carries
                // localId again for the WHERE clause.
                return "UPDATE OR ABORT `tbl_questions` SET `localId` = ?,`serverId` = ?,`evaluationServerId` = ?,`id` = ?,`subjectId` = ?,`questionType` = ?,`difficultylevel` = ?,`testId` = ?,`academicYear` = ?,`questionTitle` = ?,`marks` = ?,`questionTime` = ?,`appStatus` = ?,`delStatus` = ?,`totalOptions` = ?,`negativeMarks` = ?,`passingPercentage` = ?,`selectedOptionId` = ?,`selectedAnsString` = ?,`campusId` = ?,`answerStr` = ?,`reviewStatus` = ?,`feedback` = ?,`questionDetailslist` = ?,`syncStatus` = ?,`orderId` = ? WHERE `localId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, QuizQuestionModel value) {
                stmt.bindLong(1, value.getLocalId());
                stmt.bindLong(2, value.getServerId());
                stmt.bindLong(3, value.getEvaluationServerId());
                stmt.bindLong(4, value.getId());
                stmt.bindLong(5, value.getSubjectId());
                stmt.bindLong(6, value.getQuestionType());
                stmt.bindLong(7, value.getDifficultylevel());
                stmt.bindLong(8, value.getTestId());
                stmt.bindLong(9, value.getAcademicYear());
                if (value.getQuestionTitle() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getQuestionTitle());
                }
                if (value.getMarks() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getMarks());
                }
                if (value.getQuestionTime() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getQuestionTime());
                }
                if (value.getAppStatus() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAppStatus());
                }
                if (value.getDelStatus() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDelStatus());
                }
                stmt.bindLong(15, value.getTotalOptions());
                if (value.getNegativeMarks() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindDouble(16, value.getNegativeMarks());
                }
                if (value.getPassingPercentage() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPassingPercentage());
                }
                stmt.bindLong(18, value.getSelectedOptionId());
                if (value.getSelectedAnsString() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getSelectedAnsString());
                }
                stmt.bindLong(20, value.getCampusId());
                if (value.getAnswerStr() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getAnswerStr());
                }
                if (value.getReviewStatus() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getReviewStatus());
                }
                if (value.getFeedback() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getFeedback());
                }
                final String _tmp = detailsConverter.convertToString(value.getQuestionDetailslist());
                if (_tmp == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp);
                }
                stmt.bindLong(25, value.getSyncStatus());
                stmt.bindLong(26, value.getOrderId());
                // Placeholder 27 repeats localId for the WHERE clause, so the row is found by its
                // local key while index 1 writes the same value back.
                stmt.bindLong(27, value.getLocalId());
            }
        };
        this.updateReviewStatusQuery = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // The table name is written TBL_QUESTIONS here and `tbl_questions` in the inserts.
                // SQLite matches table names without regard to case, so both address the same
                // table. Rows are picked by the pair of id and testId, not by localId.
                return "UPDATE TBL_QUESTIONS SET reviewStatus = ?, syncStatus = 0 WHERE id = ? AND testId = ?";
            }
        };
        this.updateFeedbackQuery = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // The text goes to placeholder 1, the question id to 2 and the test id to 3, the
                // same layout updateTextColumn binds for the review statement.
                return "UPDATE TBL_QUESTIONS SET feedback = ?, syncStatus = 0 WHERE id = ? AND testId = ?";
            }
        };
        this.updateSelectedOptionQuery = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Both values change in one statement, so a reader never sees a new option id
                // beside old answer text. syncStatus drops to 0 in the same write.
                return "UPDATE TBL_QUESTIONS SET selectedOptionId = ?, selectedAnsString = ?,  syncStatus = 0 WHERE id = ? AND testId = ?";
            }
        };
        this.updateSelectedAnsQuery = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "UPDATE TBL_QUESTIONS SET selectedAnsString = ?, syncStatus = 0 WHERE id = ? AND testId = ?";
            }
        };
        this.deleteByTestIdQuery = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Removes every question row with the given testId. When no row matches, the
                // statement simply affects nothing.
                return "DELETE FROM TBL_QUESTIONS WHERE testId = ?";
            }
        };
        this.deleteAllQuery = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // There is no WHERE clause, so every row in the table is removed, whatever its
                // test or sync state.
                return "DELETE FROM TBL_QUESTIONS";
            }
        };
        this.updateServerIdQuery = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Placeholders: 1 is serverId, 2 is syncStatus, 3 is matched against the id
                // column, and 4 is testId.
                return "UPDATE TBL_QUESTIONS SET serverId = ?, syncStatus = ? WHERE id = ? AND testId = ?";
            }
        };
        this.updateEvaluationIdQuery = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Writes only evaluationServerId and leaves syncStatus as it was, so the row's
                // place in the unsynced queries does not change.
                return "UPDATE TBL_QUESTIONS SET evaluationServerId =? WHERE id = ? AND testId = ?";
            }
        };
    }

    @Override
    public void insertOrReplaceAll(final List<QuizQuestionModel> questions) {
        // The whole list is written between __db.beginTransaction() and __db.endTransaction(). __db.setTransactionSuccessful() is reached only if
        // every row was bound and written without throwing, and __db.endTransaction() runs in every case. An
        // empty list writes nothing. If two models in the list share a key, the later one replaces
        // the earlier one.
        __db.assertNotSuspendingTransaction();
        // beginTransaction is called before the try, so the endTransaction in finally only runs
        // for a transaction that was actually opened.
        __db.beginTransaction();
        try {
            // The adapter binds and executes one compiled statement once per list element, all
            // inside this one transaction. If any row throws, endTransaction rolls back the rows
            // already written in the batch.
            __insertionAdapterOfQuizQuestionModel.insert(questions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns every row whose testId equals the argument, in whatever order SQLite yields them,
     * since the query has no ORDER BY. An unknown testId gives an empty list, never null.
     */
    @Override
    public List<QuizQuestionModel> getQuestionsByTestId(final int testId) {
        final String _sql = "SELECT * FROM TBL_QUESTIONS WHERE testId = ?";
        // Borrows a pooled query object sized for one argument. The finally block hands it back
        // through release() once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // testId is widened to a long for binding, and index 1 matches the single ? in the SQL.
        _statement.bindLong(_argIndex, testId);
        // Room's calling-context check runs before the query, so a call from the wrong context
        // fails before the database is touched.
        __db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory, and null means no cancellation
        // signal. The cursor therefore reads from the database until it is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once, by name, before the loop. A column missing from
            // the result makes getColumnIndexOrThrow throw before any model is built.
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfEvaluationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationServerId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
            final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
            final int _cursorIndexOfDifficultylevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultylevel");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
            final int _cursorIndexOfAcademicYear = CursorUtil.getColumnIndexOrThrow(_cursor, "academicYear");
            final int _cursorIndexOfQuestionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "questionTitle");
            final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
            final int _cursorIndexOfQuestionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "questionTime");
            final int _cursorIndexOfAppStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appStatus");
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delStatus");
            final int _cursorIndexOfTotalOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalOptions");
            final int _cursorIndexOfNegativeMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeMarks");
            final int _cursorIndexOfPassingPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "passingPercentage");
            final int _cursorIndexOfSelectedOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOptionId");
            final int _cursorIndexOfSelectedAnsString = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedAnsString");
            final int _cursorIndexOfCampusId = CursorUtil.getColumnIndexOrThrow(_cursor, "campusId");
            final int _cursorIndexOfAnswerStr = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStr");
            final int _cursorIndexOfReviewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewStatus");
            final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
            final int _cursorIndexOfQuestionDetailslist = CursorUtil.getColumnIndexOrThrow(_cursor, "questionDetailslist");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            // Pre-sizing to getCount() avoids regrowth; for a test with 12 rows, the list starts
            // with capacity 12.
            final List<QuizQuestionModel> _result = new ArrayList<QuizQuestionModel>(_cursor.getCount());
            // Each step of the cursor becomes a fresh QuizQuestionModel, filled field by field
            // through its setters.
            while(_cursor.moveToNext()) {
                final QuizQuestionModel _item;
                _item = new QuizQuestionModel();
                final int _tmpLocalId;
                // getInt on a NULL column gives 0 on Android's cursor, so any int field holding
                // NULL in the row reads back as 0.
                _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                _item.setLocalId(_tmpLocalId);
                final int _tmpServerId;
                _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
                _item.setServerId(_tmpServerId);
                final int _tmpEvaluationServerId;
                _tmpEvaluationServerId = _cursor.getInt(_cursorIndexOfEvaluationServerId);
                _item.setEvaluationServerId(_tmpEvaluationServerId);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpSubjectId;
                _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
                _item.setSubjectId(_tmpSubjectId);
                final int _tmpQuestionType;
                _tmpQuestionType = _cursor.getInt(_cursorIndexOfQuestionType);
                _item.setQuestionType(_tmpQuestionType);
                final int _tmpDifficultylevel;
                _tmpDifficultylevel = _cursor.getInt(_cursorIndexOfDifficultylevel);
                _item.setDifficultylevel(_tmpDifficultylevel);
                final int _tmpTestId;
                _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
                _item.setTestId(_tmpTestId);
                final int _tmpAcademicYear;
                _tmpAcademicYear = _cursor.getInt(_cursorIndexOfAcademicYear);
                _item.setAcademicYear(_tmpAcademicYear);
                final String _tmpQuestionTitle;
                // getString returns null for a NULL column, so the text fields need no isNull
                // check.
                _tmpQuestionTitle = _cursor.getString(_cursorIndexOfQuestionTitle);
                _item.setQuestionTitle(_tmpQuestionTitle);
                final Double _tmpMarks;
                // marks is read through isNull first, so a NULL stays null in the model instead of
                // turning into the 0.0 that getDouble would give.
                if (_cursor.isNull(_cursorIndexOfMarks)) {
                    _tmpMarks = null;
                } else {
                    _tmpMarks = _cursor.getDouble(_cursorIndexOfMarks);
                }
                _item.setMarks(_tmpMarks);
                final String _tmpQuestionTime;
                _tmpQuestionTime = _cursor.getString(_cursorIndexOfQuestionTime);
                _item.setQuestionTime(_tmpQuestionTime);
                final String _tmpAppStatus;
                _tmpAppStatus = _cursor.getString(_cursorIndexOfAppStatus);
                _item.setAppStatus(_tmpAppStatus);
                final String _tmpDelStatus;
                _tmpDelStatus = _cursor.getString(_cursorIndexOfDelStatus);
                _item.setDelStatus(_tmpDelStatus);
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
                final int _tmpSelectedOptionId;
                _tmpSelectedOptionId = _cursor.getInt(_cursorIndexOfSelectedOptionId);
                _item.setSelectedOptionId(_tmpSelectedOptionId);
                final String _tmpSelectedAnsString;
                _tmpSelectedAnsString = _cursor.getString(_cursorIndexOfSelectedAnsString);
                _item.setSelectedAnsString(_tmpSelectedAnsString);
                final int _tmpCampusId;
                _tmpCampusId = _cursor.getInt(_cursorIndexOfCampusId);
                _item.setCampusId(_tmpCampusId);
                final String _tmpAnswerStr;
                _tmpAnswerStr = _cursor.getString(_cursorIndexOfAnswerStr);
                _item.setAnswerStr(_tmpAnswerStr);
                final String _tmpReviewStatus;
                _tmpReviewStatus = _cursor.getString(_cursorIndexOfReviewStatus);
                _item.setReviewStatus(_tmpReviewStatus);
                final String _tmpFeedback;
                _tmpFeedback = _cursor.getString(_cursorIndexOfFeedback);
                _item.setFeedback(_tmpFeedback);
                final String _tmp;
                // The stored details text goes back through the same converter used when binding.
                // A NULL column passes null to convertToList.
                _tmp = _cursor.getString(_cursorIndexOfQuestionDetailslist);
                _item.setQuestionDetailslist(detailsConverter.convertToList(_tmp));
                final int _tmpSyncStatus;
                _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                _item.setSyncStatus(_tmpSyncStatus);
                final int _tmpOrderId;
                _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
                _item.setOrderId(_tmpOrderId);
                _result.add(_item);
            }
            // The list is returned before the finally block runs. The cursor is closed and the
            // query released either way, including when mapping a row throws.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns at most limit unsynced rows of one test, lowest orderId first. With unsynced
     * orderIds 4, 1 and 9 and limit 2, the result holds the rows with orderId 1 and 4. A limit of
     * 0 yields an empty list, and in SQLite a negative LIMIT means no upper bound.
     */
    @Override
    public List<QuizQuestionModel> getUnsyncedQuestions(final int testId, final int limit) {
        final String _sql = "SELECT * FROM TBL_QUESTIONS WHERE testId = ? AND syncStatus = 0 ORDER BY orderId ASC LIMIT ?";
        // The query takes two arguments: index 1 is testId and index 2 is the LIMIT value,
        // matching the order of the ? marks in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, testId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Uses the same name-based column lookup and row mapping as getQuestionsByTestId. Each
            // read method lists every column explicitly, so a column added to the table is only
            // filled in by the methods that are given a matching line.
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfEvaluationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationServerId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
            final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
            final int _cursorIndexOfDifficultylevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultylevel");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
            final int _cursorIndexOfAcademicYear = CursorUtil.getColumnIndexOrThrow(_cursor, "academicYear");
            final int _cursorIndexOfQuestionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "questionTitle");
            final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
            final int _cursorIndexOfQuestionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "questionTime");
            final int _cursorIndexOfAppStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appStatus");
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delStatus");
            final int _cursorIndexOfTotalOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalOptions");
            final int _cursorIndexOfNegativeMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeMarks");
            final int _cursorIndexOfPassingPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "passingPercentage");
            final int _cursorIndexOfSelectedOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOptionId");
            final int _cursorIndexOfSelectedAnsString = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedAnsString");
            final int _cursorIndexOfCampusId = CursorUtil.getColumnIndexOrThrow(_cursor, "campusId");
            final int _cursorIndexOfAnswerStr = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStr");
            final int _cursorIndexOfReviewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewStatus");
            final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
            final int _cursorIndexOfQuestionDetailslist = CursorUtil.getColumnIndexOrThrow(_cursor, "questionDetailslist");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final List<QuizQuestionModel> _result = new ArrayList<QuizQuestionModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final QuizQuestionModel _item;
                _item = new QuizQuestionModel();
                final int _tmpLocalId;
                _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                _item.setLocalId(_tmpLocalId);
                final int _tmpServerId;
                _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
                _item.setServerId(_tmpServerId);
                final int _tmpEvaluationServerId;
                _tmpEvaluationServerId = _cursor.getInt(_cursorIndexOfEvaluationServerId);
                _item.setEvaluationServerId(_tmpEvaluationServerId);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpSubjectId;
                _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
                _item.setSubjectId(_tmpSubjectId);
                final int _tmpQuestionType;
                _tmpQuestionType = _cursor.getInt(_cursorIndexOfQuestionType);
                _item.setQuestionType(_tmpQuestionType);
                final int _tmpDifficultylevel;
                _tmpDifficultylevel = _cursor.getInt(_cursorIndexOfDifficultylevel);
                _item.setDifficultylevel(_tmpDifficultylevel);
                final int _tmpTestId;
                _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
                _item.setTestId(_tmpTestId);
                final int _tmpAcademicYear;
                _tmpAcademicYear = _cursor.getInt(_cursorIndexOfAcademicYear);
                _item.setAcademicYear(_tmpAcademicYear);
                final String _tmpQuestionTitle;
                _tmpQuestionTitle = _cursor.getString(_cursorIndexOfQuestionTitle);
                _item.setQuestionTitle(_tmpQuestionTitle);
                final Double _tmpMarks;
                // As in the other reads, a NULL mark stays null rather than becoming 0.0.
                if (_cursor.isNull(_cursorIndexOfMarks)) {
                    _tmpMarks = null;
                } else {
                    _tmpMarks = _cursor.getDouble(_cursorIndexOfMarks);
                }
                _item.setMarks(_tmpMarks);
                final String _tmpQuestionTime;
                _tmpQuestionTime = _cursor.getString(_cursorIndexOfQuestionTime);
                _item.setQuestionTime(_tmpQuestionTime);
                final String _tmpAppStatus;
                _tmpAppStatus = _cursor.getString(_cursorIndexOfAppStatus);
                _item.setAppStatus(_tmpAppStatus);
                final String _tmpDelStatus;
                _tmpDelStatus = _cursor.getString(_cursorIndexOfDelStatus);
                _item.setDelStatus(_tmpDelStatus);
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
                final int _tmpSelectedOptionId;
                _tmpSelectedOptionId = _cursor.getInt(_cursorIndexOfSelectedOptionId);
                _item.setSelectedOptionId(_tmpSelectedOptionId);
                final String _tmpSelectedAnsString;
                _tmpSelectedAnsString = _cursor.getString(_cursorIndexOfSelectedAnsString);
                _item.setSelectedAnsString(_tmpSelectedAnsString);
                final int _tmpCampusId;
                _tmpCampusId = _cursor.getInt(_cursorIndexOfCampusId);
                _item.setCampusId(_tmpCampusId);
                final String _tmpAnswerStr;
                _tmpAnswerStr = _cursor.getString(_cursorIndexOfAnswerStr);
                _item.setAnswerStr(_tmpAnswerStr);
                final String _tmpReviewStatus;
                _tmpReviewStatus = _cursor.getString(_cursorIndexOfReviewStatus);
                _item.setReviewStatus(_tmpReviewStatus);
                final String _tmpFeedback;
                _tmpFeedback = _cursor.getString(_cursorIndexOfFeedback);
                _item.setFeedback(_tmpFeedback);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfQuestionDetailslist);
                _item.setQuestionDetailslist(detailsConverter.convertToList(_tmp));
                final int _tmpSyncStatus;
                _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                _item.setSyncStatus(_tmpSyncStatus);
                final int _tmpOrderId;
                _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
                _item.setOrderId(_tmpOrderId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every unsynced row of one test, with no limit and no ORDER BY. Unlike
     * getUnsyncedQuestions, the order is not set by orderId. Rows with any syncStatus other than 0
     * are left out.
     */
    @Override
    public List<QuizQuestionModel> getUnsyncedByTestId(final int testId) {
        final String _sql = "SELECT * FROM TBL_QUESTIONS WHERE syncStatus = 0 AND testId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The only argument is testId, bound at index 1 even though it appears second in the WHERE
        // clause, because it is the first and only ? in the SQL.
        _statement.bindLong(_argIndex, testId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfEvaluationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationServerId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
            final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
            final int _cursorIndexOfDifficultylevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultylevel");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
            final int _cursorIndexOfAcademicYear = CursorUtil.getColumnIndexOrThrow(_cursor, "academicYear");
            final int _cursorIndexOfQuestionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "questionTitle");
            final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
            final int _cursorIndexOfQuestionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "questionTime");
            final int _cursorIndexOfAppStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appStatus");
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delStatus");
            final int _cursorIndexOfTotalOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalOptions");
            final int _cursorIndexOfNegativeMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeMarks");
            final int _cursorIndexOfPassingPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "passingPercentage");
            final int _cursorIndexOfSelectedOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOptionId");
            final int _cursorIndexOfSelectedAnsString = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedAnsString");
            final int _cursorIndexOfCampusId = CursorUtil.getColumnIndexOrThrow(_cursor, "campusId");
            final int _cursorIndexOfAnswerStr = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStr");
            final int _cursorIndexOfReviewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewStatus");
            final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
            final int _cursorIndexOfQuestionDetailslist = CursorUtil.getColumnIndexOrThrow(_cursor, "questionDetailslist");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final List<QuizQuestionModel> _result = new ArrayList<QuizQuestionModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final QuizQuestionModel _item;
                _item = new QuizQuestionModel();
                final int _tmpLocalId;
                _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                _item.setLocalId(_tmpLocalId);
                final int _tmpServerId;
                _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
                _item.setServerId(_tmpServerId);
                final int _tmpEvaluationServerId;
                _tmpEvaluationServerId = _cursor.getInt(_cursorIndexOfEvaluationServerId);
                _item.setEvaluationServerId(_tmpEvaluationServerId);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpSubjectId;
                _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
                _item.setSubjectId(_tmpSubjectId);
                final int _tmpQuestionType;
                _tmpQuestionType = _cursor.getInt(_cursorIndexOfQuestionType);
                _item.setQuestionType(_tmpQuestionType);
                final int _tmpDifficultylevel;
                _tmpDifficultylevel = _cursor.getInt(_cursorIndexOfDifficultylevel);
                _item.setDifficultylevel(_tmpDifficultylevel);
                final int _tmpTestId;
                _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
                _item.setTestId(_tmpTestId);
                final int _tmpAcademicYear;
                _tmpAcademicYear = _cursor.getInt(_cursorIndexOfAcademicYear);
                _item.setAcademicYear(_tmpAcademicYear);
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
                final String _tmpQuestionTime;
                _tmpQuestionTime = _cursor.getString(_cursorIndexOfQuestionTime);
                _item.setQuestionTime(_tmpQuestionTime);
                final String _tmpAppStatus;
                _tmpAppStatus = _cursor.getString(_cursorIndexOfAppStatus);
                _item.setAppStatus(_tmpAppStatus);
                final String _tmpDelStatus;
                _tmpDelStatus = _cursor.getString(_cursorIndexOfDelStatus);
                _item.setDelStatus(_tmpDelStatus);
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
                final int _tmpSelectedOptionId;
                _tmpSelectedOptionId = _cursor.getInt(_cursorIndexOfSelectedOptionId);
                _item.setSelectedOptionId(_tmpSelectedOptionId);
                final String _tmpSelectedAnsString;
                _tmpSelectedAnsString = _cursor.getString(_cursorIndexOfSelectedAnsString);
                _item.setSelectedAnsString(_tmpSelectedAnsString);
                final int _tmpCampusId;
                _tmpCampusId = _cursor.getInt(_cursorIndexOfCampusId);
                _item.setCampusId(_tmpCampusId);
                final String _tmpAnswerStr;
                _tmpAnswerStr = _cursor.getString(_cursorIndexOfAnswerStr);
                _item.setAnswerStr(_tmpAnswerStr);
                final String _tmpReviewStatus;
                _tmpReviewStatus = _cursor.getString(_cursorIndexOfReviewStatus);
                _item.setReviewStatus(_tmpReviewStatus);
                final String _tmpFeedback;
                _tmpFeedback = _cursor.getString(_cursorIndexOfFeedback);
                _item.setFeedback(_tmpFeedback);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfQuestionDetailslist);
                _item.setQuestionDetailslist(detailsConverter.convertToList(_tmp));
                final int _tmpSyncStatus;
                _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                _item.setSyncStatus(_tmpSyncStatus);
                final int _tmpOrderId;
                _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
                _item.setOrderId(_tmpOrderId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Works like getUnsyncedQuestions without the test filter: it returns the first limit unsynced
     * rows across all tests, ordered only by orderId. Rows from different tests that share an
     * orderId come in no defined order among themselves.
     */
    @Override
    public List<QuizQuestionModel> getUnsyncedLimited(final int limit) {
        final String _sql = "SELECT * FROM TBL_QUESTIONS WHERE syncStatus = 0 ORDER BY orderId ASC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The limit is the only argument. For example, limit 50 with 120 unsynced rows returns 50
        // rows.
        _statement.bindLong(_argIndex, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfEvaluationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationServerId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
            final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
            final int _cursorIndexOfDifficultylevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultylevel");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
            final int _cursorIndexOfAcademicYear = CursorUtil.getColumnIndexOrThrow(_cursor, "academicYear");
            final int _cursorIndexOfQuestionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "questionTitle");
            final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
            final int _cursorIndexOfQuestionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "questionTime");
            final int _cursorIndexOfAppStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appStatus");
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delStatus");
            final int _cursorIndexOfTotalOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalOptions");
            final int _cursorIndexOfNegativeMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeMarks");
            final int _cursorIndexOfPassingPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "passingPercentage");
            final int _cursorIndexOfSelectedOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOptionId");
            final int _cursorIndexOfSelectedAnsString = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedAnsString");
            final int _cursorIndexOfCampusId = CursorUtil.getColumnIndexOrThrow(_cursor, "campusId");
            final int _cursorIndexOfAnswerStr = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStr");
            final int _cursorIndexOfReviewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewStatus");
            final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
            final int _cursorIndexOfQuestionDetailslist = CursorUtil.getColumnIndexOrThrow(_cursor, "questionDetailslist");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final List<QuizQuestionModel> _result = new ArrayList<QuizQuestionModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final QuizQuestionModel _item;
                _item = new QuizQuestionModel();
                final int _tmpLocalId;
                _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                _item.setLocalId(_tmpLocalId);
                final int _tmpServerId;
                _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
                _item.setServerId(_tmpServerId);
                final int _tmpEvaluationServerId;
                _tmpEvaluationServerId = _cursor.getInt(_cursorIndexOfEvaluationServerId);
                _item.setEvaluationServerId(_tmpEvaluationServerId);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpSubjectId;
                _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
                _item.setSubjectId(_tmpSubjectId);
                final int _tmpQuestionType;
                _tmpQuestionType = _cursor.getInt(_cursorIndexOfQuestionType);
                _item.setQuestionType(_tmpQuestionType);
                final int _tmpDifficultylevel;
                _tmpDifficultylevel = _cursor.getInt(_cursorIndexOfDifficultylevel);
                _item.setDifficultylevel(_tmpDifficultylevel);
                final int _tmpTestId;
                _tmpTestId = _cursor.getInt(_cursorIndexOfTestId);
                _item.setTestId(_tmpTestId);
                final int _tmpAcademicYear;
                _tmpAcademicYear = _cursor.getInt(_cursorIndexOfAcademicYear);
                _item.setAcademicYear(_tmpAcademicYear);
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
                final String _tmpQuestionTime;
                _tmpQuestionTime = _cursor.getString(_cursorIndexOfQuestionTime);
                _item.setQuestionTime(_tmpQuestionTime);
                final String _tmpAppStatus;
                _tmpAppStatus = _cursor.getString(_cursorIndexOfAppStatus);
                _item.setAppStatus(_tmpAppStatus);
                final String _tmpDelStatus;
                _tmpDelStatus = _cursor.getString(_cursorIndexOfDelStatus);
                _item.setDelStatus(_tmpDelStatus);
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
                final int _tmpSelectedOptionId;
                _tmpSelectedOptionId = _cursor.getInt(_cursorIndexOfSelectedOptionId);
                _item.setSelectedOptionId(_tmpSelectedOptionId);
                final String _tmpSelectedAnsString;
                _tmpSelectedAnsString = _cursor.getString(_cursorIndexOfSelectedAnsString);
                _item.setSelectedAnsString(_tmpSelectedAnsString);
                final int _tmpCampusId;
                _tmpCampusId = _cursor.getInt(_cursorIndexOfCampusId);
                _item.setCampusId(_tmpCampusId);
                final String _tmpAnswerStr;
                _tmpAnswerStr = _cursor.getString(_cursorIndexOfAnswerStr);
                _item.setAnswerStr(_tmpAnswerStr);
                final String _tmpReviewStatus;
                _tmpReviewStatus = _cursor.getString(_cursorIndexOfReviewStatus);
                _item.setReviewStatus(_tmpReviewStatus);
                final String _tmpFeedback;
                _tmpFeedback = _cursor.getString(_cursorIndexOfFeedback);
                _item.setFeedback(_tmpFeedback);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfQuestionDetailslist);
                _item.setQuestionDetailslist(detailsConverter.convertToList(_tmp));
                final int _tmpSyncStatus;
                _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                _item.setSyncStatus(_tmpSyncStatus);
                final int _tmpOrderId;
                _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
                _item.setOrderId(_tmpOrderId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes all rows of one test in its own transaction. A testId with no rows deletes nothing
     * and does not throw.
     */
    @Override
    public void deleteByTestId(final int testId) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a fresh one if that statement is
        // already in use by another call. Every placeholder is bound again before each run, so no
        // value from an earlier call carries over.
        final SupportSQLiteStatement _stmt = deleteByTestIdQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, testId);
        // The transaction opens after binding, so a binding error happens outside it. The single
        // DELETE then commits or rolls back as a unit.
        __db.beginTransaction();
        try {
            // The count of deleted rows returned by executeUpdateDelete is dropped, so callers
            // cannot tell how many rows were removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement goes back to deleteByTestIdQuery only after __db.endTransaction(), on both the
            // success and the failure path.
            deleteByTestIdQuery.release(_stmt);
        }
    }

    /**
     * Empties the table in one transaction, including the rows of every test. The statement has
     * nothing to bind.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The borrowed statement is released in finally after endTransaction, on both the success
        // and the failure path, like the other shared-statement writers.
        final SupportSQLiteStatement _stmt = deleteAllQuery.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            deleteAllQuery.release(_stmt);
        }
    }

    /**
     * Records a server id and a caller-chosen syncStatus on the row whose id column equals the
     * third argument and whose testId equals the fourth. Despite its name, localId is compared
     * with the id column, not the localId column. If no row matches, nothing changes and no error
     * is raised.
     */
    @Override
    public void updateServerId(final int serverId, final int syncedStatus, final int localId,
            final int testId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateServerIdQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, serverId);
        _argIndex = 2;
        // syncedStatus goes to placeholder 2 unchanged, so passing 0 leaves the row in the
        // unsynced queries.
        _stmt.bindLong(_argIndex, syncedStatus);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, localId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, testId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            updateServerIdQuery.release(_stmt);
        }
    }

    /**
     * Writes evaluationServerId for the row matched by id = qId and the given testId. Bind indexes
     * 1, 2 and 3 follow the ? marks in SET, then WHERE id, then testId.
     */
    @Override
    public void updateEvaluationId(final int evaluationServerId, final int qId, final int testId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateEvaluationIdQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, evaluationServerId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, qId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, testId);
        __db.beginTransaction();
        try {
            // The update count is not returned. A call that matches no row completes the same way
            // as one that matches.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            updateEvaluationIdQuery.release(_stmt);
        }
    }

    /**
     * Stores the selected option and answer text for one question of one test and sets syncStatus
     * to 0, so the answer is picked up by the unsynced queries. The argument order differs from
     * the placeholder order: optionId is bound first, then answer, questionId and testId.
     */
    @Override
    public void updateQuestionAsDone(final int questionId, final String answer, final int testId,
            final int optionId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateSelectedOptionQuery.acquire();
        _stmt.bindLong(1, optionId);
        // A null answer is stored as NULL, which clears any earlier answer text while still
        // recording optionId.
        if (answer == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, answer);
        }
        // questionId is matched against the id column, not against localId.
        _stmt.bindLong(3, questionId);
        _stmt.bindLong(4, testId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            updateSelectedOptionQuery.release(_stmt);
        }
    }

    /**
     * Delegates to updateTextColumn with the review statement. reviewStatus goes to placeholder 1,
     * the question and test ids go to 2 and 3, and syncStatus drops to 0 inside the SQL.
     */
    @Override
    public void updateReviewStatus(final String reviewStatus, final int questionId, final int testId) {
        updateTextColumn(updateReviewStatusQuery, reviewStatus, questionId, testId);
    }

    /**
     * Delegates to updateTextColumn with the feedback statement. The binding and transaction steps
     * are the same as for the review update, and syncStatus is reset to 0.
     */
    @Override
    public void updateFeedback(final String feedback, final int questionId, final int testId) {
        updateTextColumn(updateFeedbackQuery, feedback, questionId, testId);
    }

    /** Runs one of the "SET column = ? WHERE id = ? AND testId = ?" statements. */
    private void updateTextColumn(final SharedSQLiteStatement statement, final String value, final int questionId, final int testId) {
        // The statement passed in must have exactly three placeholders in the order value, id,
        // testId, as the review and feedback SQL both do. A statement with another layout would
        // receive its values in the wrong places.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = statement.acquire();
        // A null value is bound as SQL NULL, so passing null clears the stored text while
        // syncStatus still becomes 0.
        if (value == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, value);
        }
        _stmt.bindLong(2, questionId);
        _stmt.bindLong(3, testId);
        // Binding is finished before the transaction opens, and the one UPDATE inside it either
        // commits or is rolled back by endTransaction.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The borrowed statement goes back to whichever SharedSQLiteStatement lent it, after
            // the transaction has ended.
            statement.release(_stmt);
        }
    }

    /**
     * Sets syncStatus on the listed questions of one test; one placeholder per id.
     */
    @Override
    public void updateSyncStatusByQuestionIds(final int testId, final Integer[] questionIds,
            final int syncStatus) {
        __db.assertNotSuspendingTransaction();
        // The SQL is built on each call because the number of ? marks in the IN list depends on
        // the array length.
        final StringBuilder _stringBuilder = new StringBuilder("UPDATE TBL_QUESTIONS SET syncStatus = ? WHERE testId = ? AND id IN (");
        // appendPlaceholders writes one ? per id, comma separated, so for three ids the text ends
        // in IN (?,?,?). questionIds must not be null, since its length is read here. An empty
        // array gives IN (), which SQLite accepts and which matches no rows.
        StringUtil.appendPlaceholders(_stringBuilder, questionIds.length);
        // compileStatement creates a new statement on each call instead of borrowing a shared one,
        // since the SQL text changes with the array length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.append(")").toString());
        // syncStatus and testId take placeholders 1 and 2, and the ids start at 3.
        _stmt.bindLong(1, syncStatus);
        _stmt.bindLong(2, testId);
        int _argIndex = 3;
        // With ids {5, null, 8}, the loop binds 5 at index 3, NULL at 4 and 8 at 5. NULL never
        // equals any id in SQL, so that entry matches nothing while the other two rows are still
        // updated.
        for (Integer _questionId : questionIds) {
            if (_questionId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _questionId);
            }
            _argIndex++;
        }
        // The whole IN update runs as one statement inside this transaction, so either every
        // matching row gets the new syncStatus or none does.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
