/*
 * Runs for the settings refresh task. It closes the task's progress dialog, then replaces the
 * settings screen with the user-selection screen in a fresh task.
 */
package app.ui.actions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.SettingsActivity;
import in.privevex.activities.UserSelectionActivity;

public final class LogoutRunnable implements Runnable {

    public final SettingsActivity.RefreshDatabaseTask owner;

    public LogoutRunnable(SettingsActivity.RefreshDatabaseTask o) {
        owner = o;
    }

    @Override
    public final void run() {
        Dialog dialog = owner.progressDialog;
        // A missing progress dialog stops the run with a NullPointerException before any
        // navigation happens.
        if (dialog == null) throw new NullPointerException();
        dialog.dismiss();
        owner.settingsActivity.setIntent(new Intent(owner.settingsActivity, UserSelectionActivity.class));
        Intent intent = owner.settingsActivity.getIntent();
        // NEW_TASK together with CLEAR_TASK removes the existing activity stack, so back
        // navigation cannot return to settings.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.settingsActivity.finish();
        Activity A = owner.settingsActivity;
        A.startActivity(A.getIntent());
        ClassRoomAppController.applyForwardTransition(owner.settingsActivity);
    }
}
