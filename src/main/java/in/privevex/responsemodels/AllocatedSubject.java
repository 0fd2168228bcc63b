/*
 * Holds one allocated subject as strings: its subject, batch and semester ids, plus its code,
 * name, type and colour code. There is no logic beyond the getters and setters.
 */
package in.privevex.responsemodels;

/** A subject allocated to the user, as the server lists it. */
public class AllocatedSubject implements java.io.Serializable {
    /**
     * The snake_case names make the accessors getSubject_id, getBatch_id and getSemester_id.
     * Renaming a field also renames its property.
     */
    private String subject_id;
    private String batch_id;
    private String semester_id;
    private String subjectCode;
    private String subjectName;
    private String subjectType;
    /**
     * Stored as given. Nothing here parses it or checks it as a colour, so any caller that parses
     * it must handle null and malformed text.
     */
    private String typeColorCode;

    public String getSubject_id() { return subject_id; }
    public void setSubject_id(String subject_id) { this.subject_id = subject_id; }
    public String getBatch_id() { return batch_id; }
    public void setBatch_id(String batch_id) { this.batch_id = batch_id; }
    public String getSemester_id() { return semester_id; }
    public void setSemester_id(String semester_id) { this.semester_id = semester_id; }
    public String getSubjectCode() { return subjectCode; }
    public void setSubjectCode(String subjectCode) { this.subjectCode = subjectCode; }
    public String getSubjectName() { return subjectName; }
    public void setSubjectName(String subjectName) { this.subjectName = subjectName; }
    public String getSubjectType() { return subjectType; }
    public void setSubjectType(String subjectType) { this.subjectType = subjectType; }
    public String getTypeColorCode() { return typeColorCode; }
    public void setTypeColorCode(String typeColorCode) { this.typeColorCode = typeColorCode; }
}
