/*
 * Action listener for the reset confirmation dialog: its primary action dismisses that dialog, and
 * its secondary action does nothing.
 */
package in.privevex.activities;

import app.feedback.MessageDialog;
import app.filter.callbacks.DualActionListener;

public final class ForgotPasswordDismissCallback implements DualActionListener {
    public final MessageDialog dialog;

    public ForgotPasswordDismissCallback(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPrimaryAction() {
        this.dialog.dismiss();
    }

    @Override
    public void onSecondaryAction() {
    }
}
