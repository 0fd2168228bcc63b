/*
 * Closes the held MessageDialog when its primary action fires; the secondary action does nothing,
 * so that choice leaves the dialog as it is.
 */
package app.ui.actions;

import app.feedback.MessageDialog;
import app.filter.callbacks.DualActionListener;

public final class DismissDialogCallback implements DualActionListener {

    public final MessageDialog dialog;

    public DismissDialogCallback(MessageDialog d) {
        dialog = d;
    }

    @Override
    public void onPrimaryAction() {
        dialog.dismiss();
    }

    @Override
    public void onSecondaryAction() {
    }
}
