package app.filter.callbacks;

import org.json.JSONArray;

/** The offline timetable store: sessions saved for offline attendance and their sync state. */
public interface OfflineTimeTableDBListener {
    String getSessionDataFromSessionId(String sessionId);

    String getSessionDateTime(String sessionId);

    String getSessionIdForOfflineStudent(String facultyId);

    boolean onAddManuallyTimeTableData(JSONArray jsonArray, String date);

    boolean onAddTimeTableData(JSONArray jsonArray);

    void updateSyncStatus(String sessionId, int value);
}
