/*
 * Pairs an objective's text with a status kept as a String; nothing here interprets or checks the
 * status value, and both stay null until set.
 */
package in.privevex.models;

/** An objective row of an internship task list, with its status code. */
public class ObjectiveModel implements java.io.Serializable {
    private String objectives;
    private String status;

    public String getObjectives() { return objectives; }
    public void setObjectives(String objectives) { this.objectives = objectives; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
}
