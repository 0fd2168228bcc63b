/*
 * Callback for selecting or removing a task, each with an int and the task record.
 */
package app.filter.callbacks;

import in.privevex.models.TaskModel;

public interface TaskListener {
    public void onTaskSelected(int i, TaskModel taskModel);

    public void onTaskRemoved(int i, TaskModel taskModel);
}
