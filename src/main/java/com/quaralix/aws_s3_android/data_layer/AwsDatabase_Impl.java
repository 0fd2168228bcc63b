package com.quaralix.aws_s3_android.data_layer;

import android.content.Context;

import app.db.uploadhistory.UploadHistoryDao;
import app.aws.s3.data.dao.UploadHistoryDaoImpl;

import b0.x.h;
import b0.x.k;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AwsDatabase_Impl extends AwsDatabase {
    public volatile UploadHistoryDao uploadHistoryDao;

    @Override
    public b0.z.a.c a(b0.x.b_2 configuration) {
        // The first hash must equal the identity_hash that method a inserts into
        // room_master_table; change both literals together whenever the table definition changes.
        k callback = new k(configuration, new k.a(1) {
            @Override
            public void a(b0.z.a.b_2 db) {
                ((b0.z.a.g.a) db).g.execSQL("CREATE TABLE IF NOT EXISTS `tbl_upload_history` (`localId_` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `userId` TEXT, `userReffId` TEXT, `pageName` TEXT, `transactionId` INTEGER, `transactionType` TEXT, `fileName` TEXT, `fileKey` TEXT, `filePath` TEXT, `fileExtension` TEXT, `fileSize` TEXT, `fromMobile` TEXT, `uploadStatus` TEXT, `uploadDate` TEXT, `campusId` TEXT, `notificationMessage` TEXT, `otherParams` TEXT, `submissionType` TEXT, `groupName` TEXT, `hasMultipleFiles` INTEGER NOT NULL)");
                ((b0.z.a.g.a) db).g.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((b0.z.a.g.a) db).g.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5bc7f05b58cfcd71923d4cb2cdf7aa34')");
            }

            @Override
            public void b(b0.z.a.b_2 db) {
                ((b0.z.a.g.a) db).g.execSQL("DROP TABLE IF EXISTS `tbl_upload_history`");
                // getCallbacks and getCallbackList both return h. A null list skips the loop, and
                // the size is read once, so entries added during the loop are not visited.
                if (AwsDatabase_Impl.getCallbacks(AwsDatabase_Impl.this) != null) {
                    int size = AwsDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        AwsDatabase_Impl.this.h.get(i).b();
                    }
                }
            }

            @Override
            public void c(b0.z.a.b_2 db) {
                if (AwsDatabase_Impl.getCallbackList(AwsDatabase_Impl.this) != null) {
                    int size = AwsDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        AwsDatabase_Impl.this.h.get(i).a();
                    }
                }
            }

            @Override
            public void d(b0.z.a.b_2 db) {
                // a_4 is set before a(db) and the per-callback calls run, so anything reading it
                // during them sees this db.
                AwsDatabase_Impl.setDatabase(AwsDatabase_Impl.this, db);
                AwsDatabase_Impl.this.a(db);
                if (AwsDatabase_Impl.getCallbacks(AwsDatabase_Impl.this) != null) {
                    int size = AwsDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        AwsDatabase_Impl.this.h.get(i).a(db);
                    }
                }
            }

            @Override
            public void e(b0.z.a.b_2 db) {
            }

            @Override
            public void f(b0.z.a.b_2 db) {
                b0.x.t.b_2.a(db);
            }

            @Override
            public k.b_2 g(b0.z.a.b_2 db) {
                // The expected columns must match the CREATE TABLE in method a exactly. There are
                // 21 columns, which equals the initial capacity here.
                HashMap<String, b0.x.t.d.a> _columnsTblUploadHistory = new HashMap<String, b0.x.t.d.a>(21);
                // The flags follow the CREATE TABLE. The boolean is true only on NOT NULL columns,
                // and 1 appears only on the PRIMARY KEY column localId_.
                _columnsTblUploadHistory.put("localId_", new b0.x.t.d.a("localId_", "INTEGER", true, 1, null, 1));
                _columnsTblUploadHistory.put("id", new b0.x.t.d.a("id", "INTEGER", true, 0, null, 1));
                _columnsTblUploadHistory.put("userId", new b0.x.t.d.a("userId", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("userReffId", new b0.x.t.d.a("userReffId", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("pageName", new b0.x.t.d.a("pageName", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("transactionId", new b0.x.t.d.a("transactionId", "INTEGER", false, 0, null, 1));
                _columnsTblUploadHistory.put("transactionType", new b0.x.t.d.a("transactionType", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("fileName", new b0.x.t.d.a("fileName", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("fileKey", new b0.x.t.d.a("fileKey", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("filePath", new b0.x.t.d.a("filePath", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("fileExtension", new b0.x.t.d.a("fileExtension", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("fileSize", new b0.x.t.d.a("fileSize", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("fromMobile", new b0.x.t.d.a("fromMobile", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("uploadStatus", new b0.x.t.d.a("uploadStatus", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("uploadDate", new b0.x.t.d.a("uploadDate", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("campusId", new b0.x.t.d.a("campusId", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("notificationMessage", new b0.x.t.d.a("notificationMessage", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("otherParams", new b0.x.t.d.a("otherParams", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("submissionType", new b0.x.t.d.a("submissionType", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("groupName", new b0.x.t.d.a("groupName", "TEXT", false, 0, null, 1));
                _columnsTblUploadHistory.put("hasMultipleFiles", new b0.x.t.d.a("hasMultipleFiles", "INTEGER", true, 0, null, 1));
                // The table declares no foreign keys or indices, so both sets stay empty to keep
                // the comparison equal.
                HashSet<b0.x.t.d.b_2> _foreignKeysTblUploadHistory = new HashSet<b0.x.t.d.b_2>(0);
                HashSet<b0.x.t.d.d_2> _indicesTblUploadHistory = new HashSet<b0.x.t.d.d_2>(0);
                b0.x.t.d _infoTblUploadHistory = new b0.x.t.d("tbl_upload_history", _columnsTblUploadHistory, _foreignKeysTblUploadHistory, _indicesTblUploadHistory);
                b0.x.t.d _existingTblUploadHistory = b0.x.t.d.a(db, "tbl_upload_history");
                // Any difference between the expected and the existing table gives a false result,
                // and its message lists both for diagnosis.
                if (!_infoTblUploadHistory.equals(_existingTblUploadHistory)) {
                    return new k.b_2(false, "tbl_upload_history(com.quaralix.aws_s3_android.models.UploadHistoryEntity).\n"
                            + " Expected:\n" + _infoTblUploadHistory + "\n"
                            + " Found:\n" + _existingTblUploadHistory);
                }
                return new k.b_2(true, null);
            }
        }, "5bc7f05b58cfcd71923d4cb2cdf7aa34", "89caefb674c90857d21d93cbeba9bf34");
        // A null context throws IllegalArgumentException before any helper is created.
        final Context context = configuration.b;
        final String name = configuration.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final b0.z.a.c.b_2 _sqliteConfig = new b0.z.a.c.b_2(context, name, callback, false);
        final b0.z.a.c _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    /**
     * These static accessors give the anonymous callback access to a_4 and h on the enclosing
     * instance.
     */
    public static b0.z.a.b_2 setDatabase(AwsDatabase_Impl impl, b0.z.a.b_2 database) {
        impl.a_4 = database;
        return database;
    }

    public static List getCallbacks(AwsDatabase_Impl impl) {
        return impl.h;
    }

    public static List getCallbackList(AwsDatabase_Impl impl) {
        return impl.h;
    }

    @Override
    public h d() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // tbl_upload_history is the only table passed, and there are no shadow tables or views, so
        // both maps are empty.
        return new h(this, _shadowTablesMap, _viewTables, "tbl_upload_history");
    }

    @Override
    public UploadHistoryDao getUploadHistoryDao() {
        // This is double-checked lazy creation. The volatile field makes the finished DAO visible
        // to other threads without the lock, and the check inside the lock keeps to one instance
        // when threads race.
        if (uploadHistoryDao != null) {
            return uploadHistoryDao;
        } else {
            synchronized (this) {
                if(uploadHistoryDao == null) {
                    uploadHistoryDao = new UploadHistoryDaoImpl(this);
                }
                return uploadHistoryDao;
            }
        }
    }
}
