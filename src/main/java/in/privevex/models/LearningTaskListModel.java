/*
 * Wraps one String, null until set, behind a plain getter and setter.
 */
package in.privevex.models;

/** A learning entry of an internship task. */
public class LearningTaskListModel implements java.io.Serializable {
    private String learning;

    public String getLearning() { return learning; }
    public void setLearning(String learning) { this.learning = learning; }
}
