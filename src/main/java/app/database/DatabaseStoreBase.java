/*
 * Keeps one SQLCipher database handle in an instance field. openDatabase fetches a writable handle
 * from the shared DatabaseHandler only when the field is null or the handle reports closed, and
 * otherwise reuses it.
 */
package app.database;

import app.database2.DatabaseHandler;
import app.filter.callbacks.DatabaseAccess;

import in.privevex.ClassRoomAppController;

import net.sqlcipher.database.SQLiteDatabase;

import app.util.ErrorLogger;

public class DatabaseStoreBase implements DatabaseAccess {

    public SQLiteDatabase database = null;

    /**
     * The handle stays in the field after this call, so the next openDatabase call reuses it.
     */
    public final void releaseDatabase() {
        try {
            if (database != null && database.isOpen()) {
                // Only checks the connection; it is not closed here.
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }
    }

    /**
     * Call before touching database.
     */
    public final void openDatabase() {
        if (database == null) {
            database = DatabaseHandler.getInstance(ClassRoomAppController.appContext).getWritableDb();
        } else {
            if (!database.isOpen()) {
                database = DatabaseHandler.getInstance(ClassRoomAppController.appContext).getWritableDb();
            }
        }
    }
}
