/*
 * Holds one mentee's attendance summary for display. It keeps identity data (name, roll number,
 * student id, picture, contact number), placement data (batch and batchid, section, semester and
 * semesterId, courses and courseId) and session figures. There is also a boolean that a list can
 * toggle per row. Every field is public with a getter and setter, and no value is computed from
 * another. The class is neither Parcelable nor Serializable.
 */
package in.privevex.models;

public class MenteesAttendancePojo {

    public String getAttendancePercentage() {
        return attendancePercentage;
    }

    public void setAttendancePercentage(String attendancePercentage) {
        this.attendancePercentage = attendancePercentage;
    }


    /**
     * The percentage is kept exactly as supplied. Nothing recomputes it from attendedSessions and
     * totalSession, so the two can disagree if only one of them is updated.
     */
    public String attendancePercentage;

    public String getAttendanceCounts() {
        return attendanceCounts;
    }

    public void setAttendanceCounts(String attendanceCounts) {
        this.attendanceCounts = attendanceCounts;
    }

    public String attendanceCounts;

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String contactNumber;

    public int getExemptedSession() {
        return exemptedSession;
    }

    public void setExemptedSession(int exemptedSession) {
        this.exemptedSession = exemptedSession;
    }

    /**
     * This is the one session figure held as an int, so it reads 0 when unset, while the String
     * counts read null.
     */
    public int exemptedSession;

    public String getAttendedSessions() {
        return attendedSessions;
    }

    public void setAttendedSessions(String attendedSessions) {
        this.attendedSessions = attendedSessions;
    }

    public String attendedSessions;

    public String getCompletedsessions() {
        return completedsessions;
    }

    public void setCompletedsessions(String completedsessions) {
        this.completedsessions = completedsessions;
    }

    /**
     * completedsessions and LateAttendanceSessions share this declaration. Note the lowercase s in
     * one name and the capital L in the other when accessing the fields directly.
     */
    public String completedsessions,LateAttendanceSessions;

    public String getLateAttendanceSessions() {
        return LateAttendanceSessions;
    }

    public void setLateAttendanceSessions(String lateAttendanceSessions) {
        LateAttendanceSessions = lateAttendanceSessions;
    }

    public String getSemesterId() {
        return semesterId;
    }

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /**
     * The ids are stored separately from the semester and courses display strings. Updating one
     * does not change the other.
     */
    public String semesterId, courseId;

    public String getTotalSession() {
        return totalSession;
    }

    public void setTotalSession(String totalSession) {
        this.totalSession = totalSession;
    }

    public String totalSession;

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    /**
     * The method and the field are both called isViewExpand. Java allows this, and a direct field
     * read and the getter return the same value.
     */
    public boolean isViewExpand() {
        return isViewExpand;
    }

    public void setViewExpand(boolean viewExpand) {
        isViewExpand = viewExpand;
    }

    /**
     * Starts false on every new instance and is not part of the attendance data.
     */
    public boolean isViewExpand;

    public String getCourses() {
        return courses;
    }

    public void setCourses(String courses) {
        this.courses = courses;
    }

    public String courses;

    public String getSemester() {
        return semester;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public String semester;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String name;

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    /**
     * profilePic is declared here, though its accessors appear earlier in the class.
     */
    public String section, profilePic;

    public String getRollNo() {
        return rollNo;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public String rollNo;

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String batch;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String studentId;

    public String getBatchid() {
        return batchid;
    }

    public void setBatchid(String batchid) {
        this.batchid = batchid;
    }

    /**
     * batchid is kept beside the batch text and the two are never matched against each other.
     */
    public String batchid;
}
