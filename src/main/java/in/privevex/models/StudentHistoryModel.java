/*
 * Holds one past session entry for a student: date, timing, room, topic, attendance status,
 * lateness, exemption reason, total sessions, a participation result and a position string. Each
 * getter and setter reads or writes one public field with no checks, so instances are filled in
 * field by field.
 */
package in.privevex.models;

public class StudentHistoryModel {
    public String sessionDate;
    public String sessionTiming;
    public String exemptionReason;
    public String topic;
    public String classroomNo;
    public String attendanceStatus;
    /**
     * lateBy and totalSessions are strings, so any arithmetic on them needs parsing by the caller.
     */
    public String lateBy;
    public String totalSessions;
    /**
     * The only numeric field; as a primitive int it is 0 until set, while every string field
     * starts null.
     */
    public int classParticipantResult;
    /**
     * position is kept as text rather than an int, so ordering by it numerically requires parsing
     * first.
     */
    public String position;

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public String getClassroomNo() {
        return classroomNo;
    }

    public void setClassroomNo(String classroomNo) {
        this.classroomNo = classroomNo;
    }

    public int getClassParticipantResult() {
        return classParticipantResult;
    }

    public void setClassParticipantResult(int classParticipantResult) {
        this.classParticipantResult = classParticipantResult;
    }

    public String getExemptionReason() {
        return exemptionReason;
    }

    public void setExemptionReason(String exemptionReason) {
        this.exemptionReason = exemptionReason;
    }

    public String getLateBy() {
        return lateBy;
    }

    public void setLateBy(String lateBy) {
        this.lateBy = lateBy;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSessionDate() {
        return sessionDate;
    }

    public void setSessionDate(String sessionDate) {
        this.sessionDate = sessionDate;
    }

    public String getSessionTiming() {
        return sessionTiming;
    }

    public void setSessionTiming(String sessionTiming) {
        this.sessionTiming = sessionTiming;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTotalSessions() {
        return totalSessions;
    }

    public void setTotalSessions(String totalSessions) {
        this.totalSessions = totalSessions;
    }
}
