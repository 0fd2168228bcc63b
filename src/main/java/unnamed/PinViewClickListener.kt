/*
 * Handles clicks for a PinViewActivity in two modes. Mode 1 splits an entered PIN of at least four
 * characters into single-character strings and parses the first four as integers. Mode 0 reads the
 * title text and finishes the activity while a lock is being set, or clears the PIN view when
 * re-entry is asked.
 */
package unnamed

import app.util.AppUtils

import android.view.View
import android.widget.TextView
import app.classroom.ViewIds
import `in`.privevex.activities.PinViewActivity
import `in`.privevex.pinview.PinView
import `in`.privevex.student.R

class PinViewClickListener(
  val mode: Int,
  val target: Any
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (mode) {
      1 -> {
        target as PinViewActivity
        // A click with fewer than four PIN digits entered does nothing.
        if (target.pinText.length < 4) return
        val charArray = target.pinText.toCharArray()
        val res = ArrayList<String>()
        for (ch in charArray) res.add(ch.toString())

        for (pos in res.indices) res[pos]

        // toInt throws NumberFormatException for a character that is not a digit.
        res[0].toInt()
        res[1].toInt()
        res[2].toInt()
        res[3].toInt()
      }
      0 -> {
        target as PinViewActivity
        val out = (target.findCachedViewById(ViewIds.tvTitle) as TextView).text.toString().trim()
        when {
          out == AppUtils.getString(R.string.setlock) -> target.finish()
          out == AppUtils.getString(R.string.reenterPin) -> {
            (target.findCachedViewById(ViewIds.pinView) as PinView).setText(AppUtils.getString(R.string.empty_string))
          }
        }
      }
      else -> throw NullPointerException()
    }
  }
}
