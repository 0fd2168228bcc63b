/*
 * Sends the dashboard back to user selection after its database is cleared. It dismisses the clear
 * task's progress dialog and replaces the activity's intent with one for the user selection
 * screen, carrying the fixed flags. It then finishes the dashboard and starts that intent with the
 * forward transition.
 */
package app.ui.actions;

import android.content.Intent;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.UserSelectionActivity;

public final class RestartToUserSelectionRunnable implements Runnable {

    public final DashBoardActivity.DatabaseClearTask host;

    public RestartToUserSelectionRunnable(DashBoardActivity.DatabaseClearTask host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.progressDialog.dismiss();
        Intent intent = new Intent(host.activity, UserSelectionActivity.class);
        host.activity.setIntent(intent);
        host.activity.getIntent().setFlags(268468224);
        host.activity.finish();
        host.activity.startActivity(host.activity.getIntent());
        ClassRoomAppController.applyForwardTransition(host.activity);
    }
}
