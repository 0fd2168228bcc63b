/*
 * Holds a writable connection from DatabaseHandler in an instance field, obtained on demand by
 * openDatabase with the same open-and-check pattern as the other database classes.
 */
package app.database;

import app.database2.DatabaseHandler;
import in.privevex.ClassRoomAppController;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import app.util.ErrorLogger;

public final class DatabaseConnection {


    /**
     * Stays null until openDatabase runs; checkConnection only queries isOpen and never closes it.
     */
    public SQLiteDatabase database;

    public DatabaseConnection() {
        new ArrayList<>();
    }

    public final void checkConnection() {
        try {
            if (this.database == null) {
                return;
            } else {
                this.database.isOpen();
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }
    }

    public final void openDatabase() {
        if (this.database == null || (database != null && !database.isOpen())) {
            this.database = DatabaseHandler.Companion.getInstance(ClassRoomAppController.appContext).getWritableDb();
        }
    }
}
