/*
 * Callback receiving one session attendance record.
 */
package app.filter.callbacks;

import in.privevex.models.SessionsAttendancePojo;

public interface SessionAttendanceListener {
    public void onAttendanceSelected(SessionsAttendancePojo sessionsAttendancePojo);

}
