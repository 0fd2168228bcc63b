package app.ui.actions;

import android.view.View;

import in.privevex.activities.StudentLeaveHistoryActivity;

/**
 * Click handler for the leave history screen; reloads the list whatever view was tapped.
 */
public class LeaveHistoryClickListener implements View.OnClickListener {
    public final StudentLeaveHistoryActivity activity;

    public LeaveHistoryClickListener(StudentLeaveHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reloads through the activity, so the tapped view is never used.
        activity.loadLeaves();
    }
}
