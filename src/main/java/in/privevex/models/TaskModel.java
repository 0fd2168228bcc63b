/*
 * Pairs a task's text with a status held as a String; nothing here interprets the status, and both
 * fields are null until set.
 */
package in.privevex.models;

/** A task row of an internship task list, with its status code. */
public class TaskModel implements java.io.Serializable {
    private String task;
    private String taskStatus;

    public String getTask() { return task; }
    public void setTask(String task) { this.task = task; }
    public String getTaskStatus() { return taskStatus; }
    public void setTaskStatus(String taskStatus) { this.taskStatus = taskStatus; }
}
