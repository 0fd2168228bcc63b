/*
 * Implements the Room database for the quiz data. It builds the SQLite open helper that creates,
 * drops and checks five tables, registers those tables for change tracking, empties them on
 * request, and hands out one lazily built DAO for each group of queries. Room calls
 * createOpenHelper first. On a fresh file the delegate's createAllTables runs; on an existing file
 * onValidateSchema compares each live table with the expected columns. onOpen then stores the
 * database handle and starts the invalidation tracker before user callbacks run. The DAO getters
 * use this instance both as their lock and as the database the DAO wraps.
 */
package com.quaralix.student.quiz.data_layer.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.quiz.dao.AnswerSheetDao;
import app.quiz.dao.AnswerSheetDaoImpl;
import app.quiz.dao.QuestionDaoImpl;
import app.quiz.dao.QuizQuestionDao;
import app.quiz.dao.QuizUserDao;
import app.quiz.dao.QuizUserDaoImpl;
import app.quiz.dao.TestEvaluationDao;
import app.quiz.dao.TestEvaluationDao_Impl;
import app.quiz.dao.TestStatusDao;
import app.quiz.dao.TestStatusDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The schema version is 1. The five table names appear in createAllTables, dropAllTables,
 * createInvalidationTracker and clearAllTables, and all four lists must stay identical, or a table
 * would be created but never dropped, tracked or cleared.
 */
public final class QuizDatabase_Impl extends QuizDatabase {
    /**
     * Each cached DAO field is volatile so the unlocked null check in its getter sees a fully
     * built instance published by another thread; each field stays null until its getter is first
     * called.
     */
    public volatile AnswerSheetDao answerSheetDao;

    public volatile QuizQuestionDao questionDao;

    public volatile TestStatusDao testStatusDao;

    public volatile QuizUserDao userDataDao;

    public volatile TestEvaluationDao testEvaluationDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Room compares delegate version 1 with the file's stored version to choose between
        // create, migrate or validate. The two strings after the delegate are the identity hash
        // and the legacy hash that Room checks against room_master_table on open.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // This runs only when the file has no schema yet, and IF NOT EXISTS makes a
                // statement do nothing if its table already exists. A column written without NOT
                // NULL here must have notNull false in onValidateSchema, so editing only one side
                // makes validation fail on the next open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_user_data` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `userRefId` INTEGER NOT NULL, `deviceId` TEXT, `campusId` TEXT, `moduleAccessUrl` TEXT, `mainUrl` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_questions` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `evaluationServerId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `questionType` INTEGER NOT NULL, `difficultylevel` INTEGER NOT NULL, `testId` INTEGER NOT NULL, `academicYear` INTEGER NOT NULL, `questionTitle` TEXT, `marks` REAL, `questionTime` TEXT, `appStatus` TEXT, `delStatus` TEXT, `totalOptions` INTEGER NOT NULL, `negativeMarks` REAL, `passingPercentage` TEXT, `selectedOptionId` INTEGER NOT NULL, `selectedAnsString` TEXT, `campusId` INTEGER NOT NULL, `answerStr` TEXT, `reviewStatus` TEXT, `feedback` TEXT, `questionDetailslist` TEXT, `syncStatus` INTEGER NOT NULL, `orderId` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_test_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `testId` INTEGER NOT NULL, `lastDuration` TEXT NOT NULL, `totalDuration` TEXT NOT NULL, `totalQuestions` INTEGER NOT NULL, `picUrl` TEXT NOT NULL, `status` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_answer_sheet` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `subjectName` TEXT NOT NULL, `questionType` INTEGER NOT NULL, `difficultylevel` INTEGER NOT NULL, `testId` INTEGER NOT NULL, `questionTitle` TEXT, `marks` REAL, `totalOptions` INTEGER NOT NULL, `negativeMarks` REAL, `passingPercentage` TEXT, `obtainedmarks` REAL, `selectedOptionId` INTEGER NOT NULL, `selectedAnsString` TEXT, `answerStr` TEXT, `feedback` TEXT, `startedFrom` TEXT, `submittedDateTime` TEXT, `attemptedStatus` TEXT NOT NULL, `correctAnswerStatus` TEXT NOT NULL, `questioOptionsEntity` TEXT)");
                // Unlike the other four tables, the primary key is questionId rather than id, and
                // it has no AUTOINCREMENT, so two rows can never share a questionId.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_test_evaluation` (`id` INTEGER NOT NULL, `testId` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `studentId` INTEGER, `totalMarks` REAL, `negativeMarks` REAL, `obtainedMarks` REAL, `evaluatedBy` INTEGER NOT NULL, `obtainednegativemark` REAL, `questionType` INTEGER NOT NULL, `evaluationDate` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `finalEvaluation` TEXT, `appStatus` TEXT, `delStatus` TEXT, `ipAddress` TEXT, `syncStatus` INTEGER NOT NULL, `orderId` INTEGER NOT NULL, PRIMARY KEY(`questionId`))");
                // Room reads this single row, with fixed id 42, to confirm that the schema in the
                // file matches the identity hash handed to RoomOpenHelper below. INSERT OR REPLACE
                // keeps exactly one such row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cff8c46eb2d0131b6278b545ad844922')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Room calls this for a destructive migration and then calls createAllTables.
                // room_master_table is not dropped, because createAllTables overwrites its row
                // anyway.
                _db.execSQL("DROP TABLE IF EXISTS `tbl_user_data`");
                _db.execSQL("DROP TABLE IF EXISTS `tbl_questions`");
                _db.execSQL("DROP TABLE IF EXISTS `tbl_test_status`");
                _db.execSQL("DROP TABLE IF EXISTS `tbl_answer_sheet`");
                _db.execSQL("DROP TABLE IF EXISTS `tbl_test_evaluation`");
                // Callbacks are told only after all drops finish, so they see the emptied schema;
                // a null list means no callbacks were registered.
                if (QuizDatabase_Impl.this.mCallbacks != null) {
                    int size = QuizDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        QuizDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // This runs right after createAllTables on a brand-new database, so callbacks can
                // insert seed rows into tables that already exist.
                if (QuizDatabase_Impl.this.mCallbacks != null) {
                    int size = QuizDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        QuizDatabase_Impl.this.mCallbacks.get(i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle must be stored and the tracker initialized before any callback runs;
                // otherwise a callback that queries or observes tables would hit an unset database
                // or an unprepared tracker.
                QuizDatabase_Impl.this.mDatabase = _db;
                QuizDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (QuizDatabase_Impl.this.mCallbacks != null) {
                    int size = QuizDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        QuizDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            // No setup is needed before migrations.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Clears any full-text-search sync triggers left in the file after a migration.
                // createInvalidationTracker declares no shadow tables, so this schema has no FTS
                // tables of its own.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column is built as name, SQL type, notNull, primary-key position, then
                // default value; position 1 marks the key column and 0 any other. For example,
                // localId is INTEGER, not null and key position 1, which matches `localId INTEGER
                // PRIMARY KEY AUTOINCREMENT NOT NULL` in createAllTables.
                HashMap<String, TableInfo.Column> _columnsTblUserData = new HashMap<>(7);
                _columnsTblUserData.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
                _columnsTblUserData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
                _columnsTblUserData.put("userRefId", new TableInfo.Column("userRefId", "INTEGER", true, 0, null, 1));
                _columnsTblUserData.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, 1));
                _columnsTblUserData.put("campusId", new TableInfo.Column("campusId", "TEXT", false, 0, null, 1));
                _columnsTblUserData.put("moduleAccessUrl", new TableInfo.Column("moduleAccessUrl", "TEXT", false, 0, null, 1));
                _columnsTblUserData.put("mainUrl", new TableInfo.Column("mainUrl", "TEXT", false, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected.
                // TableInfo.read describes whatever the live table actually has, so an extra index
                // in the file makes equals fail.
                TableInfo _infoTblUserData = new TableInfo("tbl_user_data", _columnsTblUserData, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existingTblUserData = TableInfo.read(_db, "tbl_user_data");
                // Validation stops at the first table that differs and returns false with both
                // descriptions. Room then fails the open with that message and does not check the
                // tables after it.
                if (!_infoTblUserData.equals(_existingTblUserData)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbl_user_data(com.quaralix.student.quiz.models.QuizUserEntity).\n Expected:\n" + _infoTblUserData + "\n" + " Found:\n" + _existingTblUserData);
                }

                // The map size hint, 26, is the column count in the CREATE statement. The
                // comparison depends only on the keys and Column values, not on this number.
                HashMap<String, TableInfo.Column> _columnsTblQuestions = new HashMap<>(26);
                _columnsTblQuestions.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
                _columnsTblQuestions.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, 1));
                _columnsTblQuestions.put("evaluationServerId", new TableInfo.Column("evaluationServerId", "INTEGER", true, 0, null, 1));
                _columnsTblQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                _columnsTblQuestions.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", true, 0, null, 1));
                _columnsTblQuestions.put("questionType", new TableInfo.Column("questionType", "INTEGER", true, 0, null, 1));
                _columnsTblQuestions.put("difficultylevel", new TableInfo.Column("difficultylevel", "INTEGER", true, 0, null, 1));
                _columnsTblQuestions.put("testId", new TableInfo.Column("testId", "INTEGER", true, 0, null, 1));
                _columnsTblQuestions.put("academicYear", new TableInfo.Column("academicYear", "INTEGER", true, 0, null, 1));
                _columnsTblQuestions.put("questionTitle", new TableInfo.Column("questionTitle", "TEXT", false, 0, null, 1));
                _columnsTblQuestions.put("marks", new TableInfo.Column("marks", "REAL", false, 0, null, 1));
                _columnsTblQuestions.put("questionTime", new TableInfo.Column("questionTime", "TEXT", false, 0, null, 1));
                _columnsTblQuestions.put("appStatus", new TableInfo.Column("appStatus", "TEXT", false, 0, null, 1));
                _columnsTblQuestions.put("delStatus", new TableInfo.Column("delStatus", "TEXT", false, 0, null, 1));
                _columnsTblQuestions.put("totalOptions", new TableInfo.Column("totalOptions", "INTEGER", true, 0, null, 1));
                _columnsTblQuestions.put("negativeMarks", new TableInfo.Column("negativeMarks", "REAL", false, 0, null, 1));
                _columnsTblQuestions.put("passingPercentage", new TableInfo.Column("passingPercentage", "TEXT", false, 0, null, 1));
                // selectedOptionId, totalOptions, campusId, syncStatus and orderId are not null,
                // so every question row must carry a number for them. The answer and feedback text
                // columns may be null.
                _columnsTblQuestions.put("selectedOptionId", new TableInfo.Column("selectedOptionId", "INTEGER", true, 0, null, 1));
                _columnsTblQuestions.put("selectedAnsString", new TableInfo.Column("selectedAnsString", "TEXT", false, 0, null, 1));
                _columnsTblQuestions.put("campusId", new TableInfo.Column("campusId", "INTEGER", true, 0, null, 1));
                _columnsTblQuestions.put("answerStr", new TableInfo.Column("answerStr", "TEXT", false, 0, null, 1));
                _columnsTblQuestions.put("reviewStatus", new TableInfo.Column("reviewStatus", "TEXT", false, 0, null, 1));
                _columnsTblQuestions.put("feedback", new TableInfo.Column("feedback", "TEXT", false, 0, null, 1));
                _columnsTblQuestions.put("questionDetailslist", new TableInfo.Column("questionDetailslist", "TEXT", false, 0, null, 1));
                _columnsTblQuestions.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, 1));
                _columnsTblQuestions.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, 1));
                TableInfo _infoTblQuestions = new TableInfo("tbl_questions", _columnsTblQuestions, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existingTblQuestions = TableInfo.read(_db, "tbl_questions");
                // A mismatch in any of the 26 columns, for example a TEXT column read back as
                // INTEGER, fails here before tbl_test_status is checked.
                if (!_infoTblQuestions.equals(_existingTblQuestions)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbl_questions(com.quaralix.student.quiz.models.QuizQuestionModel).\n Expected:\n" + _infoTblQuestions + "\n" + " Found:\n" + _existingTblQuestions);
                }

                HashMap<String, TableInfo.Column> _columnsTblTestStatus = new HashMap<>(7);
                _columnsTblTestStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTblTestStatus.put("testId", new TableInfo.Column("testId", "INTEGER", true, 0, null, 1));
                // Every column of tbl_test_status is NOT NULL, including the TEXT ones, so each
                // notNull flag in this block is true.
                _columnsTblTestStatus.put("lastDuration", new TableInfo.Column("lastDuration", "TEXT", true, 0, null, 1));
                _columnsTblTestStatus.put("totalDuration", new TableInfo.Column("totalDuration", "TEXT", true, 0, null, 1));
                _columnsTblTestStatus.put("totalQuestions", new TableInfo.Column("totalQuestions", "INTEGER", true, 0, null, 1));
                _columnsTblTestStatus.put("picUrl", new TableInfo.Column("picUrl", "TEXT", true, 0, null, 1));
                _columnsTblTestStatus.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                TableInfo _infoTblTestStatus = new TableInfo("tbl_test_status", _columnsTblTestStatus, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existingTblTestStatus = TableInfo.read(_db, "tbl_test_status");
                if (!_infoTblTestStatus.equals(_existingTblTestStatus)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbl_test_status(com.quaralix.student.quiz.models.TestStatusEntity).\n Expected:\n" + _infoTblTestStatus + "\n" + " Found:\n" + _existingTblTestStatus);
                }

                // In this table, subjectName, attemptedStatus and correctAnswerStatus are the only
                // TEXT columns that are required. questioOptionsEntity is nullable TEXT.
                HashMap<String, TableInfo.Column> _columnsTblAnswerSheet = new HashMap<>(22);
                _columnsTblAnswerSheet.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
                _columnsTblAnswerSheet.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                _columnsTblAnswerSheet.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", true, 0, null, 1));
                _columnsTblAnswerSheet.put("subjectName", new TableInfo.Column("subjectName", "TEXT", true, 0, null, 1));
                _columnsTblAnswerSheet.put("questionType", new TableInfo.Column("questionType", "INTEGER", true, 0, null, 1));
                _columnsTblAnswerSheet.put("difficultylevel", new TableInfo.Column("difficultylevel", "INTEGER", true, 0, null, 1));
                _columnsTblAnswerSheet.put("testId", new TableInfo.Column("testId", "INTEGER", true, 0, null, 1));
                _columnsTblAnswerSheet.put("questionTitle", new TableInfo.Column("questionTitle", "TEXT", false, 0, null, 1));
                _columnsTblAnswerSheet.put("marks", new TableInfo.Column("marks", "REAL", false, 0, null, 1));
                _columnsTblAnswerSheet.put("totalOptions", new TableInfo.Column("totalOptions", "INTEGER", true, 0, null, 1));
                _columnsTblAnswerSheet.put("negativeMarks", new TableInfo.Column("negativeMarks", "REAL", false, 0, null, 1));
                _columnsTblAnswerSheet.put("passingPercentage", new TableInfo.Column("passingPercentage", "TEXT", false, 0, null, 1));
                _columnsTblAnswerSheet.put("obtainedmarks", new TableInfo.Column("obtainedmarks", "REAL", false, 0, null, 1));
                _columnsTblAnswerSheet.put("selectedOptionId", new TableInfo.Column("selectedOptionId", "INTEGER", true, 0, null, 1));
                _columnsTblAnswerSheet.put("selectedAnsString", new TableInfo.Column("selectedAnsString", "TEXT", false, 0, null, 1));
                _columnsTblAnswerSheet.put("answerStr", new TableInfo.Column("answerStr", "TEXT", false, 0, null, 1));
                _columnsTblAnswerSheet.put("feedback", new TableInfo.Column("feedback", "TEXT", false, 0, null, 1));
                _columnsTblAnswerSheet.put("startedFrom", new TableInfo.Column("startedFrom", "TEXT", false, 0, null, 1));
                _columnsTblAnswerSheet.put("submittedDateTime", new TableInfo.Column("submittedDateTime", "TEXT", false, 0, null, 1));
                _columnsTblAnswerSheet.put("attemptedStatus", new TableInfo.Column("attemptedStatus", "TEXT", true, 0, null, 1));
                _columnsTblAnswerSheet.put("correctAnswerStatus", new TableInfo.Column("correctAnswerStatus", "TEXT", true, 0, null, 1));
                _columnsTblAnswerSheet.put("questioOptionsEntity", new TableInfo.Column("questioOptionsEntity", "TEXT", false, 0, null, 1));
                TableInfo _infoTblAnswerSheet = new TableInfo("tbl_answer_sheet", _columnsTblAnswerSheet, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existingTblAnswerSheet = TableInfo.read(_db, "tbl_answer_sheet");
                if (!_infoTblAnswerSheet.equals(_existingTblAnswerSheet)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbl_answer_sheet(com.quaralix.student.quiz.models.QuizAnswerSheetModel).\n Expected:\n" + _infoTblAnswerSheet + "\n" + " Found:\n" + _existingTblAnswerSheet);
                }

                HashMap<String, TableInfo.Column> _columnsTblTestEvaluation = new HashMap<>(18);
                // id has key position 0 here, because questionId carries position 1 to match
                // PRIMARY KEY(`questionId`) in createAllTables. Moving the key back to id would
                // have to change both places.
                _columnsTblTestEvaluation.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                _columnsTblTestEvaluation.put("testId", new TableInfo.Column("testId", "INTEGER", true, 0, null, 1));
                _columnsTblTestEvaluation.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 1, null, 1));
                // studentId is the only nullable INTEGER column in all five tables, so its notNull
                // flag is false where every other INTEGER column has true.
                _columnsTblTestEvaluation.put("studentId", new TableInfo.Column("studentId", "INTEGER", false, 0, null, 1));
                _columnsTblTestEvaluation.put("totalMarks", new TableInfo.Column("totalMarks", "REAL", false, 0, null, 1));
                _columnsTblTestEvaluation.put("negativeMarks", new TableInfo.Column("negativeMarks", "REAL", false, 0, null, 1));
                _columnsTblTestEvaluation.put("obtainedMarks", new TableInfo.Column("obtainedMarks", "REAL", false, 0, null, 1));
                _columnsTblTestEvaluation.put("evaluatedBy", new TableInfo.Column("evaluatedBy", "INTEGER", true, 0, null, 1));
                _columnsTblTestEvaluation.put("obtainednegativemark", new TableInfo.Column("obtainednegativemark", "REAL", false, 0, null, 1));
                _columnsTblTestEvaluation.put("questionType", new TableInfo.Column("questionType", "INTEGER", true, 0, null, 1));
                _columnsTblTestEvaluation.put("evaluationDate", new TableInfo.Column("evaluationDate", "TEXT", true, 0, null, 1));
                _columnsTblTestEvaluation.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, 1));
                _columnsTblTestEvaluation.put("finalEvaluation", new TableInfo.Column("finalEvaluation", "TEXT", false, 0, null, 1));
                _columnsTblTestEvaluation.put("appStatus", new TableInfo.Column("appStatus", "TEXT", false, 0, null, 1));
                _columnsTblTestEvaluation.put("delStatus", new TableInfo.Column("delStatus", "TEXT", false, 0, null, 1));
                _columnsTblTestEvaluation.put("ipAddress", new TableInfo.Column("ipAddress", "TEXT", false, 0, null, 1));
                _columnsTblTestEvaluation.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, 1));
                _columnsTblTestEvaluation.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, 1));
                TableInfo _infoTblTestEvaluation = new TableInfo("tbl_test_evaluation", _columnsTblTestEvaluation, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existingTblTestEvaluation = TableInfo.read(_db, "tbl_test_evaluation");
                if (!_infoTblTestEvaluation.equals(_existingTblTestEvaluation)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbl_test_evaluation(com.quaralix.student.quiz.models.requests.TestEvaluationModel).\n Expected:\n" + _infoTblTestEvaluation + "\n" + " Found:\n" + _existingTblTestEvaluation);
                }
                // This line is reached only when all five tables match, and Room then opens the
                // database normally.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "cff8c46eb2d0131b6278b545ad844922", "9f68d9404306706429bb075698f85e93");
        // The helper is built by the factory from the configuration, using the configured name.
        // Under SupportSQLiteOpenHelper a null name gives an in-memory database instead of a file.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(_openCallback);
        return config.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables and no views. The array must
        // name every table so that observers of any of them are refreshed when it changes.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"tbl_user_data", "tbl_questions", "tbl_test_status", "tbl_answer_sheet", "tbl_test_evaluation"});
    }

    // Empties every table in one transaction (RoomDatabase requires it).
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed, because
        // deleting every row can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is opened through RoomDatabase so the invalidation tracker sees the
            // writes. If any DELETE throws, setTransactionSuccessful is skipped and endTransaction
            // rolls back, leaving all five tables unchanged.
            super.beginTransaction();
            // Order does not matter because no table declares foreign keys. A DELETE without WHERE
            // removes the rows but keeps the tables, and SQLite keeps their AUTOINCREMENT
            // counters: after deleting rows with localId 1 to 5, the next insert still gets 6.
            for (String table : new String[]{"tbl_user_data", "tbl_questions", "tbl_test_status", "tbl_answer_sheet", "tbl_test_evaluation"}) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public QuizUserDao getQuizUserDao() {
        // Fast path: once the DAO exists it is returned without locking. The volatile read sees
        // the instance written inside the synchronized block.
        if (this.userDataDao != null) {
            return this.userDataDao;
        }
        // The second null check under the lock stops two threads that both saw null from building
        // two DAOs. All five getters share this database object as their lock.
        synchronized (this) {
            if (this.userDataDao == null) {
                this.userDataDao = new QuizUserDaoImpl(this);
            }
            return this.userDataDao;
        }
    }

    @Override
    public TestStatusDao getTestStatusDao() {
        if (this.testStatusDao != null) {
            return this.testStatusDao;
        }
        // Same double-checked pattern as getQuizUserDao: at most one TestStatusDaoImpl is built
        // for this database object.
        synchronized (this) {
            if (this.testStatusDao == null) {
                this.testStatusDao = new TestStatusDaoImpl(this);
            }
            return this.testStatusDao;
        }
    }

    @Override
    public QuizQuestionDao getQuizQuestionsDao() {
        if (this.questionDao != null) {
            return this.questionDao;
        }
        synchronized (this) {
            if (this.questionDao == null) {
                // The DAO receives this database, so its queries and transactions go through the
                // same open helper and invalidation tracker set up above.
                this.questionDao = new QuestionDaoImpl(this);
            }
            return this.questionDao;
        }
    }

    @Override
    public AnswerSheetDao getQuizAnswerSheetDao() {
        if (this.answerSheetDao != null) {
            return this.answerSheetDao;
        }
        synchronized (this) {
            if (this.answerSheetDao == null) {
                // Same double-checked pattern: one AnswerSheetDaoImpl per database object, built
                // on first request.
                this.answerSheetDao = new AnswerSheetDaoImpl(this);
            }
            return this.answerSheetDao;
        }
    }

    @Override
    public TestEvaluationDao getQuizEvaluationDao() {
        if (this.testEvaluationDao != null) {
            return this.testEvaluationDao;
        }
        synchronized (this) {
            if (this.testEvaluationDao == null) {
                // Same double-checked pattern: the first caller under the lock builds
                // TestEvaluationDao_Impl, and later callers return the cached instance without
                // locking.
                this.testEvaluationDao = new TestEvaluationDao_Impl(this);
            }
            return this.testEvaluationDao;
        }
    }
}
