/*
 * Dismisses its given dialog on any click; the attendance dialog uses it for its close image.
 */
package `in`.privevex.activities

import android.app.Dialog
import android.view.View

class DismissDialogListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View)
    {
        dialog.dismiss()
    }

}
