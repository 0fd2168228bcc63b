/*
 * Holds one subject's class participation summary: id, name, code, overall participation and
 * overall score. All are strings with public fields plus matching getters and setters.
 */
package in.privevex.models;

public class ClassParticipationSubjectsPojo {
    public String id;
    public String subjectName;
    public String subjectCode;
    /**
     * Participation and score are strings; any numeric use needs parsing by the caller.
     */
    public String overallParticipation;
    public String overallScore;

    public String getId() {
        return id;
    }

    public String getOverallParticipation() {
        return overallParticipation;
    }

    public String getOverallScore() {
        return overallScore;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOverallParticipation(String overallParticipation) {
        this.overallParticipation = overallParticipation;
    }

    public void setOverallScore(String overallScore) {
        this.overallScore = overallScore;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * Leaves every field null until it is set.
     */
    public ClassParticipationSubjectsPojo() {
    }
}
