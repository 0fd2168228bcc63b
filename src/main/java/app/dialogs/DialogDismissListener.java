/*
 * Adapts a MessageDialog to the two-action callback: the primary action dismisses the held dialog
 * and the secondary action does nothing.
 */
package app.dialogs;

import app.feedback.MessageDialog;
import app.filter.callbacks.DualActionListener;

public final class DialogDismissListener implements DualActionListener {

   @Override
   public void onPrimaryAction() {
      this.dialog.dismiss();
   }

   @Override
   public void onSecondaryAction() {
   }

   public DialogDismissListener(MessageDialog dialog) {
      this.dialog = dialog;
   }

   public final MessageDialog dialog;
}
