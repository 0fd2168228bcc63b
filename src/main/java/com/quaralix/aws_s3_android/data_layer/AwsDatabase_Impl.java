/*
 * Implements the database for one table, tbl_upload_history, on top of Room's open-helper
 * machinery. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and validates
 * the table and, on open, records the connection, starts invalidation tracking and runs registered
 * callbacks; the configuration's SQLite factory then builds the actual helper.
 * createInvalidationTracker watches the same single table, clearAllTables empties it inside a
 * transaction, and getUploadHistoryDao hands out one lazily built DAO per database instance.
 */
package com.quaralix.aws_s3_android.data_layer;

import android.content.Context;

import app.db.uploadhistory.UploadHistoryDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AwsDatabase_Impl extends AwsDatabase {
    /**
     * Volatile so the unlocked read in getUploadHistoryDao sees a fully constructed DAO once
     * another thread has published it.
     */
    public volatile UploadHistoryDao uploadHistoryDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash must equal the identity_hash that createAllTables inserts into
        // room_master_table; change both literals together whenever the table definition changes.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // localId_ is the auto-incrementing primary key; only localId_, id and
                // hasMultipleFiles are NOT NULL, and onValidateSchema expects exactly this
                // nullability and these types.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_upload_history` (`localId_` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `userId` TEXT, `userReffId` TEXT, `pageName` TEXT, `transactionId` INTEGER, `transactionType` TEXT, `fileName` TEXT, `fileKey` TEXT, `filePath` TEXT, `fileExtension` TEXT, `fileSize` TEXT, `fromMobile` TEXT, `uploadStatus` TEXT, `uploadDate` TEXT, `campusId` TEXT, `notificationMessage` TEXT, `otherParams` TEXT, `submissionType` TEXT, `groupName` TEXT, `hasMultipleFiles` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single row in room_master_table, so
                // re-running creation overwrites the stored hash instead of adding a second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5bc7f05b58cfcd71923d4cb2cdf7aa34')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // The table is dropped before any onDestructiveMigration callback runs, so
                // callbacks see a database without it.
                db.execSQL("DROP TABLE IF EXISTS `tbl_upload_history`");
                // getCallbacks and getCallbackList both return mCallbacks. A null list skips the loop, and
                // the size is read once, so entries added during the loop are not visited.
                if (AwsDatabase_Impl.getCallbacks(AwsDatabase_Impl.this) != null) {
                    int size = AwsDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AwsDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Callbacks run after createAllTables has built the schema, so each onCreate can
                // already write to tbl_upload_history.
                if (AwsDatabase_Impl.getCallbackList(AwsDatabase_Impl.this) != null) {
                    int size = AwsDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AwsDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before internalInitInvalidationTracker(db) and the per-callback calls run, so anything reading it
                // during them sees this db.
                AwsDatabase_Impl.setDatabase(AwsDatabase_Impl.this, db);
                AwsDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AwsDatabase_Impl.getCallbacks(AwsDatabase_Impl.this) != null) {
                    int size = AwsDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AwsDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // No work is needed before a migration starts.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // Removes the FTS content-sync triggers Room may have left after a migration, so
                // stale triggers do not survive the schema change.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The expected columns must match the CREATE TABLE in createAllTables exactly. There are
                // 21 columns, which equals the initial capacity here.
                HashMap<String, TableInfo.Column> _columnsTblUploadHistory = new HashMap<String, TableInfo.Column>(21);
                // Column arguments are name, type, notNull, primary-key position, default value
                // and origin; localId_ is the only column with position 1, marking it as the sole
                // primary key column.
                _columnsTblUploadHistory.put("localId_", new TableInfo.Column("localId_", "INTEGER", true, 1, null, 1));
                _columnsTblUploadHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                _columnsTblUploadHistory.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("userReffId", new TableInfo.Column("userReffId", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("pageName", new TableInfo.Column("pageName", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("transactionId", new TableInfo.Column("transactionId", "INTEGER", false, 0, null, 1));
                _columnsTblUploadHistory.put("transactionType", new TableInfo.Column("transactionType", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("fileKey", new TableInfo.Column("fileKey", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("fileExtension", new TableInfo.Column("fileExtension", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("fileSize", new TableInfo.Column("fileSize", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("fromMobile", new TableInfo.Column("fromMobile", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("uploadStatus", new TableInfo.Column("uploadStatus", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("uploadDate", new TableInfo.Column("uploadDate", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("campusId", new TableInfo.Column("campusId", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("notificationMessage", new TableInfo.Column("notificationMessage", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("otherParams", new TableInfo.Column("otherParams", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("submissionType", new TableInfo.Column("submissionType", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, 1));
                // hasMultipleFiles is INTEGER NOT NULL, so a boolean-like value is stored as 0 or
                // 1 and can never be null.
                _columnsTblUploadHistory.put("hasMultipleFiles", new TableInfo.Column("hasMultipleFiles", "INTEGER", true, 0, null, 1));
                // No foreign keys or indices are expected; adding one to the CREATE TABLE would
                // make validation fail unless it is also listed here.
                HashSet<TableInfo.ForeignKey> _foreignKeysTblUploadHistory = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesTblUploadHistory = new HashSet<TableInfo.Index>(0);
                TableInfo _infoTblUploadHistory = new TableInfo("tbl_upload_history", _columnsTblUploadHistory, _foreignKeysTblUploadHistory, _indicesTblUploadHistory);
                // TableInfo.read inspects the schema actually on disk, so this comparison catches
                // a database created by a different table definition.
                TableInfo _existingTblUploadHistory = TableInfo.read(db, "tbl_upload_history");
                // Any difference in columns, keys or indices yields a failed result whose message
                // prints both the expected and the found schema, and RoomOpenHelper then refuses
                // to open the database.
                if (!_infoTblUploadHistory.equals(_existingTblUploadHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbl_upload_history(com.quaralix.aws_s3_android.models.UploadHistoryEntity).\n"
                            + " Expected:\n" + _infoTblUploadHistory + "\n"
                            + " Found:\n" + _existingTblUploadHistory);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5bc7f05b58cfcd71923d4cb2cdf7aa34", "89caefb674c90857d21d93cbeba9bf34");
        final Context context = configuration.context;
        final String name = configuration.name;
        // The null check comes after the delegate is built but before any helper is created, so a
        // missing context fails here rather than later inside SQLite code.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, callback, false, false);
        // The helper comes from the factory carried in the configuration, so whichever factory the
        // builder set decides the SQLite implementation.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * These static accessors give the anonymous callback access to mDatabase and mCallbacks on the enclosing
     * instance.
     */
    public static SupportSQLiteDatabase setDatabase(AwsDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
        return database;
    }

    public static List getCallbacks(AwsDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbackList(AwsDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Tracking only tbl_upload_history, with no shadow tables or views, means observers are
        // notified only for writes to this one table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_upload_history");
    }

    // Empties the table in one transaction (RoomDatabase requires it).
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were allowed when the
        // database was built.
        super.assertNotMainThread();
        // The writable database is opened before the transaction begins, so an open failure throws
        // without leaving a transaction started.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tbl_upload_history`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally; if the DELETE throws, setTransactionSuccessful was
            // never reached and the deletion is rolled back.
            super.endTransaction();
        }
    }

    @Override
    public UploadHistoryDao getUploadHistoryDao() {
        // Fast path: once the DAO exists, callers return it without taking the lock.
        if (uploadHistoryDao != null) {
            return uploadHistoryDao;
        } else {
            synchronized (this) {
                // Checked again under the lock so that two threads racing past the first check
                // still create only one DAO.
                if(uploadHistoryDao == null) {
                    uploadHistoryDao = new UploadHistoryDao(this);
                }
                return uploadHistoryDao;
            }
        }
    }
}
