/*
 * Holds one student's class participation row: identity, profile picture reference, roll number,
 * three session values with matching integer results, overall score and participation, attendance
 * and exemption status, and flags for participation level and migration. It is a plain mutable
 * holder in which each accessor reads or writes one public field. No accessor validates input or
 * keeps related fields in step. The three participation-level flags are independent booleans, so
 * nothing prevents more than one from being true at once.
 */
package in.privevex.models;

public class StudentClassParticipantSessionModel {
    public String studentProfiePic;
    public String studentId;
    public String studentName;
    public String studentRollNo;
    /**
     * The three session values are strings, while sessionOneResult to sessionThreeResult are ints.
     * Setting one does not update its counterpart, so callers must keep each pair consistent.
     */
    public String sessionOne;
    public String sessionTwo;
    public String sessionThree;
    public String studentOverallscore;
    public String studentUserId;

    /**
     * A primitive boolean, so it defaults to false and can never be null, unlike attendanceStatus
     * and exemptionReason.
     */
    public boolean exemptionStatus;
    public String attendanceStatus;
    public String exemptionReason;

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public String getExemptionReason() {
        return exemptionReason;
    }

    public void setExemptionReason(String exemptionReason) {
        this.exemptionReason = exemptionReason;
    }

    public boolean isExemptionStatus() {
        return exemptionStatus;
    }

    public void setExemptionStatus(boolean exemptionStatus) {
        this.exemptionStatus = exemptionStatus;
    }

    public String getStudentUserId() {
        return studentUserId;
    }

    public void setStudentUserId(String studentUserId) {
        this.studentUserId = studentUserId;
    }

    /**
     * isMigrate is declared further down; Java resolves fields regardless of declaration order, so
     * this accessor works before the field appears.
     */
    public boolean isMigrate() {
        return isMigrate;
    }

    public void setMigrate(boolean migrate) {
        isMigrate = migrate;
    }

    /**
     * overallParticipation is a separate string from studentOverallscore, and neither is computed
     * here from the session results.
     */
    public String overallParticipation;
    /**
     * All three level flags start false. Their setters change each flag on its own, so a student
     * can be marked in no level or in several at once.
     */
    public boolean isLowParticipant = false;
    public boolean isModerateParticipant = false;
    public boolean isHighParticipant = false;
    /**
     * Result ints start at 0, which cannot be told apart from an explicitly stored zero.
     */
    public int sessionOneResult = 0;
    public int sessionTwoResult= 0;
    public int sessionThreeResult = 0;
    /**
     * Starts false and changes only through setMigrate or direct field access.
     */
    public boolean isMigrate = false;

    public String getSessionOne() {
        return sessionOne;
    }

    public int getSessionOneResult() {
        return sessionOneResult;
    }

    public String getSessionThree() {
        return sessionThree;
    }

    public int getSessionThreeResult() {
        return sessionThreeResult;
    }

    public String getSessionTwo() {
        return sessionTwo;
    }

    public int getSessionTwoResult() {
        return sessionTwoResult;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentOverallscore() {
        return studentOverallscore;
    }

    public String getStudentProfiePic() {
        return studentProfiePic;
    }

    public String getStudentRollNo() {
        return studentRollNo;
    }

    public boolean isLowParticipant() {
        return isLowParticipant;
    }

    public boolean isHighParticipant() {
        return isHighParticipant;
    }

    public boolean isModerateParticipant() {
        return isModerateParticipant;
    }

    public void setHighParticipant(boolean highParticipant) {
        isHighParticipant = highParticipant;
    }

    public void setLowParticipant(boolean lowParticipant) {
        isLowParticipant = lowParticipant;
    }

    public void setModerateParticipant(boolean moderateParticipant) {
        isModerateParticipant = moderateParticipant;
    }

    public void setSessionOne(String sessionOne) {
        this.sessionOne = sessionOne;
    }

    public void setSessionOneResult(int sessionOneResult) {
        this.sessionOneResult = sessionOneResult;
    }

    public void setSessionThree(String sessionThree) {
        this.sessionThree = sessionThree;
    }

    public void setSessionThreeResult(int sessionThreeResult) {
        this.sessionThreeResult = sessionThreeResult;
    }

    public void setSessionTwo(String sessionTwo) {
        this.sessionTwo = sessionTwo;
    }

    public void setSessionTwoResult(int sessionTwoResult) {
        this.sessionTwoResult = sessionTwoResult;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentOverallscore(String studentOverallscore) {
        this.studentOverallscore = studentOverallscore;
    }

    public void setStudentProfiePic(String studentProfiePic) {
        this.studentProfiePic = studentProfiePic;
    }

    public void setStudentRollNo(String studentRollNo) {
        this.studentRollNo = studentRollNo;
    }

    public String getOverallParticipation() {
        return overallParticipation;
    }

    public void setOverallParticipation(String overallParticipation) {
        this.overallParticipation = overallParticipation;
    }
}
