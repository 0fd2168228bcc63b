/*
 * Message dialog listener: the primary action closes the dialog, the secondary does nothing.
 */
package `in`.privevex.activities

import app.feedback.MessageDialog
import app.filter.callbacks.DualActionListener

class DismissCallback(private val dialog: MessageDialog): DualActionListener {
    override fun onPrimaryAction() { dialog.dismiss() }
    override fun onSecondaryAction() { }
}
