/*
 * Keeps a local timetable of class sessions in the OFFLINE_TIME_TABLE table of a SQLCipher
 * database, and reads it back. Two import methods take a JSON array of sessions. Each first clears
 * the rows in its date range that have no OFFLINE_SESSION_ATTENDANCE row, then re-inserts every
 * session whose attendance flags are not "Success". Reader methods format a session's date and
 * times, or pick the earliest open session for a faculty ID. Every call goes through the
 * synchronized companion getter, which hands out one shared connection.
 */
package app.database

import android.annotation.SuppressLint
import android.content.ContentValues
import android.database.Cursor
import app.common.DateUtils
import app.common.AppUtils2
import app.database2.DatabaseHandler
import app.interfaces.OfflineTimeTableDBListener
import `in`.privevex.ClassRoomAppController
import `in`.privevex.models.UserModel
import net.sqlcipher.database.SQLiteDatabase
import org.json.JSONArray
import app.util.AppUtils

/**
 * Holds no instance state; every member works through the companion's shared connection, so any
 * instance behaves the same as another.
 */
class OfflineTimeTableDbo : OfflineTimeTableDBListener {

    /**
     * Returns a loading message built from the session's stored date and times, or "" when no row
     * matches or reading fails.
     */
    override fun getSessionDataFromSessionId(sessionId: String): String {
        var date = ""
        val qry = "SELECT time_table_date, end_time, start_time " +
                "FROM OFFLINE_TIME_TABLE WHERE session_id = ?"

        // The query runs outside the try, so an exception from rawQuery reaches the caller instead
        // of being logged.
        val cursor: Cursor? = database.rawQuery(qry, arrayOf(sessionId))
        try {
            if (cursor != null && cursor.count > 0) {
                // Only the first row is read if several rows carry the same session_id.
                cursor.moveToFirst()
                val start_time = cursor.getString(cursor.getColumnIndex("start_time"))
                val end_time = cursor.getString(cursor.getColumnIndex("end_time"))
                // Stored times use HH:mm:ss and are shown as h:mma, so a start_time of "14:30:00"
                // becomes "2:30PM". The literal keeps the double space before "to" and the
                // trailing space.
                date = "Stay Connected! Fetching student detail of session planned on " +
                        DateUtils.convertDateFormat(cursor.getString(cursor.getColumnIndex("time_table_date")), "yyyy-MM-dd", "dd MMM yyyy") + " " +
                        DateUtils.convertDateFormat(start_time, "HH:mm:ss", "h:mma") + "  to " +
                        DateUtils.convertDateFormat(end_time, "HH:mm:ss", "h:mma") + " "
            }
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppUtils.logError(ex.message, ex)
        } finally {
            // This runs on success and on failure, but closeCursorAndDatabase only reads isOpen,
            // so the shared connection stays usable for the next call.
            closeCursorAndDatabase()
        }
        return date
    }

    /**
     * Formats the same three columns as getSessionDataFromSessionId, joined by single spaces, as
     * "date start end". For example, times "09:00:00" and "10:15:00" give "... 9:00AM 10:15AM". It
     * returns "" when no row matches.
     */
    override fun getSessionDateTime(sessionId: String): String {
        var date = ""
        val qry = "SELECT time_table_date, end_time, start_time FROM " +
                "OFFLINE_TIME_TABLE WHERE session_id = ?"
        val cursor: Cursor? = database.rawQuery(qry, arrayOf(sessionId))
        try {
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                date = DateUtils.convertDateFormat(cursor.getString(cursor.getColumnIndex("time_table_date")), "yyyy-MM-dd", "dd MMM yyyy") + " " +
                        DateUtils.convertDateFormat(cursor.getString(cursor.getColumnIndex("start_time")), "HH:mm:ss", "h:mma") + " " +
                        DateUtils.convertDateFormat(cursor.getString(cursor.getColumnIndex("end_time")), "HH:mm:ss", "h:mma")
            }
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppUtils.logError(ex.message, ex)
        }
        return date
    }

    /**
     * Picks the session that still needs a student list: one with no TIME_TABLE_STUDENT_LIST row
     * whose sectionID equals its session_id, and IsAttendanceTaken 0. The import methods fill
     * facultyID from the selected user's authToken, so the caller must pass that same value.
     */
    override fun getSessionIdForOfflineStudent(facultyID: String): String {
        var sessionId = ""
        // SQLite treats == as =. ORDER BY time_table_date sorts the yyyy-MM-dd text ascending, so
        // LIMIT 1 yields a session from the earliest date, and the order among sessions on that
        // date is not fixed.
        val qry = "SELECT session_id FROM OFFLINE_TIME_TABLE WHERE session_id NOT IN (SELECT sectionID FROM TIME_TABLE_STUDENT_LIST) " +
                "AND IsAttendanceTaken = 0 AND facultyID == ? ORDER BY time_table_date LIMIT 1"

        val cursor: Cursor? = database.rawQuery(qry, arrayOf(facultyID))
        try {
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                sessionId = cursor.getString(cursor.getColumnIndex("session_id"))
            }
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppUtils.logError(ex.message, ex)
        } finally {
            closeCursorAndDatabase()
        }
        return sessionId
    }

    /**
     * Imports manually entered sessions for a single date given as MM-dd-yyyy. An empty array or
     * any exception returns false. Otherwise the result is that of the last insert tried; skipped
     * items leave it unchanged, so an array where every item is skipped returns true.
     */
    override fun onAddManuallyTimeTableData(jsonArray: JSONArray, date: String): Boolean {
        try {
            if (jsonArray.length() > 0) {
                val timeTableDate = DateUtils.convertDateFormat(date, "MM-dd-yyyy", "yyyy-MM-dd")
                // Sessions that have an OFFLINE_SESSION_ATTENDANCE row survive this bulk delete,
                // so attendance already recorded on the device is not lost on refresh.
                val deleteQuery = "DELETE FROM OFFLINE_TIME_TABLE WHERE session_id NOT IN (SELECT sessionID FROM OFFLINE_SESSION_ATTENDANCE) AND " +
                        "time_table_date = '" + timeTableDate + "'"
                database.rawExecSQL(deleteQuery)
                var success = true
                for (i in 0 until jsonArray.length()) {
                    // getString, getInt and getBoolean throw JSONException for a missing key. The
                    // outer catch then returns false, and the rows inserted for earlier items stay
                    // in place.
                    val jsonObjTimeTableData = jsonArray.getJSONObject(i)
                    val session_id = jsonObjTimeTableData.getString("session_id")
                    // An item is left as stored only when the flags lookup returns exactly
                    // "Success"; any other result replaces the session's row and clears its
                    // OfflineAttendanceStore session.
                    val result = OfflineAttendanceStore().getAttendanceFlags(session_id)
                    if (!result.equals("Success")) {
                        // Deleting by session_id before the insert keeps one row per session, even
                        // when the old row survived the bulk delete or sits on another date.
                        database.delete("OFFLINE_TIME_TABLE", "session_id = ?", arrayOf(session_id))
                        OfflineAttendanceStore().deleteSession(session_id)
                        val section_id = jsonObjTimeTableData.getString("section_id")
                        val initialValues = ContentValues()
                        initialValues.put("BatchName", jsonObjTimeTableData.getString("BatchName"))
                        initialValues.put("FacultyName", jsonObjTimeTableData.getString("FacultyName"))
                        // JSON booleans are stored as 1 or 0, the form the IsAttendanceTaken = 0
                        // filter in getSessionIdForOfflineStudent compares against.
                        initialValues.put("IsAttendanceTaken", if (jsonObjTimeTableData.getBoolean("IsAttendanceTaken")) 1 else 0)
                        initialValues.put("SectionName", jsonObjTimeTableData.getString("SectionName"))
                        initialValues.put("SemesterName", jsonObjTimeTableData.getString("SemesterName"))
                        initialValues.put("SubjectCode", jsonObjTimeTableData.getString("SubjectCode"))
                        initialValues.put("assistant_faculty", jsonObjTimeTableData.getString("assistant_faculty"))
                        initialValues.put("attendance_pic", jsonObjTimeTableData.getString("attendance_pic"))
                        initialValues.put("batch_id", jsonObjTimeTableData.getInt("batch_id"))
                        initialValues.put("classrooom_no", jsonObjTimeTableData.getString("classrooom_no"))
                        initialValues.put("time_table_date", timeTableDate)
                        // Manual entries arrive as hh:mma and are stored as HH:mm:ss, so "02:30PM"
                        // becomes "14:30:00", the form the reader methods parse.
                        initialValues.put("end_time", DateUtils.convertDateFormat(jsonObjTimeTableData.getString("end_time"), "hh:mma", "HH:mm:ss"))
                        initialValues.put("isClassParticipantTaken", if (jsonObjTimeTableData.getBoolean("isClassParticipantTaken")) 1 else 0)
                        initialValues.put("no_of_students", jsonObjTimeTableData.getInt("no_of_students"))
                        initialValues.put("section_id", jsonObjTimeTableData.getInt("section_id"))
                        initialValues.put("semester_id", jsonObjTimeTableData.getInt("semester_id"))
                        initialValues.put("session_id", session_id)
                        initialValues.put("slot_id", jsonObjTimeTableData.getInt("slot_id"))
                        initialValues.put("start_time", DateUtils.convertDateFormat(jsonObjTimeTableData.getString("start_time"), "hh:mma", "HH:mm:ss"))
                        // subject_id is optional and defaults to 0; most other keys here are
                        // required.
                        initialValues.put("subject_id", if (jsonObjTimeTableData.has("subject_id")) jsonObjTimeTableData.getInt("subject_id") else 0)
                        initialValues.put("topic", jsonObjTimeTableData.getString("topic"))
                        initialValues.put("topic_id", jsonObjTimeTableData.getInt("topic_id"))
                        initialValues.put("session_no", jsonObjTimeTableData.getInt("session_no"))
                        initialValues.put("SubjectName", jsonObjTimeTableData.getString("SubjectName"))
                        // isAttendanceSync starts at 2 when the server already reports attendance
                        // as taken, and at 0 otherwise. updateSyncStatus changes it later.
                        initialValues.put("isAttendanceSync", if (jsonObjTimeTableData.getBoolean("IsAttendanceTaken")) 2 else 0)
                        var isGroup = "N"
                        if (jsonObjTimeTableData.has("isGroup")) {
                            isGroup = AppUtils2.defaultIfEmpty(jsonObjTimeTableData.getString("isGroup"))
                            // A defaultIfEmpty result of "NA" falls back to the default "N".
                            if (isGroup == "NA") isGroup = "N"
                        }
                        initialValues.put("isGroup", isGroup)
                        var validCode = "0"
                        if (jsonObjTimeTableData.has("ValidCode")) {
                            validCode = AppUtils2.defaultIfEmpty(jsonObjTimeTableData.getString("ValidCode"))
                            // A defaultIfEmpty result of "NA" falls back to the default "0".
                            if (validCode == "NA") validCode = "0"
                        }
                        initialValues.put("ValidCode", validCode)
                        // facultyID receives the selected user's authToken. This is the value
                        // getSessionIdForOfflineStudent filters by.
                        val user: UserModel = UserStore().selectedUser
                        initialValues.put("facultyID", user.authToken)
                        // A missing or JSON-null ismerged is stored as 0.
                        if (jsonObjTimeTableData.has("ismerged") && !jsonObjTimeTableData.isNull("ismerged")) initialValues.put("isSectionMerged", if (jsonObjTimeTableData.getBoolean("ismerged")) 1 else 0) else initialValues.put("isSectionMerged", 0)
                        // insert returns the new row id, or -1 on failure, so only a positive id
                        // counts as success.
                        success = if (database.insert("OFFLINE_TIME_TABLE", null, initialValues) > 0) {
                            // Removes the cached student list for this session and valid code, so
                            // getSessionIdForOfflineStudent can select the session again. A list
                            // stored under a different valid code is kept, and it still excludes
                            // the session.
                            database.delete("TIME_TABLE_STUDENT_LIST", "sectionID = ? AND student_valid_code = ?", arrayOf(session_id, validCode))
                            true
                        } else false
                    }
                }
                return success
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppUtils.logError(ex.message, ex)
        }
        return false
    }

    /**
     * Imports server sessions. It clears every unattended row dated today or later, then applies
     * the same per-item rules as onAddManuallyTimeTableData, with the same return value. Here each
     * item's own "date" is used, and its times are stored exactly as received.
     */
    override fun onAddTimeTableData(jsonArray: JSONArray): Boolean {
        try {
            if (jsonArray.length() > 0) {
                val deleteQuery = "DELETE FROM OFFLINE_TIME_TABLE WHERE session_id NOT IN (SELECT sessionID FROM OFFLINE_SESSION_ATTENDANCE) AND " +
                        "time_table_date >= '" + DateUtils.formatNow("yyyy-MM-dd") + "'"
                database.rawExecSQL(deleteQuery)
                var success = true
                for (i in 0 until jsonArray.length()) {
                    val jsonObjTimeTableData = jsonArray.getJSONObject(i)
                    val session_id = jsonObjTimeTableData.getString("session_id")
                    val result = OfflineAttendanceStore().getAttendanceFlags(session_id)
                    if (!result.equals("Success")) {
                        database.delete("OFFLINE_TIME_TABLE", "session_id = ?", arrayOf(session_id))
                        OfflineAttendanceStore().deleteSession(session_id)
                        val initialValues = ContentValues()
                        initialValues.put("BatchName", jsonObjTimeTableData.getString("BatchName"))
                        initialValues.put("FacultyName", jsonObjTimeTableData.getString("FacultyName"))
                        initialValues.put("IsAttendanceTaken", if (jsonObjTimeTableData.getBoolean("IsAttendanceTaken")) 1 else 0)
                        initialValues.put("SectionName", jsonObjTimeTableData.getString("SectionName"))
                        initialValues.put("SemesterName", jsonObjTimeTableData.getString("SemesterName"))
                        initialValues.put("SubjectCode", jsonObjTimeTableData.getString("SubjectCode"))
                        initialValues.put("assistant_faculty", jsonObjTimeTableData.getString("assistant_faculty"))
                        initialValues.put("attendance_pic", jsonObjTimeTableData.getString("attendance_pic"))
                        initialValues.put("batch_id", jsonObjTimeTableData.getInt("batch_id"))
                        initialValues.put("classrooom_no", jsonObjTimeTableData.getString("classrooom_no"))
                        // The server date comes as yyyy-MM-dd'T'HH:mm:ss, and only the date part
                        // is kept.
                        initialValues.put("time_table_date", DateUtils.convertDateFormat(jsonObjTimeTableData.getString("date"), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"))
                        initialValues.put("end_time", jsonObjTimeTableData.getString("end_time"))
                        initialValues.put("isClassParticipantTaken", if (jsonObjTimeTableData.getBoolean("isClassParticipantTaken")) 1 else 0)
                        initialValues.put("no_of_students", jsonObjTimeTableData.getInt("no_of_students"))
                        initialValues.put("section_id", jsonObjTimeTableData.getInt("section_id"))
                        initialValues.put("semester_id", jsonObjTimeTableData.getInt("semester_id"))
                        initialValues.put("session_id", session_id)
                        initialValues.put("slot_id", jsonObjTimeTableData.getInt("slot_id"))
                        initialValues.put("start_time", jsonObjTimeTableData.getString("start_time"))
                        initialValues.put("subject_id", if (jsonObjTimeTableData.has("subject_id")) jsonObjTimeTableData.getInt("subject_id") else 0)
                        initialValues.put("topic", jsonObjTimeTableData.getString("topic"))
                        initialValues.put("topic_id", jsonObjTimeTableData.getInt("topic_id"))
                        initialValues.put("session_no", jsonObjTimeTableData.getInt("session_no"))
                        initialValues.put("SubjectName", jsonObjTimeTableData.getString("SubjectName"))
                        initialValues.put("isAttendanceSync", if (jsonObjTimeTableData.getBoolean("IsAttendanceTaken")) 2 else 0)
                        var isGroup = "N"
                        if (jsonObjTimeTableData.has("isGroup")) {
                            isGroup = AppUtils2.defaultIfEmpty(jsonObjTimeTableData.getString("isGroup"))
                            if (isGroup == "NA") isGroup = "N"
                        }
                        initialValues.put("isGroup", isGroup)
                        var validCode = "0"
                        if (jsonObjTimeTableData.has("ValidCode")) {
                            validCode = AppUtils2.defaultIfEmpty(jsonObjTimeTableData.getString("ValidCode"))
                            if (validCode == "NA") validCode = "0"
                        }
                        initialValues.put("ValidCode", validCode)
                        val user: UserModel = UserStore().selectedUser
                        initialValues.put("facultyID", user.authToken)
                        if (jsonObjTimeTableData.has("ismerged") && !jsonObjTimeTableData.isNull("ismerged")) initialValues.put("isSectionMerged", if (jsonObjTimeTableData.getBoolean("ismerged")) 1 else 0) else initialValues.put("isSectionMerged", 0)
                        success = if (database.insert("OFFLINE_TIME_TABLE", null, initialValues) > 0) {
                            database.delete("TIME_TABLE_STUDENT_LIST", "sectionID = ? AND student_valid_code = ?", arrayOf(session_id, validCode))
                            true
                        } else false
                    }
                }
                return success
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppUtils.logError(ex.message, ex)
        }
        return false
    }

    /**
     * Copies one sync value into both OFFLINE_TIME_TABLE and OFFLINE_SESSION_ATTENDANCE for the
     * session. The two updates are not in a transaction, so if the second one throws, the first
     * stays applied. A session with no matching rows changes nothing and raises no error.
     */
    override fun updateSyncStatus(sessionID: String, value: Int) {
        try {
            val contentValues = ContentValues()
            contentValues.put("isAttendanceSync", value)
            database.update("OFFLINE_TIME_TABLE", contentValues, "session_id= ?", arrayOf(sessionID))
            database.update("OFFLINE_SESSION_ATTENDANCE", contentValues, "sessionID=?", arrayOf(sessionID))
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppUtils.logError(ex.message, ex)
        } finally {
            closeCursorAndDatabase()
        }
    }

    /**
     * Reads isOpen inside a try, so an exception there is logged, not thrown. It never calls
     * close, so the companion connection stays available to later calls.
     */
    fun closeCursorAndDatabase() {
        try {
            if (database != null) {
                database.isOpen
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppUtils.logError(ex.message, ex)
        }
    }

    companion object {
        /**
         * The connection is static and shared by every instance. The annotation silences lint's
         * warning about a static field that may hold a context.
         */
        @SuppressLint("StaticFieldLeak")
        var sqLiteDatabase: SQLiteDatabase? = null

        // Shared database, reopened when it is missing or has been closed
        @get:Synchronized
        val database: SQLiteDatabase
            get() {
                // Both the null and the closed case ask the DatabaseHandler singleton for
                // writableDb using the application context; an open connection is returned
                // unchanged. The synchronized getter stops two threads from opening it at once.
                if (sqLiteDatabase == null) {
                    val baseDb = DatabaseHandler.getInstance(ClassRoomAppController.appContext)
                    sqLiteDatabase = baseDb.writableDb
                } else if (!sqLiteDatabase!!.isOpen) {
                    val baseDb = DatabaseHandler.getInstance(ClassRoomAppController.appContext)
                    sqLiteDatabase = baseDb.writableDb
                }
                // The cast throws if writableDb gave back null, so callers never receive a null
                // connection.
                return sqLiteDatabase as SQLiteDatabase
            }
    }
}
