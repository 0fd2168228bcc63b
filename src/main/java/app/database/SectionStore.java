/*
 * Answers whether TABLE_SECTION holds a row for a given section and subject pair. It queries
 * through a static SQLCipher handle that openDatabase lazily fetches from DatabaseHandler and
 * shares across all SectionStore instances under a class-level lock.
 */
package app.database;

import android.database.Cursor;

import app.database2.DatabaseHandler;
import app.filter.callbacks.SectionDao;

import in.privevex.ClassRoomAppController;

import net.sqlcipher.database.SQLiteDatabase;

import app.util.ErrorLogger;

public class SectionStore implements SectionDao {

    /**
     * Static and separate from OfflineAttendanceStore's field, so each store class keeps its own
     * handle.
     */
    public static SQLiteDatabase database;

    public final void releaseDatabase() {
        try {
            if (openDatabase() != null && openDatabase().isOpen()) {
                // Only checks the connection; it is not closed here.
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }
    }

    public static synchronized SQLiteDatabase openDatabase() {
        if (database == null) {
            database = DatabaseHandler.getInstance(ClassRoomAppController.appContext).getWritableDb();
        } else {
            if (!database.isOpen()) {
                database = DatabaseHandler.getInstance(ClassRoomAppController.appContext).getWritableDb();
            }
        }
        return database;
    }

    /**
     * Gives true when at least one row matches both IDs; duplicate rows still give true. The query
     * runs before the try, so its failure propagates. A failure while counting is logged and
     * yields false.
     */
    public boolean hasSection(String sectionID, String subjectID) {
        Cursor subjectSection = openDatabase().query("TABLE_SECTION", null, "sectionID = ? AND subjectId = ? ", new String[]{sectionID, subjectID}, null, null, null);
        boolean sectionAvailable = false;

        try {
            if (subjectSection != null && subjectSection.getCount() > 0) {
                sectionAvailable = true;
            }

            if (subjectSection != null && !subjectSection.isClosed()) {
                subjectSection.close();
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }

        return sectionAvailable;
    }

}
