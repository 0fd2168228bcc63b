package app.db.uploadhistory;

import android.database.Cursor;

import app.model2.UploadHistory;
import b0.x.d;
import b0.x.j;
import b0.x.l;
import b0.x.p;
import b0.z.a.f;

/**
 *
 * UploadHistoryDao gives access to the upload history table in the Room database.
 * It loads records by local id and holds the insert and delete statements for the table.
 *
 */

public final class UploadHistoryDao implements UploadHistoryMarker {
    public final j db;
    /**
     * Used by InsertHistoryCallable. Its bind indexes must follow the column list of the INSERT
     * returned by c() below.
     */
    public final d<UploadHistory> insertionAdapter;
    /**
     * A single shared statement object. DeleteHistoryCallable binds it for each call and then sets
     * its a field back to false.
     */
    public final p deleteStatement;

    // Constructor. Initialized with the roomdb instance

    public UploadHistoryDao(final j database) {
        super();
        this.db = database;

        // Insertion adapter for upload history records into room db.
        this.insertionAdapter = new d(database) {
            @Override
            public void a(f statement, Object entity) {
                UploadHistory history = (UploadHistory) entity;
                // Index 1 is localId_. The INSERT wraps it in nullif(?, 0), so the model's default
                // localId of 0 is written as NULL, never as 0.
                statement.a(1, (long) history.localId);
                statement.a(2, (long) history.getId());
                // Each nullable field is tested first and takes the index-only call when null.
                // Indexes 3 to 20 must stay in the same order as the columns in c().
                if (history.userId == null) {
                    statement.a(3);
                } else {
                    statement.a(3, history.userId);
                }
                if (history.userReffId == null) {
                    statement.a(4);
                } else {
                    statement.a(4, history.userReffId);
                }
                if (history.pageName == null) {
                    statement.a(5);
                } else {
                    statement.a(5, history.pageName);
                }
                if (history.transactionId == null) {
                    statement.a(6);
                } else {
                    // transactionId is bound as an integer, not as text, which matches the getInt
                    // read in loadById.
                    statement.a(6, (long) history.transactionId.intValue());
                }
                if (history.transactionType == null) {
                    statement.a(7);
                } else {
                    statement.a(7, history.transactionType);
                }
                if (history.fileName == null) {
                    statement.a(8);
                } else {
                    statement.a(8, history.fileName);
                }
                if (history.fileKey == null) {
                    statement.a(9);
                } else {
                    statement.a(9, history.fileKey);
                }
                if (history.filePath == null) {
                    statement.a(10);
                } else {
                    statement.a(10, history.filePath);
                }
                if (history.fileExtension == null) {
                    statement.a(11);
                } else {
                    statement.a(11, history.fileExtension);
                }
                if (history.fileSize == null) {
                    statement.a(12);
                } else {
                    statement.a(12, history.fileSize);
                }
                if (history.fromMobile == null) {
                    statement.a(13);
                } else {
                    statement.a(13, history.fromMobile);
                }
                if (history.uploadStatus == null) {
                    statement.a(14);
                } else {
                    statement.a(14, history.uploadStatus);
                }
                if (history.uploadDate == null) {
                    statement.a(15);
                } else {
                    statement.a(15, history.uploadDate);
                }
                if (history.campusId == null) {
                    statement.a(16);
                } else {
                    statement.a(16, history.campusId);
                }
                if (history.notificationMessage == null) {
                    statement.a(17);
                } else {
                    statement.a(17, history.notificationMessage);
                }
                if (history.otherParams == null) {
                    statement.a(18);
                } else {
                    statement.a(18, history.otherParams);
                }
                if (history.submissionType == null) {
                    statement.a(19);
                } else {
                    statement.a(19, history.submissionType);
                }
                if (history.groupName == null) {
                    statement.a(20);
                } else {
                    statement.a(20, history.groupName);
                }
                // Stored as 1 or 0. loadById treats any non-zero value as true.
                statement.a(21, (long) (history.hasMultipleFiles ? 1 : 0));
            }

            @Override
            public String c() {
                // There are 21 placeholders, one per listed column. With OR ABORT, a row that
                // breaks a table constraint makes this statement fail.
                return "INSERT OR ABORT INTO `tbl_upload_history` (`localId_`,`id`,`userId`,`userReffId`,`pageName`,`transactionId`,`transactionType`,`fileName`,`fileKey`,`filePath`,`fileExtension`,`fileSize`,`fromMobile`,`uploadStatus`,`uploadDate`,`campusId`,`notificationMessage`,`otherParams`,`submissionType`,`groupName`,`hasMultipleFiles`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };

        // Update adapter for history records in room db. It is created but not kept.
        new b0.x.c(database) {
            @Override
            public void a(f statement, Object entity) {
                UploadHistory history = (UploadHistory) entity;
                statement.a(1, (long) history.localId);
                statement.a(2, (long) history.getId());
                if (history.userId == null) {
                    statement.a(3);
                } else {
                    statement.a(3, history.userId);
                }
                if (history.userReffId == null) {
                    statement.a(4);
                } else {
                    statement.a(4, history.userReffId);
                }
                if (history.pageName == null) {
                    statement.a(5);
                } else {
                    statement.a(5, history.pageName);
                }
                if (history.transactionId == null) {
                    statement.a(6);
                } else {
                    statement.a(6, (long) history.transactionId.intValue());
                }
                if (history.transactionType == null) {
                    statement.a(7);
                } else {
                    statement.a(7, history.transactionType);
                }
                if (history.fileName == null) {
                    statement.a(8);
                } else {
                    statement.a(8, history.fileName);
                }
                if (history.fileKey == null) {
                    statement.a(9);
                } else {
                    statement.a(9, history.fileKey);
                }
                if (history.filePath == null) {
                    statement.a(10);
                } else {
                    statement.a(10, history.filePath);
                }
                if (history.fileExtension == null) {
                    statement.a(11);
                } else {
                    statement.a(11, history.fileExtension);
                }
                if (history.fileSize == null) {
                    statement.a(12);
                } else {
                    statement.a(12, history.fileSize);
                }
                if (history.fromMobile == null) {
                    statement.a(13);
                } else {
                    statement.a(13, history.fromMobile);
                }
                if (history.uploadStatus == null) {
                    statement.a(14);
                } else {
                    statement.a(14, history.uploadStatus);
                }
                if (history.uploadDate == null) {
                    statement.a(15);
                } else {
                    statement.a(15, history.uploadDate);
                }
                if (history.campusId == null) {
                    statement.a(16);
                } else {
                    statement.a(16, history.campusId);
                }
                if (history.notificationMessage == null) {
                    statement.a(17);
                } else {
                    statement.a(17, history.notificationMessage);
                }
                if (history.otherParams == null) {
                    statement.a(18);
                } else {
                    statement.a(18, history.otherParams);
                }
                if (history.submissionType == null) {
                    statement.a(19);
                } else {
                    statement.a(19, history.submissionType);
                }
                if (history.groupName == null) {
                    statement.a(20);
                } else {
                    statement.a(20, history.groupName);
                }
                statement.a(21, (long) (history.hasMultipleFiles ? 1 : 0));
                // Index 22 fills the WHERE clause with the same localId bound at index 1, so the
                // matched row keeps its localId_.
                statement.a(22, (long) history.localId);
            }

            @Override
            public String c() {
                return "UPDATE OR ABORT `tbl_upload_history` SET `localId_` = ?,`id` = ?,`userId` = ?,`userReffId` = ?,`pageName` = ?,`transactionId` = ?,`transactionType` = ?,`fileName` = ?,`fileKey` = ?,`filePath` = ?,`fileExtension` = ?,`fileSize` = ?,`fromMobile` = ?,`uploadStatus` = ?,`uploadDate` = ?,`campusId` = ?,`notificationMessage` = ?,`otherParams` = ?,`submissionType` = ?,`groupName` = ?,`hasMultipleFiles` = ? WHERE `localId_` = ?";
            }
        };

        // Statement to delete history records with a given transaction id from room db.
        this.deleteStatement = new p(database) {
            @Override
            public String c() {
                // Removes every row with this transactionId, not just one. Rows whose
                // transactionId is NULL never match '='. Passing 0 matches rows saved with the
                // model's default of 0.
                return "DELETE FROM tbl_upload_history WHERE transactionId = ?";
            }
        };
    }

    // Method to fetch history record from room db.
    public UploadHistory loadById(int localId) {
        UploadHistory uploadHistory;
        // One placeholder, bound below with localId widened to long.
        l query = l.a("SELECT * FROM tbl_upload_history WHERE localId_ =? ", 1);
        query.a(1, (long) localId);
        this.db.b();
        Cursor cursor = b0.x.t.b_2.a(this.db, query, false, null);
        try {
            // Indexes are looked up by column name, so the mapping does not depend on the column
            // order that SELECT * returns.
            int colLocalId = a0.a.a.a.a.b(cursor, "localId_");
            int colId = a0.a.a.a.a.b(cursor, "id");
            int colUserId = a0.a.a.a.a.b(cursor, "userId");
            int colUserReffId = a0.a.a.a.a.b(cursor, "userReffId");
            int colPageName = a0.a.a.a.a.b(cursor, "pageName");
            int colTransactionId = a0.a.a.a.a.b(cursor, "transactionId");
            int colTransactionType = a0.a.a.a.a.b(cursor, "transactionType");
            int colFileName = a0.a.a.a.a.b(cursor, "fileName");
            int colFileKey = a0.a.a.a.a.b(cursor, "fileKey");
            int colFilePath = a0.a.a.a.a.b(cursor, "filePath");
            int colFileExtension = a0.a.a.a.a.b(cursor, "fileExtension");
            int colFileSize = a0.a.a.a.a.b(cursor, "fileSize");
            int colFromMobile = a0.a.a.a.a.b(cursor, "fromMobile");
            int colUploadStatus = a0.a.a.a.a.b(cursor, "uploadStatus");
            int colUploadDate = a0.a.a.a.a.b(cursor, "uploadDate");
            int colCampusId = a0.a.a.a.a.b(cursor, "campusId");
            int colNotificationMessage = a0.a.a.a.a.b(cursor, "notificationMessage");
            int colOtherParams = a0.a.a.a.a.b(cursor, "otherParams");
            int colSubmissionType = a0.a.a.a.a.b(cursor, "submissionType");
            int colGroupName = a0.a.a.a.a.b(cursor, "groupName");
            int colHasMultipleFiles = a0.a.a.a.a.b(cursor, "hasMultipleFiles");
            // Only the first row is read. If no row matches, the method returns null.
            if (cursor.moveToFirst()) {
                UploadHistory history = new UploadHistory();
                history.localId = cursor.getInt(colLocalId);
                history.id = cursor.getInt(colId);
                history.userId = cursor.getString(colUserId);
                history.userReffId = cursor.getString(colUserReffId);
                history.pageName = cursor.getString(colPageName);
                // transactionId is the only nullable numeric field. getInt returns a primitive and
                // cannot give null, so isNull is checked first.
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
                if (cursor.getInt(colHasMultipleFiles) != 0) {
                    multipleFiles = true;
                }
                history.hasMultipleFiles = multipleFiles;
                uploadHistory = history;
            } else {
                uploadHistory = null;
            }
            return uploadHistory;
        } finally {
            // Runs on every exit, including an exception while mapping. The cursor is closed
            // before query.b().
            cursor.close();
            query.b();
        }
    }
}
