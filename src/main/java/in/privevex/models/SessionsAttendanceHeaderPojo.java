/*
 * Pairs a session date string with a list of attendance records. The setter stores the given list
 * itself, and the list field stays null until it is set.
 */
package in.privevex.models;

import java.util.ArrayList;

public class SessionsAttendanceHeaderPojo {
    public String sessionDate;

    public String getSessionDate() {
        return sessionDate;
    }

    public void setSessionDate(String sessionDate) {
        this.sessionDate = sessionDate;
    }

    public ArrayList<SessionsAttendancePojo> getSessionsAttendancePojoArrayList() {
        return sessionsAttendancePojoArrayList;
    }

    public void setSessionsAttendancePojoArrayList(ArrayList<SessionsAttendancePojo> sessionsAttendancePojoArrayList) {
        this.sessionsAttendancePojoArrayList = sessionsAttendancePojoArrayList;
    }

    public ArrayList<SessionsAttendancePojo> sessionsAttendancePojoArrayList;

}
