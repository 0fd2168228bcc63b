/*
 * Clears USER_ROLE_ACCESS and checks whether it has rows, each through a per-instance connection.
 * openDb reuses the database field while it is open or fetches a writable handle from the
 * DatabaseHandler singleton. closeDb runs after each operation but leaves the handle open.
 */
package app.database;

import android.database.Cursor;

import app.database2.DatabaseHandler;
import in.privevex.ClassRoomAppController;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;

public final class UserRoleAccessStore {
    /**
     * Null until openDb first runs; each instance keeps its own reference.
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
            // Logged and not rethrown, so the finally blocks that call closeDb cannot replace
            // their method's result.
            exception.printStackTrace();
            String message = exception.getMessage();
            app.util.AppUtils.logError(message, exception);
        }
    }

    /**
     * Removes every row. Any exception, including one from openDb, is logged and swallowed.
     */
    public void clearUserRoleAccess() {
        try {
            openDb();
            SQLiteDatabase db = this.database;
            db.delete("USER_ROLE_ACCESS", null, null);
        } catch (Exception exc) {
            exc.printStackTrace();
            String message = exc.getMessage();
            app.util.AppUtils.logError(message, exc);
        } finally {
            closeDb();
        }
    }

    /**
     * True when the table has at least one row. A null cursor, an error while counting, a
     * SQLiteException or an IllegalStateException all give false.
     */
    public boolean hasUserRoleAccess() {
        SQLiteException sQLiteException;
        IllegalStateException illegalStateException;
        String message;
        try {
            openDb();
            SQLiteDatabase db = this.database;
            Cursor query = db.query("USER_ROLE_ACCESS", null, null, null, null, null, null);
            if (query != null) {
                boolean hasRows = false;
                try {
                    if (query.getCount() > 0) {
                        hasRows = true;
                    }
                    // The finally block runs closeDb before this value reaches the caller.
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
     * A missing or closed handle is replaced by a new writable one from DatabaseHandler; an open
     * one is kept.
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
