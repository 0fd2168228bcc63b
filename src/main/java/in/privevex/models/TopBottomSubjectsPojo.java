/*
 * Holds one subject's serial number, name, code and attendance percentage, all as strings, with no
 * logic beyond the getters and setters.
 */
package in.privevex.models;

/** A subject row in the top/bottom attendance list. */
public class TopBottomSubjectsPojo implements java.io.Serializable {
    /**
     * The serial number is text and is supplied by the caller; it is not generated here.
     */
    private String sno;
    private String subjectName;
    private String subjectCode;
    /**
     * Text, not a number. Sorting these strings as text puts "9" after "85", so parse them before
     * ranking.
     */
    private String attendancePercentage;

    public String getSno() { return sno; }
    public void setSno(String sno) { this.sno = sno; }
    public String getSubjectName() { return subjectName; }
    public void setSubjectName(String subjectName) { this.subjectName = subjectName; }
    public String getSubjectCode() { return subjectCode; }
    public void setSubjectCode(String subjectCode) { this.subjectCode = subjectCode; }
    public String getAttendancePercentage() { return attendancePercentage; }
    public void setAttendancePercentage(String attendancePercentage) { this.attendancePercentage = attendancePercentage; }
}
