/*
 * Declares reads of session data, date-time and id as Strings, two JSON-array writes that return
 * Booleans (one of them dated), and a sync value update.
 */
package app.interfaces

import org.json.JSONArray

/**
 * Store of the offline timetable (OFFLINE_TIME_TABLE).
 */
interface OfflineTimeTableDBListener {
    fun getSessionDataFromSessionId(sessionId: String): String
    fun getSessionDateTime(sessionId: String): String
    fun getSessionIdForOfflineStudent(facultyID: String): String
    fun onAddManuallyTimeTableData(jsonArray: JSONArray, date: String): Boolean
    fun onAddTimeTableData(jsonArray: JSONArray): Boolean
    fun updateSyncStatus(sessionID: String, value: Int)
}
