/*
 * Callback receiving one task record with no position attached.
 */
package app.filter.callbacks;

import in.privevex.models.TaskModel;

public interface TaskChoiceListener {
    public void onTaskChosen(TaskModel taskModel);

}
