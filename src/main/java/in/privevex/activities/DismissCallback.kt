package `in`.privevex.activities

import `in`.privevex.feedback.MessageDialog
import app.filter.callbacks.DualActionListener

/**
 * The primary action dismisses the dialog. The secondary action does nothing.
 */
class DismissCallback(private val dialog: MessageDialog): DualActionListener {
    override fun onPrimaryAction() { dialog.dismiss() }
    override fun onSecondaryAction() { }
}
