/*
 * Reads and writes offline attendance kept in two tables. OFFLINE_SESSION_ATTENDANCE holds session
 * rows with a rowID and an isAttendanceSync flag, and OFFLINE_ATTENDANCE_STUDENT_LIST holds
 * student rows keyed by that same rowID. Each method gets its handle from the static openDatabase,
 * so all instances share one lazily fetched writable connection. Session lookups first resolve a
 * sessionID to its rowID, then read or delete student rows by that rowID. getAttendanceBySession
 * and getPendingAttendance build an OfflineAttendanceModel whose student list comes from
 * getStudentList.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import app.database2.DatabaseHandler;
import app.filter.callbacks.OfflineAttendanceDao;

import in.privevex.ClassRoomAppController;
import in.privevex.models.OfflineAttendanceModel;
import in.privevex.models.StudentPojo;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

import app.util.ErrorLogger;
import app.util.AppUtils;

public class OfflineAttendanceStore implements OfflineAttendanceDao {

    /**
     * Static, so every OfflineAttendanceStore shares one handle; within this class only
     * openDatabase assigns it.
     */
    public static SQLiteDatabase database;

    /**
     * Because this calls openDatabase, a null or closed handle is fetched again here rather than
     * released.
     */
    public final void releaseDatabase() {
        try {
            if (openDatabase() != null && openDatabase().isOpen()) {
                // Only checks the connection; it is not closed here.
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }
    }

    /**
     * The class-level lock keeps two threads from both seeing a null or closed handle and fetching
     * separate connections. The returned handle is the one stored in the static field.
     */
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
     * Sets isAttendanceSync on every session row with this sessionID. A value of 0 is what
     * getPendingAttendance and hasPendingAttendance treat as unsynced. If no row matches, nothing
     * changes and no error is raised. A null sessionID is bound as the text "null", because
     * String.valueOf turns null into that string.
     */
    public void updateSyncStatus(String sessionID, int syncStatus) {
        try {
            ContentValues values = new ContentValues();
            values.put("isAttendanceSync", syncStatus);
            openDatabase().update("OFFLINE_SESSION_ATTENDANCE", values, "sessionID=?", new String[]{String.valueOf(sessionID)});

        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logException(e.getMessage(), e);
        } finally {
            // Runs whether or not the update failed; the shared handle remains available for later
            // calls.
            releaseDatabase();
        }
    }

    /**
     * Works in two steps: sessionID to rowID, then rowID to the attendanceFlags column. For
     * example, if session "S1" has rowID 7, the first OFFLINE_ATTENDANCE_STUDENT_LIST row with
     * rowID 7 supplies the flags. The result is "" when no session matches, when its rowID is 0 or
     * below, when no student row exists, or when a query fails.
     */
    public String getAttendanceFlags(String sessionID) {
        String attendanceFlag = "";
        // 0 acts as "not found", so the second query only runs for a positive rowID.
        int offlineID = 0;
        try {
            Cursor offlineAttendanceSession = openDatabase().query("OFFLINE_SESSION_ATTENDANCE", null, "sessionID = ?", new String[]{sessionID}, null, null, null);
            if (offlineAttendanceSession != null && offlineAttendanceSession.getCount() > 0) {
                // If several session rows share the sessionID, only the first one's rowID is used.
                offlineAttendanceSession.moveToFirst();
                offlineID = offlineAttendanceSession.getInt(offlineAttendanceSession.getColumnIndex("rowID"));
            }
            if (offlineAttendanceSession != null && !offlineAttendanceSession.isClosed()) {
                offlineAttendanceSession.close();
            }

        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }

        if (offlineID > 0) {
            Cursor offlineAttendanceStudent = null;
            try {
                offlineAttendanceStudent = openDatabase().query("OFFLINE_ATTENDANCE_STUDENT_LIST", null, "rowID = ? ", new String[]{String.valueOf(offlineID)}, null, null, null);
                if (offlineAttendanceStudent != null && offlineAttendanceStudent.getCount() > 0) {
                    offlineAttendanceStudent.moveToFirst();
                    // Only the first student row's attendanceFlags is returned, even though
                    // getStudentList shows the table holds one row per student.
                    attendanceFlag = offlineAttendanceStudent.getString(offlineAttendanceStudent.getColumnIndex("attendanceFlags"));
                }
            } catch (Exception ex) {
                ErrorLogger.log(ex, ex);
            }
            if (offlineAttendanceStudent != null && !offlineAttendanceStudent.isClosed()) {
                offlineAttendanceStudent.close();
            }
        }
        return attendanceFlag;
    }

    /**
     * Removes one session and its student rows, using the rowID of the first session row matching
     * sessionID. It returns true once both deletes have been issued, and false if there is no
     * match or a delete throws. The initial query runs outside the try, so a failure there reaches
     * the caller.
     */
    public boolean deleteSession(String sessionID) {
        Cursor offlineAttendanceSession = openDatabase().query("OFFLINE_SESSION_ATTENDANCE", null, "sessionID =? ", new String[]{String.valueOf(sessionID)}, null, null, null);
        boolean isSessionAvailable = false;
        if (offlineAttendanceSession != null) {
            try {
                if (offlineAttendanceSession.getCount() > 0) {
                    // From the cursor's starting position before the first row, moveToNext lands
                    // on the first row, the same as moveToFirst.
                    offlineAttendanceSession.moveToNext();
                    int rowID = offlineAttendanceSession.getInt(offlineAttendanceSession.getColumnIndex("rowID"));
                    String sessionLog = "Delete Session ID ----- " + sessionID;
                    String rowLog = "Delete Row ID ----- " + rowID;
                    // Student rows are deleted first. If this delete throws, the session row
                    // survives and the method returns false, so the session can still be found and
                    // deleted again later.
                    openDatabase().delete("OFFLINE_ATTENDANCE_STUDENT_LIST", "rowID =? ", new String[]{String.valueOf(rowID)});
                    openDatabase().delete("OFFLINE_SESSION_ATTENDANCE", "rowID =? ", new String[]{String.valueOf(rowID)});
                    // Reached only after both deletes return without throwing, whatever row counts
                    // they affected.
                    isSessionAvailable = true;
                }
            } catch (Exception ex) {
                ErrorLogger.log(ex, ex);
            }
        }

        if (offlineAttendanceSession != null && !offlineAttendanceSession.isClosed()) {
            offlineAttendanceSession.close();
        }
        return isSessionAvailable;
    }

    /**
     * Only a session still marked unsynced (isAttendanceSync = 0) is mapped. If no such row
     * exists, a fresh empty model is returned rather than null. null comes back only when mapping
     * throws, because result is assigned only at the end of the try. The rawQuery sits outside the
     * try, so its failure propagates.
     */
    public OfflineAttendanceModel getAttendanceBySession(String sessionID) {
        OfflineAttendanceModel offlineAttendanceModel = new OfflineAttendanceModel();
        String qrySql = "SELECT * FROM OFFLINE_SESSION_ATTENDANCE WHERE isAttendanceSync = 0 AND sessionID = ?";
        String qryLog = "Qry ----- " + qrySql;
        OfflineAttendanceModel result = null;
        Cursor offlineAttendanceSession = openDatabase().rawQuery(qrySql, new String[]{String.valueOf(sessionID)});
        try {
            if (offlineAttendanceSession != null && offlineAttendanceSession.getCount() > 0) {
                offlineAttendanceSession.moveToFirst();
                // rowID is read as a String because getStudentList binds it as a query argument.
                String RowId = offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("rowID"));
                offlineAttendanceModel.setFacultyId(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("facultyID")));
                offlineAttendanceModel.setSectionId(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("sectionID")));
                offlineAttendanceModel.setSessionId(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("sessionID")));
                offlineAttendanceModel.setBatchId(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("batchID")));
                offlineAttendanceModel.setSlotId(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("slotID")));
                offlineAttendanceModel.setSelectedDate(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("Atn_Date")));
                offlineAttendanceModel.setSemesterId(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("semesterID")));
                // getStudentList runs a second query on the shared handle while this cursor is
                // still open. It logs its own failures and returns an empty or partial list, so
                // student errors do not make this method return null.
                offlineAttendanceModel.setListStudent(this.getStudentList(RowId));
                offlineAttendanceModel.setFileName(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("fileName")));
                offlineAttendanceModel.setImagePath(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("filePath")));
                offlineAttendanceModel.setSubjectId(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("subjectId")));
                offlineAttendanceModel.setBatchName(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("batchName")));
                offlineAttendanceModel.setSemesterName(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("semesterName")));
                offlineAttendanceModel.setSectionName(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("sectionName")));
                offlineAttendanceModel.setSubjectName(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("subjectName")));
                offlineAttendanceModel.setTopicId(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("topicId")));
                offlineAttendanceModel.setTopicName(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("topicName")));
            } else {
                // Replaces any partly filled model, so callers always get a non-null object when
                // the session is missing or already synced.
                offlineAttendanceModel = new OfflineAttendanceModel();
            }
            result = offlineAttendanceModel;
        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }
        if (offlineAttendanceSession != null && !offlineAttendanceSession.isClosed()) {
            offlineAttendanceSession.close();
        }
        return result;
    }

    /**
     * Picks one unsynced session, the one with the smallest sessionID under the column's sort
     * order. The same session keeps coming back until updateSyncStatus changes its flag or
     * deleteSession removes it, so a sync loop must do one of these after each upload. Unlike
     * getAttendanceBySession, this returns null when nothing is pending, when the cursor is null,
     * or when mapping throws.
     */
    public OfflineAttendanceModel getPendingAttendance() {
        OfflineAttendanceModel offlineAttendanceModel = new OfflineAttendanceModel();
        // LIMIT 1 means only one session is loaded per call, together with its student list.
        String qrySql = "SELECT * FROM OFFLINE_SESSION_ATTENDANCE WHERE isAttendanceSync = 0 ORDER BY sessionID LIMIT 1";
        String qryLog = "Qry ----- " + qrySql;
        Cursor offlineAttendanceSession = openDatabase().rawQuery(qrySql, null);
        if (offlineAttendanceSession != null) {
            try {
                if (offlineAttendanceSession.getCount() > 0) {
                    offlineAttendanceSession.moveToFirst();
                    String RowId = offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("rowID"));
                    offlineAttendanceModel.setFacultyId(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("facultyID")));
                    offlineAttendanceModel.setSectionId(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("sectionID")));
                    offlineAttendanceModel.setSessionId(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("sessionID")));
                    offlineAttendanceModel.setBatchId(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("batchID")));
                    offlineAttendanceModel.setSlotId(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("slotID")));
                    offlineAttendanceModel.setSelectedDate(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("Atn_Date")));
                    offlineAttendanceModel.setSemesterId(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("semesterID")));
                    offlineAttendanceModel.setListStudent(this.getStudentList(RowId));
                    offlineAttendanceModel.setFileName(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("fileName")));
                    offlineAttendanceModel.setImagePath(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("filePath")));
                    offlineAttendanceModel.setSubjectId(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("subjectId")));
                    offlineAttendanceModel.setBatchName(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("batchName")));
                    offlineAttendanceModel.setSemesterName(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("semesterName")));
                    offlineAttendanceModel.setSectionName(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("sectionName")));
                    offlineAttendanceModel.setSubjectName(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("subjectName")));
                    offlineAttendanceModel.setTopicId(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("topicId")));
                    offlineAttendanceModel.setTopicName(offlineAttendanceSession.getString(offlineAttendanceSession.getColumnIndex("topicName")));
                } else {
                    offlineAttendanceModel = null;
                }
            } catch (Exception ex) {
                ErrorLogger.log(ex, ex);
                // A failure partway through mapping discards the partly filled model instead of
                // returning it.
                offlineAttendanceModel = null;
            }
        } else {
            offlineAttendanceModel = null;
        }

        if (offlineAttendanceSession != null && !offlineAttendanceSession.isClosed()) {
            offlineAttendanceSession.close();
        }
        return offlineAttendanceModel;
    }

    /**
     * Returns true if at least one session row has isAttendanceSync 0. This is the same condition
     * getPendingAttendance filters on, so barring errors a true result means that method returns a
     * model. The query runs outside the try, so its failure propagates.
     */
    public boolean hasPendingAttendance() {
        boolean isPendingSession = false;
        Cursor offlineAttendanceSession = openDatabase().query("OFFLINE_SESSION_ATTENDANCE", null, "isAttendanceSync = ? ", new String[]{String.valueOf(0)}, null, null, null);
        if (offlineAttendanceSession != null) {
            try {
                if (offlineAttendanceSession.getCount() > 0) {
                    isPendingSession = true;
                }
            } catch (Exception ex) {
                ErrorLogger.log(ex, ex);
            }
        }
        if (offlineAttendanceSession != null && !offlineAttendanceSession.isClosed()) {
            offlineAttendanceSession.close();
        }
        return isPendingSession;
    }

    /**
     * Builds one StudentPojo per OFFLINE_ATTENDANCE_STUDENT_LIST row with this rowID, in cursor
     * order. The list is empty when there are no rows or the query fails. If an error occurs
     * mid-loop, the students added before it are kept.
     */
    public ArrayList<StudentPojo> getStudentList(String rowID) {
        ArrayList<StudentPojo> studentList = new ArrayList<>();

        Cursor offlineAttendanceStudent = null;
        try {
            offlineAttendanceStudent = openDatabase().query("OFFLINE_ATTENDANCE_STUDENT_LIST", null, "rowID = ? ", new String[]{rowID}, null, null, null);
            if (offlineAttendanceStudent != null && offlineAttendanceStudent.getCount() > 0) {
                offlineAttendanceStudent.moveToFirst();
                // The count check guarantees moveToFirst found a row. The loop ends when
                // moveToNext returns false after the last row.
                do {
                    StudentPojo studentPojo = new StudentPojo();
                    studentPojo.setMainId(offlineAttendanceStudent.getString(offlineAttendanceStudent.getColumnIndex("studentID")));
                    studentPojo.setUserId(offlineAttendanceStudent.getString(offlineAttendanceStudent.getColumnIndex("User_reff_id")));
                    studentPojo.setAttendanceStatus(offlineAttendanceStudent.getString(offlineAttendanceStudent.getColumnIndex("attendanceStatus")));
                    String get = offlineAttendanceStudent.getString(offlineAttendanceStudent.getColumnIndex("reason"));
                    // A null reason becomes "". lateBy gets no such treatment and may be null.
                    studentPojo.setExemptionReason(get != null ? get : "");
                    studentPojo.setLateComingReason(offlineAttendanceStudent.getString(offlineAttendanceStudent.getColumnIndex("lateBy")));
                    studentList.add(studentPojo);
                } while (offlineAttendanceStudent.moveToNext());
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }

        if (offlineAttendanceStudent != null && !offlineAttendanceStudent.isClosed()) {
            offlineAttendanceStudent.close();
        }
        return studentList;
    }
}
