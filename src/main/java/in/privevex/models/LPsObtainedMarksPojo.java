/*
 * Plain holder pairing an evaluation parameter with its total and obtained marks, all kept as
 * unparsed strings.
 */
package in.privevex.models;

public class LPsObtainedMarksPojo {
    public String evaluationParameter;
    public String totalMarks;
    /**
     * Stored as text like totalMarks, so comparing or summing marks requires parsing by the
     * caller.
     */
    public String obtainedMarks;

    public String getEvaluationParameter() {
        return evaluationParameter;
    }

    public void setEvaluationParameter(String evaluationParameter) {
        this.evaluationParameter = evaluationParameter;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(String totalMarks) {
        this.totalMarks = totalMarks;
    }

    public String getObtainedMarks() {
        return obtainedMarks;
    }

    public void setObtainedMarks(String obtainedMarks) {
        this.obtainedMarks = obtainedMarks;
    }
}
