/*
 * Holds one subject's ids, name, code, type and badge colour, all as Strings with plain accessors
 * and no logic.
 */
package in.privevex.models;

/** A subject as stored locally. */
public class SubjectModel implements java.io.Serializable {
    private String subjectId;
    private String subjectName;
    private String subjectCode;
    private String subjectType;
    /**
     * The colour is text, not an int, so parsing it into a colour is left to whoever displays it.
     */
    private String subjectTypeBgColor;
    /**
     * batchId and semesterId are Strings, the same type as the matching ids in
     * OfflineAttendanceModel, so the two can be compared with equals without conversion.
     */
    private String batchId;
    private String semesterId;

    public String getSubjectId() { return subjectId; }
    public void setSubjectId(String subjectId) { this.subjectId = subjectId; }
    public String getSubjectName() { return subjectName; }
    public void setSubjectName(String subjectName) { this.subjectName = subjectName; }
    public String getSubjectCode() { return subjectCode; }
    public void setSubjectCode(String subjectCode) { this.subjectCode = subjectCode; }
    public String getSubjectType() { return subjectType; }
    public void setSubjectType(String subjectType) { this.subjectType = subjectType; }
    public String getSubjectTypeBgColor() { return subjectTypeBgColor; }
    public void setSubjectTypeBgColor(String subjectTypeBgColor) { this.subjectTypeBgColor = subjectTypeBgColor; }
    public String getBatchId() { return batchId; }
    public void setBatchId(String batchId) { this.batchId = batchId; }
    public String getSemesterId() { return semesterId; }
    public void setSemesterId(String semesterId) { this.semesterId = semesterId; }
}
