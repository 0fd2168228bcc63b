package app.filter.callbacks;

import org.json.JSONArray;

/** The offline store of the students of a timetable session. */
public interface OfflineTimeTableStudentDBListener {
    boolean onAddTimeTableStudent(JSONArray jsonArray, int sessionId);
}
