/*
 * Carries every field of one timetable session, with a getter and setter per field and no logic of
 * its own. Almost every value is a String, including counts, times and percentages, so callers
 * parse whatever they compute with. The class extends BaseObservable, but no setter calls
 * notifyPropertyChanged, so data-bound views see a change only when the binding is set again.
 * BaseObservable itself is not Serializable, so its listener registry is left out of the
 * serialized form and a deserialized copy starts with no observers. Fields never set read as null,
 * 0 or false.
 */
package in.privevex.models;

/** One timetable session (row) as the timetable, attendance and participation screens show it. */
public class TimeTablePojo extends androidx.databinding.BaseObservable implements java.io.Serializable {
    /**
     * sessionRowNo and sessionNo are separate strings and nothing here derives one from the other,
     * so a caller that changes one must set the other itself.
     */
    private String sessionRowNo;
    private String sessionId;
    private String sessionNo;
    private String sessionDate;
    /**
     * sessionTiming is stored apart from startTime and endTime. Setting the start or end does not
     * rebuild it, so whoever fills the object must keep all three in step.
     */
    private String sessionTiming;
    private String startTime;
    private String endTime;
    private String subjectId;
    private String subjectName;
    private String subjectCode;
    private String section;
    private String sectionId;
    private String semester;
    private String semesterId;
    private String batch;
    private String batchId;
    private String slotId;
    /**
     * A count kept as text. Parse it before doing any arithmetic, and expect null when it was
     * never set.
     */
    private String noOfStudents;
    private String faculty;
    private String facultyId;
    private String facultyImage;
    private String facultyQualification;
    private String assistantFaculty;
    private String classroomNo;
    /**
     * An int, so an unset topic reads as 0 rather than null. Callers cannot tell "no topic" apart
     * from a topic whose id is 0.
     */
    private int topicId;
    private String topicName;
    /**
     * This and the other attendance texts are plain strings, and this class puts no check on their
     * values.
     */
    private String attendanceStatus;
    private String studentAttendance;
    private String attendancePic;
    private String lateBy;
    /**
     * The four session counts and overallPercentage are stored as given. This class never computes
     * the percentage from the counts, so the values can disagree if only some are updated.
     */
    private String exemptedSession;
    private String attendedSession;
    private String absentSession;
    private String lateAttendanceSessions;
    private String overallPercentage;
    private String feedbackStatus;
    /**
     * A String, not a boolean, and its getter returns the text. Compare the value rather than
     * treating it as a flag.
     */
    private String isGroup;
    private String validCode;
    /**
     * An int that defaults to 0. The class puts no range on it.
     */
    private int isAttendanceSync;
    /**
     * Because the field is named isAttendanceTaken, its accessors are getIsAttendanceTaken and
     * setIsAttendanceTaken.
     */
    private boolean isAttendanceTaken;
    private boolean classParticipationTaken;
    /**
     * An int that defaults to 0. This class defines no meaning for its values.
     */
    private int classParticipantResult;
    private boolean merged;

    public String getSessionRowNo() { return sessionRowNo; }
    public void setSessionRowNo(String sessionRowNo) { this.sessionRowNo = sessionRowNo; }
    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public String getSessionNo() { return sessionNo; }
    public void setSessionNo(String sessionNo) { this.sessionNo = sessionNo; }
    public String getSessionDate() { return sessionDate; }
    public void setSessionDate(String sessionDate) { this.sessionDate = sessionDate; }
    public String getSessionTiming() { return sessionTiming; }
    public void setSessionTiming(String sessionTiming) { this.sessionTiming = sessionTiming; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public String getSubjectId() { return subjectId; }
    public void setSubjectId(String subjectId) { this.subjectId = subjectId; }
    public String getSubjectName() { return subjectName; }
    public void setSubjectName(String subjectName) { this.subjectName = subjectName; }
    public String getSubjectCode() { return subjectCode; }
    public void setSubjectCode(String subjectCode) { this.subjectCode = subjectCode; }
    public String getSection() { return section; }
    public void setSection(String section) { this.section = section; }
    public String getSectionId() { return sectionId; }
    public void setSectionId(String sectionId) { this.sectionId = sectionId; }
    public String getSemester() { return semester; }
    public void setSemester(String semester) { this.semester = semester; }
    public String getSemesterId() { return semesterId; }
    public void setSemesterId(String semesterId) { this.semesterId = semesterId; }
    public String getBatch() { return batch; }
    public void setBatch(String batch) { this.batch = batch; }
    public String getBatchId() { return batchId; }
    public void setBatchId(String batchId) { this.batchId = batchId; }
    public String getSlotId() { return slotId; }
    public void setSlotId(String slotId) { this.slotId = slotId; }
    public String getNoOfStudents() { return noOfStudents; }
    public void setNoOfStudents(String noOfStudents) { this.noOfStudents = noOfStudents; }
    public String getFaculty() { return faculty; }
    public void setFaculty(String faculty) { this.faculty = faculty; }
    public String getFacultyId() { return facultyId; }
    public void setFacultyId(String facultyId) { this.facultyId = facultyId; }
    public String getFacultyImage() { return facultyImage; }
    public void setFacultyImage(String facultyImage) { this.facultyImage = facultyImage; }
    public String getFacultyQualification() { return facultyQualification; }
    public void setFacultyQualification(String facultyQualification) { this.facultyQualification = facultyQualification; }
    public String getAssistantFaculty() { return assistantFaculty; }
    public void setAssistantFaculty(String assistantFaculty) { this.assistantFaculty = assistantFaculty; }
    public String getClassroomNo() { return classroomNo; }
    public void setClassroomNo(String classroomNo) { this.classroomNo = classroomNo; }
    public int getTopicId() { return topicId; }
    public void setTopicId(int topicId) { this.topicId = topicId; }
    public String getTopicName() { return topicName; }
    public void setTopicName(String topicName) { this.topicName = topicName; }
    public String getAttendanceStatus() { return attendanceStatus; }
    public void setAttendanceStatus(String attendanceStatus) { this.attendanceStatus = attendanceStatus; }
    public String getStudentAttendance() { return studentAttendance; }
    public void setStudentAttendance(String studentAttendance) { this.studentAttendance = studentAttendance; }
    public String getAttendancePic() { return attendancePic; }
    public void setAttendancePic(String attendancePic) { this.attendancePic = attendancePic; }
    public String getLateBy() { return lateBy; }
    public void setLateBy(String lateBy) { this.lateBy = lateBy; }
    public String getExemptedSession() { return exemptedSession; }
    public void setExemptedSession(String exemptedSession) { this.exemptedSession = exemptedSession; }
    public String getAttendedSession() { return attendedSession; }
    public void setAttendedSession(String attendedSession) { this.attendedSession = attendedSession; }
    public String getAbsentSession() { return absentSession; }
    public void setAbsentSession(String absentSession) { this.absentSession = absentSession; }
    public String getLateAttendanceSessions() { return lateAttendanceSessions; }
    public void setLateAttendanceSessions(String lateAttendanceSessions) { this.lateAttendanceSessions = lateAttendanceSessions; }
    public String getOverallPercentage() { return overallPercentage; }
    public void setOverallPercentage(String overallPercentage) { this.overallPercentage = overallPercentage; }
    public String getFeedbackStatus() { return feedbackStatus; }
    public void setFeedbackStatus(String feedbackStatus) { this.feedbackStatus = feedbackStatus; }
    public String getIsGroup() { return isGroup; }
    public void setIsGroup(String isGroup) { this.isGroup = isGroup; }
    public String getValidCode() { return validCode; }
    public void setValidCode(String validCode) { this.validCode = validCode; }
    public int getIsAttendanceSync() { return isAttendanceSync; }
    public void setIsAttendanceSync(int isAttendanceSync) { this.isAttendanceSync = isAttendanceSync; }
    public boolean getIsAttendanceTaken() { return isAttendanceTaken; }
    public void setIsAttendanceTaken(boolean isAttendanceTaken) { this.isAttendanceTaken = isAttendanceTaken; }
    /**
     * The get and is forms both return the same field, so tools that look for either form read the
     * same value.
     */
    public boolean getClassParticipationTaken() { return classParticipationTaken; }
    public boolean isClassParticipationTaken() { return classParticipationTaken; }
    public void setClassParticipationTaken(boolean classParticipationTaken) { this.classParticipationTaken = classParticipationTaken; }
    public int getClassParticipantResult() { return classParticipantResult; }
    public void setClassParticipantResult(int classParticipantResult) { this.classParticipantResult = classParticipantResult; }
    /**
     * As with classParticipationTaken, getMerged and isMerged both return the one field.
     */
    public boolean getMerged() { return merged; }
    public boolean isMerged() { return merged; }
    public void setMerged(boolean merged) { this.merged = merged; }
}
