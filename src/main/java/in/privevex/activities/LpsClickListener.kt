/*
 * Sends a click to a ParentViewStudentLPsActivity chosen by mode. Mode 0 loads LPs and first fills
 * default dates when either range bound is empty; modes 1 and 2 open the from and to date pickers.
 */
package `in`.privevex.activities

import android.view.View
import app.util.AppUtils as e

class LpsClickListener(private val mode: Int, private val target: Any): View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> try {
                if ((target as ParentViewStudentLPsActivity).rangeStart!!.isNotEmpty() && target.rangeEnd!!.isNotEmpty()) target.loadStudentLPs() else {
                    target.setDefaultDates()
                    target.loadStudentLPs()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                e.logError(ex.message, ex)
            }
            1 -> (target as ParentViewStudentLPsActivity).showFromDatePicker()
            2 -> (target as ParentViewStudentLPsActivity).showToDatePicker()
        }
    }
}
