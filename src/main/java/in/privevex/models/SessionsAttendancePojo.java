/*
 * Holds one class session's attendance details as strings and moves them between Android
 * components as a Parcelable. Those details are date, timing, room, topic, batch, semester,
 * section, subject, faculty, status, exemption, image, participation and several session counts.
 * writeToParcel flattens 28 of the fields in a fixed order, and CREATOR.createFromParcel rebuilds
 * an instance by reading them back in exactly that order. The getters and setters only read and
 * write the public fields, which callers may also change directly. The subject and attendanceCount
 * fields are never parcelled, so both come back null after a round trip.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SessionsAttendancePojo implements Parcelable {
    public static final Creator<SessionsAttendancePojo> CREATOR = new Creator<SessionsAttendancePojo>() {
        @Override
        public SessionsAttendancePojo createFromParcel(Parcel in) {
            // Starts from a fresh instance, so isGroup first holds "N" and is then overwritten by
            // the parcelled value. Subject and attendanceCount are left null because nothing is
            // read for them.
            SessionsAttendancePojo sessionsAttendancePojo = new SessionsAttendancePojo();
            // Each readString consumes the next string slot, so this sequence must mirror
            // writeToParcel call for call. If batchId and batch were swapped here but not there,
            // every object would arrive with the id in the name field and the name in the id
            // field.
            sessionsAttendancePojo.sessionDate = in.readString();
            sessionsAttendancePojo.sessionTiming = in.readString();
            sessionsAttendancePojo.classroomNo = in.readString();
            sessionsAttendancePojo.attendedSessions = in.readString();
            sessionsAttendancePojo.absentSessions = in.readString();
            sessionsAttendancePojo.exemptedSessions = in.readString();
            sessionsAttendancePojo.topic = in.readString();
            // For batch, semester and section, the id is read before its name. For subject, the
            // code is read before the id.
            sessionsAttendancePojo.batchId = in.readString();
            sessionsAttendancePojo.batch = in.readString();
            sessionsAttendancePojo.semesterId = in.readString();
            sessionsAttendancePojo.semester = in.readString();
            sessionsAttendancePojo.sectionId = in.readString();
            sessionsAttendancePojo.section = in.readString();
            // sessionId follows the section pair and is followed by attendanceStatus and
            // exemptionReason, matching the write side.
            sessionsAttendancePojo.sessionId = in.readString();
            sessionsAttendancePojo.attendanceStatus = in.readString();
            sessionsAttendancePojo.exemptionReason = in.readString();
            sessionsAttendancePojo.facultyName = in.readString();
            // The main faculty name is read before assFacultyName; swapping only one side would
            // silently exchange the two names.
            sessionsAttendancePojo.assFacultyName = in.readString();
            sessionsAttendancePojo.attendancePercentage = in.readString();
            sessionsAttendancePojo.sessionAttendanceImage = in.readString();
            sessionsAttendancePojo.currentSessionClassParticipation = in.readString();
            sessionsAttendancePojo.subjectCode = in.readString();
            sessionsAttendancePojo.subjectId = in.readString();

            // The trailing counts, lateness and isGroup close the sequence. A field added to the
            // class must be added at the same position in both methods, or every later value
            // shifts by one slot.
            sessionsAttendancePojo.lateAttendanceSessions = in.readString();
            sessionsAttendancePojo.totalSessions = in.readString();
            sessionsAttendancePojo.overallAttendance = in.readString();
            sessionsAttendancePojo.lateBy = in.readString();
            sessionsAttendancePojo.isGroup = in.readString();
            return sessionsAttendancePojo;
        }

        @Override
        public SessionsAttendancePojo[] newArray(int size) {
            return new SessionsAttendancePojo[size];
        }
    };
    /**
     * Everything is kept as raw strings, so counts and percentages such as attendancePercentage
     * must be parsed by callers before any arithmetic.
     */
    public String semesterId;
    public String assFacultyName;
    public String facultyName;
    public String sessionAttendanceImage;
    public String lateAttendanceSessions;
    /**
     * totalSessions, lateAttendanceSessions and overallAttendance travel near the end of the
     * parcel, after subjectId, not beside the attended, absent and exempted counts.
     */
    public String totalSessions;
    public String overallAttendance;
    public String lateBy;
    public String currentSessionClassParticipation;
    public String sessionDate;
    public String sessionTiming;
    public String topic;
    public String batch;
    public String batchId;
    public String semester;
    public String section;
    public String sectionId;
    /**
     * Not written to or read from the parcel, so a copy received through an Intent or Bundle has
     * subject null even when the sender set it.
     */
    public String subject;
    public String attendanceStatus;
    public String exemptionReason;
    public String subjectId;
    public String subjectCode;
    public String sessionId;
    public String attendancePercentage;
    /**
     * Defaults to "N", so unlike most fields it is non-null on a new instance. It is parcelled
     * last, and a sent value replaces this default on arrival.
     */
    public String isGroup = "N";
    /**
     * Like subject, this field is excluded from parcelling and is null after a round trip.
     */
    public String attendanceCount;
    public String classroomNo;
    /**
     * These three counts are parcelled together right after classroomNo, in the order attended,
     * absent, exempted.
     */
    public String attendedSessions;
    public String absentSessions;
    public String exemptedSessions;

    public String getAbsentSessions() {
        return absentSessions;
    }

    public String getAssFacultyName() {
        return assFacultyName;
    }

    public String getAttendanceCount() {
        return attendanceCount;
    }

    public String getAttendancePercentage() {
        return attendancePercentage;
    }

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public String getAttendedSessions() {
        return attendedSessions;
    }

    public String getBatch() {
        return batch;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getClassroomNo() {
        return classroomNo;
    }

    public String getExemptedSessions() {
        return exemptedSessions;
    }

    public String getExemptionReason() {
        return exemptionReason;
    }

    public String getFacultyName() {
        return facultyName;
    }

    public String getIsGroup() {
        return isGroup;
    }

    public String getLateAttendanceSessions() {
        return lateAttendanceSessions;
    }

    public String getSection() {
        return section;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSemester() {
        return semester;
    }

    public String getSessionAttendanceImage() {
        return sessionAttendanceImage;
    }

    public String getSessionDate() {
        return sessionDate;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionTiming() {
        return sessionTiming;
    }

    public String getSubject() {
        return subject;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTopic() {
        return topic;
    }

    public String getTotalSessions() {
        return totalSessions;
    }

    public void setAbsentSessions(String absentSessions) {
        this.absentSessions = absentSessions;
    }

    public void setAssFacultyName(String assFacultyName) {
        this.assFacultyName = assFacultyName;
    }

    public void setAttendanceCount(String attendanceCount) {
        this.attendanceCount = attendanceCount;
    }

    public void setAttendancePercentage(String attendancePercentage) {
        this.attendancePercentage = attendancePercentage;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public void setAttendedSessions(String attendedSessions) {
        this.attendedSessions = attendedSessions;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setClassroomNo(String classroomNo) {
        this.classroomNo = classroomNo;
    }

    public void setExemptedSessions(String exemptedSessions) {
        this.exemptedSessions = exemptedSessions;
    }

    public void setExemptionReason(String exemptionReason) {
        this.exemptionReason = exemptionReason;
    }

    public void setFacultyName(String facultyName) {
        this.facultyName = facultyName;
    }

    /**
     * Passing null replaces the "N" default, and that null is parcelled and restored as null.
     */
    public void setIsGroup(String isGroup) {
        this.isGroup = isGroup;
    }

    public void setLateAttendanceSessions(String lateAttendanceSessions) {
        this.lateAttendanceSessions = lateAttendanceSessions;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public void setSessionAttendanceImage(String sessionAttendanceImage) {
        this.sessionAttendanceImage = sessionAttendanceImage;
    }

    public void setSessionDate(String sessionDate) {
        this.sessionDate = sessionDate;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionTiming(String sessionTiming) {
        this.sessionTiming = sessionTiming;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTotalSessions(String totalSessions) {
        this.totalSessions = totalSessions;
    }

    public String getCurrentSessionClassParticipation() {
        return currentSessionClassParticipation;
    }

    public void setCurrentSessionClassParticipation(String currentSessionClassParticipation) {
        this.currentSessionClassParticipation = currentSessionClassParticipation;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are involved.
        return 0;
    }

    public String getSemesterId() {
        return semesterId;
    }

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public String getLateBy() {
        return lateBy;
    }

    public void setLateBy(String lateBy) {
        this.lateBy = lateBy;
    }

    public String getOverallAttendance() {
        return overallAttendance;
    }

    public void setOverallAttendance(String overallAttendance) {
        this.overallAttendance = overallAttendance;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order defines the layout that createFromParcel reads back. Null fields are
        // written as null strings and read back as null.
        parcel.writeString(sessionDate);
        parcel.writeString(sessionTiming);
        parcel.writeString(classroomNo);
        parcel.writeString(attendedSessions);
        parcel.writeString(absentSessions);
        parcel.writeString(exemptedSessions);
        parcel.writeString(topic);
        parcel.writeString(batchId);
        parcel.writeString(batch);
        parcel.writeString(semesterId);
        parcel.writeString(semester);
        parcel.writeString(sectionId);
        parcel.writeString(section);
        parcel.writeString(sessionId);
        parcel.writeString(attendanceStatus);
        parcel.writeString(exemptionReason);
        parcel.writeString(facultyName);
        parcel.writeString(assFacultyName);
        parcel.writeString(attendancePercentage);
        parcel.writeString(sessionAttendanceImage);
        parcel.writeString(currentSessionClassParticipation);
        parcel.writeString(subjectCode);
        parcel.writeString(subjectId);
        parcel.writeString(lateAttendanceSessions);
        parcel.writeString(totalSessions);
        parcel.writeString(overallAttendance);
        parcel.writeString(lateBy);
        // isGroup fills the final slot; the flags argument is not used.
        parcel.writeString(isGroup);

    }
}
