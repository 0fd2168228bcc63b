/*
 * Finishes a successful login. It stores the user's auth token as the selected user, saves the
 * logged-in preference as true, and starts the dashboard with the fixed intent flags and the app's
 * forward transition. Last, it dismisses the login activity's loading dialog and settings dialog.
 */
package app.ui.actions;

import app.util.AppUtils;

import android.app.Dialog;
import android.content.Intent;

import app.database.UserStore;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.LoginActivity;
import in.privevex.models.UserModel;

public final class LoginSuccessFallbackRunnable implements Runnable {
    public final LoginActivity activity;
    public final UserModel user;

    public LoginSuccessFallbackRunnable(LoginActivity activity, UserModel user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final void run() {
        // The selected user and the IS_LOGGED_IN flag are written before the dashboard is
        // launched.
        new UserStore().setSelectedUser(user.getAuthToken());
        AppUtils.savePreference("IS_LOGGED_IN", true);
        Intent intent = new Intent(activity, DashBoardActivity.class);
        intent.setFlags(268468224);
        LoginActivity loginActivity = activity;
        loginActivity.startActivity(intent);
        ClassRoomAppController.applyForwardTransition(activity);
        // Each dialog is dismissed only while it is showing, so one already closed is left alone;
        // the loading dialog is handled before the settings dialog.
        Dialog dialog = activity.dialogLoader;
        if (dialog == null) {
            throw null;
        } else {
            if (dialog.isShowing()) {
                dialog = activity.dialogLoader;
                if (dialog == null) {
                    throw null;
                }

                dialog.dismiss();
            }

            dialog = activity.settingAppDialogLoader;
            if (dialog == null) {
                throw null;
            } else {
                if (dialog.isShowing()) {
                    dialog = activity.settingAppDialogLoader;
                    if (dialog == null) {
                        throw null;
                    }

                    dialog.dismiss();
                }

            }
        }
    }
}
