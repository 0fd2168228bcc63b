/*
 * Click handler on the leave history screen that opens the apply-leave screen when
 * AppUtils2.isWithinValidDate() allows it, and shows an error dialog otherwise.
 */
package app.ui.actions;

import app.util.AppUtils;

import android.content.Intent;
import android.view.View;

import app.common.AppUtils2;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.ApplyLeaveActivity;
import in.privevex.activities.StudentLeaveHistoryActivity;
import in.privevex.student.R;

/**
 * Click listener for apply leave command.
 * Checks whether leave may be applied before launching the ApplyLeaveActivity.
 */
public class ApplyLeaveClickListener implements View.OnClickListener {

    public final StudentLeaveHistoryActivity activity;

    public ApplyLeaveClickListener(StudentLeaveHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (AppUtils2.isWithinValidDate()) {
            Intent intent = new Intent(activity, ApplyLeaveActivity.class);
            // The screen is started for a result, so the history screen gets it back in
            // onActivityResult under request code 1002. The forward transition is applied right
            // after the launch.
            activity.startActivityForResult(intent, 1002);
            ClassRoomAppController.applyForwardTransition(activity);
        } else {
            activity.showErrorDialog(AppUtils.getString(R.string.cannot_apply_for_leave));
        }
    }
}
