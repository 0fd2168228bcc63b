/*
 * Holds a settable label, a capitalized month format string computed once when the object is first
 * used, and a helper that hides the soft keyboard.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {

    var label: String = ""

    val monthFormat: String? = TimeParser.formatDate("MMMyyyy")?.let { it.capitalize() }


    @SuppressLint("WrongConstant")
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus
        // With nothing focused there is no window token, so nothing is hidden.
        if (view != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
