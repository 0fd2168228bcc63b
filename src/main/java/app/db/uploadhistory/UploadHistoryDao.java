/*
 * Reads and writes rows of tbl_upload_history through Room. The constructor builds all three
 * statement objects up front against one RoomDatabase: an insert adapter, an update adapter and a
 * shared delete statement. InsertHistoryCallable and DeleteHistoryCallable use the db,
 * insertionAdapter and deleteStatement fields directly and wrap each write in a transaction on db.
 * loadById runs its own select and maps the one matching row into an UploadHistory. The column
 * order is repeated across the INSERT, the UPDATE, both bind methods and the column lookups in
 * loadById, so a schema change must touch each of them.
 */
package app.db.uploadhistory;

import android.database.Cursor;

import app.model2.UploadHistory;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 *
 * UploadHistoryDao gives access to the upload history table in the Room database.
 * It loads records by local id and holds the insert and delete statements for the table.
 *
 */

public final class UploadHistoryDao implements UploadHistoryMarker {
    /**
     * Both callables use this for beginTransaction, setTransactionSuccessful and endTransaction,
     * and loadById runs its query on it. Being final, it is fixed for the life of the DAO.
     */
    public final RoomDatabase db;
    /**
     * Used by InsertHistoryCallable. Its bind indexes must follow the column list of the INSERT
     * returned by createQuery() below.
     */
    public final EntityInsertionAdapter<UploadHistory> insertionAdapter;
    /**
     * A single shared statement object. DeleteHistoryCallable binds it for each call and then releases
     * it again.
     */
    public final SharedSQLiteStatement deleteStatement;

    // Constructor. Initialized with the roomdb instance

    public UploadHistoryDao(final RoomDatabase database) {
        super();
        // Each adapter below is handed the database argument itself, not this field, though both
        // refer to the same object.
        this.db = database;

        // Insertion adapter for upload history records into room db.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            // Fills the 21 placeholders of the INSERT for one entity. Index 1 feeds nullif(?, 0),
            // so a localId of 0, the int default, is written as NULL. Example: localId 0, id 7 and
            // userId null bind 0, 7 and NULL to indexes 1 to 3, and localId_ receives NULL.
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // The cast throws ClassCastException if anything other than an UploadHistory
                // reaches the adapter.
                UploadHistory history = (UploadHistory) entity;
                statement.bindLong(1, (long) history.localId);
                // id is a primitive int read through getId(), so it has no null branch and is
                // always bound as a number.
                statement.bindLong(2, (long) history.getId());
                // Each nullable field is tested first and takes the index-only call when null.
                // Indexes 3 to 20 must stay in the same order as the columns in createQuery().
                if (history.userId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, history.userId);
                }
                if (history.userReffId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, history.userReffId);
                }
                if (history.pageName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, history.pageName);
                }
                if (history.transactionId == null) {
                    statement.bindNull(6);
                } else {
                    // transactionId is an Integer, unboxed with intValue() and widened to long;
                    // loadById reverses this with its isNull check.
                    statement.bindLong(6, (long) history.transactionId.intValue());
                }
                if (history.transactionType == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, history.transactionType);
                }
                if (history.fileName == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, history.fileName);
                }
                if (history.fileKey == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, history.fileKey);
                }
                if (history.filePath == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, history.filePath);
                }
                if (history.fileExtension == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, history.fileExtension);
                }
                if (history.fileSize == null) {
                    statement.bindNull(12);
                } else {
                    // fileSize is a String, so it is bound as text like the other string fields,
                    // not as a number.
                    statement.bindString(12, history.fileSize);
                }
                if (history.fromMobile == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, history.fromMobile);
                }
                if (history.uploadStatus == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, history.uploadStatus);
                }
                if (history.uploadDate == null) {
                    statement.bindNull(15);
                } else {
                    // uploadDate goes in as whatever string the model holds; no date conversion
                    // happens here.
                    statement.bindString(15, history.uploadDate);
                }
                if (history.campusId == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, history.campusId);
                }
                if (history.notificationMessage == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, history.notificationMessage);
                }
                if (history.otherParams == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, history.otherParams);
                }
                if (history.submissionType == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, history.submissionType);
                }
                if (history.groupName == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, history.groupName);
                }
                // The boolean is stored as 1 or 0; loadById turns any non-zero value back into
                // true.
                statement.bindLong(21, (long) (history.hasMultipleFiles ? 1 : 0));
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail the statement with an exception, so
                // InsertHistoryCallable skips setTransactionSuccessful and its finally ends the
                // transaction without committing. The 21 columns here, in this order, are what
                // bind() fills by index.
                return "INSERT OR ABORT INTO `tbl_upload_history` (`localId_`,`id`,`userId`,`userReffId`,`pageName`,`transactionId`,`transactionType`,`fileName`,`fileKey`,`filePath`,`fileExtension`,`fileSize`,`fromMobile`,`uploadStatus`,`uploadDate`,`campusId`,`notificationMessage`,`otherParams`,`submissionType`,`groupName`,`hasMultipleFiles`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };

        // Update adapter for history records in room db. It is created but not kept.
        new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            // Binds the same 21 values at the same indexes as the insert adapter, then the row key
            // at index 22 for the WHERE clause.
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                UploadHistory history = (UploadHistory) entity;
                statement.bindLong(1, (long) history.localId);
                statement.bindLong(2, (long) history.getId());
                if (history.userId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, history.userId);
                }
                if (history.userReffId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, history.userReffId);
                }
                if (history.pageName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, history.pageName);
                }
                if (history.transactionId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, (long) history.transactionId.intValue());
                }
                if (history.transactionType == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, history.transactionType);
                }
                if (history.fileName == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, history.fileName);
                }
                if (history.fileKey == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, history.fileKey);
                }
                if (history.filePath == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, history.filePath);
                }
                if (history.fileExtension == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, history.fileExtension);
                }
                if (history.fileSize == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, history.fileSize);
                }
                if (history.fromMobile == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, history.fromMobile);
                }
                if (history.uploadStatus == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, history.uploadStatus);
                }
                if (history.uploadDate == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, history.uploadDate);
                }
                if (history.campusId == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, history.campusId);
                }
                if (history.notificationMessage == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, history.notificationMessage);
                }
                if (history.otherParams == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, history.otherParams);
                }
                if (history.submissionType == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, history.submissionType);
                }
                if (history.groupName == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, history.groupName);
                }
                statement.bindLong(21, (long) (history.hasMultipleFiles ? 1 : 0));
                // Index 22 is the WHERE localId_ = ? key. Because index 1 also writes localId, the
                // key column is set to the same value it is matched on, so an update never moves a
                // row to another key.
                statement.bindLong(22, (long) history.localId);
            }

            @Override
            public String createQuery() {
                // Unlike the INSERT, localId_ is bound directly with no nullif, so a localId of 0
                // sets and matches 0 literally.
                return "UPDATE OR ABORT `tbl_upload_history` SET `localId_` = ?,`id` = ?,`userId` = ?,`userReffId` = ?,`pageName` = ?,`transactionId` = ?,`transactionType` = ?,`fileName` = ?,`fileKey` = ?,`filePath` = ?,`fileExtension` = ?,`fileSize` = ?,`fromMobile` = ?,`uploadStatus` = ?,`uploadDate` = ?,`campusId` = ?,`notificationMessage` = ?,`otherParams` = ?,`submissionType` = ?,`groupName` = ?,`hasMultipleFiles` = ? WHERE `localId_` = ?";
            }
        };

        // Statement to delete history records with a given transaction id from room db.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every row whose transactionId equals the bound value, which can be zero,
                // one or many rows. Rows with a NULL transactionId never match, since NULL = ? is
                // not true in SQL. Example: binding 42 deletes all rows stored with 42 and leaves
                // rows with 41 or NULL.
                return "DELETE FROM tbl_upload_history WHERE transactionId = ?";
            }
        };
    }

    // Method to fetch history record from room db.
    public UploadHistory loadById(int localId) {
        UploadHistory uploadHistory;
        // The second argument declares one bind argument, matching the single ? in the SQL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_upload_history WHERE localId_ =? ", 1);
        // The int is widened to long; loadById(5) selects rows where localId_ is 5.
        query.bindLong(1, (long) localId);
        // Checks Room's transaction state before the blocking query runs.
        this.db.assertNotSuspendingTransaction();
        // false asks for no copy of the cursor and null passes no cancellation signal, so the
        // cursor returned here is the one the finally below must close.
        Cursor cursor = androidx.room.util.DBUtil.query(this.db, query, false, null);
        try {
            // Columns are found by name because SELECT * returns them in table order. A missing
            // column throws here, before any row is read, and the finally still closes the cursor.
            int colLocalId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "localId_");
            int colId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int colUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int colUserReffId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userReffId");
            int colPageName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pageName");
            int colTransactionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
            int colTransactionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "transactionType");
            int colFileName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            int colFileKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileKey");
            int colFilePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            int colFileExtension = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileExtension");
            int colFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            int colFromMobile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromMobile");
            int colUploadStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uploadStatus");
            int colUploadDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uploadDate");
            int colCampusId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "campusId");
            int colNotificationMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "notificationMessage");
            int colOtherParams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "otherParams");
            int colSubmissionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submissionType");
            int colGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            int colHasMultipleFiles = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hasMultipleFiles");
            // Only the first row is mapped. With no matching row, moveToFirst returns false and
            // the method returns null, so callers must handle a null result.
            if (cursor.moveToFirst()) {
                UploadHistory history = new UploadHistory();
                // localId and id are primitive ints, read with getInt and assigned directly.
                history.localId = cursor.getInt(colLocalId);
                history.id = cursor.getInt(colId);
                history.userId = cursor.getString(colUserId);
                history.userReffId = cursor.getString(colUserReffId);
                history.pageName = cursor.getString(colPageName);
                // transactionId is the only nullable numeric field, so a NULL column stays null
                // instead of being read as a number.
                if (cursor.isNull(colTransactionId)) {
                    history.transactionId = null;
                } else {
                    history.transactionId = Integer.valueOf(cursor.getInt(colTransactionId));
                }
                history.transactionType = cursor.getString(colTransactionType);
                history.fileName = cursor.getString(colFileName);
                history.fileKey = cursor.getString(colFileKey);
                history.filePath = cursor.getString(colFilePath);
                history.fileExtension = cursor.getString(colFileExtension);
                history.fileSize = cursor.getString(colFileSize);
                history.fromMobile = cursor.getString(colFromMobile);
                history.uploadStatus = cursor.getString(colUploadStatus);
                history.uploadDate = cursor.getString(colUploadDate);
                history.campusId = cursor.getString(colCampusId);
                history.notificationMessage = cursor.getString(colNotificationMessage);
                history.otherParams = cursor.getString(colOtherParams);
                history.submissionType = cursor.getString(colSubmissionType);
                history.groupName = cursor.getString(colGroupName);
                boolean multipleFiles = false;
                // Any non-zero integer maps to true; the insert and update adapters only ever
                // write 1 or 0.
                if (cursor.getInt(colHasMultipleFiles) != 0) {
                    multipleFiles = true;
                }
                history.hasMultipleFiles = multipleFiles;
                uploadHistory = history;
            } else {
                uploadHistory = null;
            }
            // The value is returned from inside try, so close and release in finally still run
            // before the caller receives it.
            return uploadHistory;
        } finally {
            // Runs on every exit, including an exception while mapping. The cursor is closed
            // before query.release().
            cursor.close();
            // release hands the RoomSQLiteQuery back to Room's shared pool; neither query nor
            // cursor may be used after this point.
            query.release();
        }
    }
}
