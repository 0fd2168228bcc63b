/*
 * Callback receiving one leave history record, with no position attached.
 */
package app.filter.callbacks;

import in.privevex.models.LeaveHistoryPojo;

public interface LeaveHistoryItemListener {
    public void onLeaveHistoryItem(LeaveHistoryPojo leaveHistoryPojo);

}
