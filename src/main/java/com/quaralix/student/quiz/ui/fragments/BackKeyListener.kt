package com.quaralix.student.quiz.ui.fragments

import android.view.KeyEvent
import android.view.View
import app.util.Logger

// Consumes the back key so this screen cannot be left with it.
class BackKeyListener : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the up event is consumed. The down event falls through and returns false.
            if (event.action == KeyEvent.ACTION_UP) {
                Logger.instance.info("alltheBest backpressed")
                return true
            }
        }
        return false
    }
}
