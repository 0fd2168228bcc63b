/*
 * Plain holder for one student's row in a learning-parameter group view. Identity, roll number,
 * picture, subject and section are kept as Strings, alongside two boolean flags. Setters only
 * assign and raise no change events.
 */
package in.privevex.models;

public class ViewStudentGroupLpModel {

    public String section;
    /**
     * The count is held as a String, not a number, and no parsing happens here.
     */
    public String countOfAllSubject;
    public String id;
    public String subjectName;
    public String name;
    public String rollNo;
    public String profilePic;
    public String submittedBy;
    /**
     * This flag has both primitive and boxed accessors. The boxed getter wraps the stored
     * primitive, so it never returns null.
     */
    public boolean lastedSubmitted;
    /**
     * The field shares its name with the isEvalutionStatus() getter, which Java allows.
     * setEvalutionStatus writes to this field.
     */
    public boolean isEvalutionStatus;

    public String getSection() {
        return section;
    }

    public String getCountOfAllSubject() {
        return countOfAllSubject;
    }

    public boolean isEvalutionStatus() {
        return isEvalutionStatus;
    }

    public String getId() {
        return id;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getName() {
        return name;
    }

    public boolean isLastedSubmitted() {
        return lastedSubmitted;
    }

    public String getRollNo() {
        return rollNo;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public Boolean getLastedSubmitted() {
        return lastedSubmitted;
    }

    public String getSubmittedBy() {
        return submittedBy;
    }


    public void setEvalutionStatus(boolean evalutionStatus) {
        isEvalutionStatus = evalutionStatus;
    }

    public void setCountOfAllSubject(String countOfAllSubject) {
        this.countOfAllSubject = countOfAllSubject;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setLastedSubmitted(boolean lastedSubmitted) {
        this.lastedSubmitted = lastedSubmitted;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * The argument is unboxed, so passing null throws NullPointerException rather than storing
     * false.
     */
    public void setLastedSubmitted(Boolean lastedSubmitted) {
        this.lastedSubmitted = lastedSubmitted;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setSubmittedBy(String submittedBy) {
        this.submittedBy = submittedBy;
    }
}
