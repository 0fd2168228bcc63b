/*
 * Holds one rubric criterion as plain Serializable fields, so it can pass through Intent extras or
 * bundles. The setters store values unchecked: nothing compares obtainedScore with outOfScore, and
 * unset scores read 0.0.
 */
package in.privevex.models;

/** One rubric criterion of an assessment with its level, scores and remark. */
public class AssessmentsRubricsEvaluationModel implements java.io.Serializable {
    private String criteriaName;
    private String levelName;
    /**
     * This is the criterion's maximum score, stored as a double like the obtained score.
     */
    private double outOfScore;
    private double obtainedScore;
    private String remark;

    public String getCriteriaName() { return criteriaName; }
    public void setCriteriaName(String criteriaName) { this.criteriaName = criteriaName; }
    public String getLevelName() { return levelName; }
    public void setLevelName(String levelName) { this.levelName = levelName; }
    public double getOutOfScore() { return outOfScore; }
    public void setOutOfScore(double outOfScore) { this.outOfScore = outOfScore; }
    public double getObtainedScore() { return obtainedScore; }
    public void setObtainedScore(double obtainedScore) { this.obtainedScore = obtainedScore; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
}
