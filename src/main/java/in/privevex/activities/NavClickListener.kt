/*
 * Routes two dashboard clicks by mode: 0 makes the next drawer close open settings, and 1 opens a
 * month-year picker for the toolbar subtitle. Any other mode does nothing, and target must be a
 * DashBoardActivity or the cast throws.
 */
package `in`.privevex.activities

import android.view.Gravity
import android.view.View
import app.database.UserStore

internal class NavClickListener(private val mode: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                (target as DashBoardActivity).clickedNavItem = DashBoardActivity.settingsMenuId
                (target).isDrawerItemClicked = true
                (target).activityBinding.drawerLayout.closeDrawer(Gravity.START)
            }
            1 -> {
                val model = UserStore().selectedUser
                // ADM users get the picker variant that also takes the activity's pickerPattern.
                if ("ADM" == model!!.userType) {
                    (target as DashBoardActivity).showMonthYearPickerFor((target), (target).activityBinding.appBar.subtitleView, (target).pickerPattern)
                } else {
                    (target as DashBoardActivity).showMonthYearPicker((target), (target).activityBinding.appBar.subtitleView)
                }
            }
            else -> {
            }
        }
    }

}
