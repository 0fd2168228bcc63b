/*
 * Gives access to the TECHNICAL_DETAILS table of the SQLCipher database. It can clear the table,
 * test it for rows, and read its first row as a whole model, as the upload URL, or as a derived
 * API base path. Each reading or clearing method calls openDb first, which reuses this instance's
 * database field while it is open and otherwise asks the DatabaseHandler singleton for a writable
 * handle. closeDb is called on the normal paths afterwards. Errors are printed, logged through
 * AppUtils.logError and replaced by a fallback result (empty string, "/", an empty model or false)
 * instead of being thrown.
 */
package app.database;

import android.database.Cursor;

import app.database2.DatabaseHandler;
import in.privevex.ClassRoomAppController;
import in.privevex.models.TechnicalDetailModel;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;

public final class TechnicalDetailStore {
    /**
     * Per-instance handle set by openDb. It is null until the first openDb call and is replaced
     * whenever openDb finds it closed.
     */
    public SQLiteDatabase database;

    // Leaves the shared connection open; only checks its state.
    public final void closeDb() {
        try {
            if (this.database == null) {
                return;
            }
            SQLiteDatabase db = this.database;
            db.isOpen();
        } catch (Exception exception) {
            // Exceptions here are logged and not rethrown, so callers can run closeDb from finally
            // blocks without masking their own result or exception.
            exception.printStackTrace();
            String message = exception.getMessage();
            app.util.AppUtils.logError(message, exception);
        }
    }

    /**
     * Deletes every row of TECHNICAL_DETAILS because the where clause is null. Any failure,
     * including one from openDb, is logged and swallowed, so callers cannot tell whether rows were
     * removed.
     */
    public void clearTechnicalDetails() {
        try {
            openDb();
            SQLiteDatabase db = this.database;
            db.delete("TECHNICAL_DETAILS", null, null);
        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
            app.util.AppUtils.logError(message, e);
        } finally {
            closeDb();
        }
    }

    /**
     * Returns the apiEndPoint column of the first row prefixed with "/". An endpoint containing
     * "prod" in any letter case is instead replaced by a fixed client path.
     */
    public String getBasePath() {
        boolean isLocalNetwork = "http://webapp.example".contains("192.168.1");
        String str = "";
        if (isLocalNetwork) {
            return "";
        }
        SQLiteException sQLiteException;
        IllegalStateException illegalStateException;
        String message;
        try {
            openDb();
            SQLiteDatabase db = this.database;
            Cursor query = db.query("TECHNICAL_DETAILS", null, null, null, null, null, null);
            if (query != null) {
                try {
                    // With no rows, str stays empty and the method returns just "/".
                    if (query.getCount() > 0) {
                        query.moveToFirst();
                        str = query.getString(query.getColumnIndex("apiEndPoint"));
                        // The cursor is closed before the string checks below, so a failure in
                        // those checks does not leave it open.
                        if (!query.isClosed()) {
                            query.close();
                        }
                        // Example: for an endpoint of "api-PROD-ClientA", the lowercase form
                        // contains both "prod" and "clienta", which gives "/mobile/clienta/v3".
                        // "api-prod-other" gives "/mobile/clientb/v3", and an endpoint without
                        // "prod" is returned as stored after the slash.
                        if (str.toLowerCase().contains("prod")) {
                            str = str.toLowerCase().contains("clienta") ? "mobile/clienta/v3" : "mobile/clientb/v3";
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    message = e.getMessage();
                    app.util.AppUtils.logError(message, e);
                } finally {
                    closeDb();
                }
            } else {
                closeDb();
            }
        } catch (SQLiteException e3) {
            sQLiteException = e3;
            sQLiteException.printStackTrace();
            message = sQLiteException.getMessage();
            app.util.AppUtils.logError(message, sQLiteException);
            return "/" + str;
        } catch (IllegalStateException e4) {
            illegalStateException = e4;
            illegalStateException.printStackTrace();
            message = illegalStateException.getMessage();
            app.util.AppUtils.logError(message, illegalStateException);
            return "/" + str;
        }
        return "/" + str;
    }

    /**
     * Returns the uploadURL column of the first row. The result is an empty string when the table
     * is empty, the cursor is null or a handled error occurs before the read.
     * UserStore.getSelectedUser prepends this value to relative profile picture paths.
     */
    public String getUploadUrl() {
        SQLiteException sQLiteException;
        IllegalStateException illegalStateException;
        String message;
        String str = "";
        try {
            openDb();
            SQLiteDatabase db = this.database;
            Cursor query = db.query("TECHNICAL_DETAILS", null, null, null, null, null, null);
            if (query != null) {
                try {
                    if (query.getCount() > 0) {
                        query.moveToFirst();
                        str = query.getString(query.getColumnIndex("uploadURL"));
                        if (!query.isClosed()) {
                            query.close();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    message = e.getMessage();
                    app.util.AppUtils.logError(message, e);
                    // Returning from inside the catch still runs the finally block, so closeDb is
                    // called before whatever str holds is returned.
                    return str;
                } finally {
                    closeDb();
                }
            } else {
                closeDb();
            }
            return str;
        } catch (SQLiteException e2) {
            sQLiteException = e2;
            sQLiteException.printStackTrace();
            message = sQLiteException.getMessage();
            app.util.AppUtils.logError(message, sQLiteException);
            return str;
        } catch (IllegalStateException e3) {
            illegalStateException = e3;
            illegalStateException.printStackTrace();
            message = illegalStateException.getMessage();
            app.util.AppUtils.logError(message, illegalStateException);
            return str;
        }
    }

    /**
     * Copies the first row into a TechnicalDetailModel: ftpURL becomes the FTP host, uploadURL the
     * FTP access URL and apiEndPoint the API URL. An empty table gives a model with no fields set,
     * and any handled failure gives a fresh empty model. Null is never returned.
     */
    public TechnicalDetailModel getTechnicalDetails() {
        SQLiteException sQLiteException;
        IllegalStateException illegalStateException;
        String message;
        try {
            openDb();
            SQLiteDatabase db = this.database;
            Cursor query = db.query("TECHNICAL_DETAILS", null, null, null, null, null, null);
            TechnicalDetailModel technicalDetailModel;
            try {
                // The model is created before the row check, so an empty but non-null cursor still
                // yields an object.
                technicalDetailModel = new TechnicalDetailModel();
                if (query != null && query.getCount() > 0) {
                    query.moveToFirst();
                    technicalDetailModel.setTech_Id(query.getInt(query.getColumnIndex("techId")));
                    technicalDetailModel.setFtP_Host(query.getString(query.getColumnIndex("ftpURL")));
                    technicalDetailModel.setFtP_UserName(query.getString(query.getColumnIndex("ftpUserName")));
                    technicalDetailModel.setFtP_Password(query.getString(query.getColumnIndex("ftpPassword")));
                    technicalDetailModel.setFtP_Directory(query.getString(query.getColumnIndex("ftpHostDir")));
                    technicalDetailModel.setFtP_Access_URL(query.getString(query.getColumnIndex("uploadURL")));
                    technicalDetailModel.setApI_URL(query.getString(query.getColumnIndex("apiEndPoint")));
                    technicalDetailModel.setClient_id(query.getInt(query.getColumnIndex("clientId")));
                }
                // A null cursor fails here and is handled by the catch below.
                if (!query.isClosed()) {
                    query.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                String message2 = e.getMessage();
                app.util.AppUtils.logError(message2, e);
                // A model partly filled before the failure is discarded, and a fresh empty one is
                // returned instead.
                return new TechnicalDetailModel();
            } finally {
                closeDb();
            }
            return technicalDetailModel;
        } catch (SQLiteException e2) {
            sQLiteException = e2;
            sQLiteException.printStackTrace();
            message = sQLiteException.getMessage();
            app.util.AppUtils.logError(message, sQLiteException);
        } catch (IllegalStateException e3) {
            illegalStateException = e3;
            illegalStateException.printStackTrace();
            message = illegalStateException.getMessage();
            app.util.AppUtils.logError(message, illegalStateException);
        }
        // Reached only after one of the two outer catches, which handle failures of openDb or the
        // query itself.
        return new TechnicalDetailModel();
    }

    /**
     * Reports whether TECHNICAL_DETAILS holds at least one row. A null cursor or any handled
     * failure gives false.
     */
    public boolean hasTechnicalDetails() {
        SQLiteException sQLiteException;
        IllegalStateException illegalStateException;
        String message;
        try {
            openDb();
            SQLiteDatabase db = this.database;
            Cursor query = db.query("TECHNICAL_DETAILS", null, null, null, null, null, null);
            if (query != null) {
                boolean hasRows = false;
                try {
                    if (query.getCount() > 0) {
                        hasRows = true;
                    }
                    // The finally block still runs after this return, so closeDb is called on the
                    // success path too.
                    return hasRows;
                } catch (Exception e) {
                    e.printStackTrace();
                    message = e.getMessage();
                    app.util.AppUtils.logError(message, e);
                } finally {
                    closeDb();
                }
                return false;
            }
            closeDb();
            return false;
        } catch (SQLiteException e2) {
            sQLiteException = e2;
            sQLiteException.printStackTrace();
            message = sQLiteException.getMessage();
            app.util.AppUtils.logError(message, sQLiteException);
            return false;
        } catch (IllegalStateException e3) {
            illegalStateException = e3;
            illegalStateException.printStackTrace();
            message = illegalStateException.getMessage();
            app.util.AppUtils.logError(message, illegalStateException);
            return false;
        }
    }

    /**
     * Keeps the current handle only when it is non-null and open. Otherwise it fetches a writable
     * database from the DatabaseHandler singleton built with the application context, so calling
     * it before every query is cheap once a handle exists.
     */
    public final void openDb() {
        SQLiteDatabase db = this.database;
        if (db != null) {
            if (db.isOpen()) {
                return;
            }
        }
        DatabaseHandler companion = DatabaseHandler.Companion.getInstance(ClassRoomAppController.appContext);
        this.database = companion.getWritableDb();
    }
}
