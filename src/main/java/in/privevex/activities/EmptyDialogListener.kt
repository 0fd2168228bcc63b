/*
 * Gives a DualActionListener whose primary and secondary actions both do nothing.
 */
package `in`.privevex.activities

import app.filter.callbacks.DualActionListener

class EmptyDialogListener : DualActionListener {
    override fun onPrimaryAction() {
    }

    override fun onSecondaryAction() {
    }
}
