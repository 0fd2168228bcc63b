/*
 * Callback receiving a leave history record together with an int.
 */
package app.filter.callbacks;

import in.privevex.models.LeaveHistoryPojo;

public interface LeaveHistoryListener {
    public void onLeaveHistorySelected(LeaveHistoryPojo leaveHistoryPojo, int i);

}
