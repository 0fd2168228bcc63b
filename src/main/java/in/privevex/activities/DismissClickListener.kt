/*
 * Shared dialog button handler that closes the dialog for any button pressed.
 */
package `in`.privevex.activities

import android.content.DialogInterface

object DismissClickListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
