/*
 * Declares one write: a JSON array of rows stored under an integer session id.
 */
package app.filter.callbacks

import org.json.JSONArray

/**
 * Store of the students of offline timetable sessions (TIME_TABLE_STUDENT_LIST).
 */
interface OfflineTimeTableStudentDBListener {
    fun onAddTimeTableStudent(jsonArray: JSONArray, sessionId: Int): Boolean
}
