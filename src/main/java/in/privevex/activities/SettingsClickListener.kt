/*
 * Handles clicks for a settings screen according to the mode given at construction, casting target
 * to SettingsActivity or Activity. Modes 0, 4 and 5 call the theme dialog, back and logout; the
 * other modes start screens or the image flow, and a mode outside 0 to 7 does nothing.
 */
package `in`.privevex.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import `in`.privevex.ClassRoomAppController
import `in`.privevex.student.R
import app.util.AppUtils

class SettingsClickListener(private val mode: Int, private val target: Any): View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> (target as SettingsActivity).themeDialog()
            // Mode 1: with the ENABLE_AWS_S3 preference off, it picks an image if permissions are
            // granted and otherwise requests them. With the preference on, it shows the
            // new_version bottom sheet instead.
            1 -> if (!AppUtils.getBooleanPreference("ENABLE_AWS_S3")) if ((target as SettingsActivity).checkingPermissionIsEnabledOrNot()) target.selectImage() else target.requestMultiplePermission() else (target as SettingsActivity).showAlertBottomSheet(AppUtils.getString(R.string.new_version), false)
            2 -> {
                val campusID = AppUtils.getPreference("CAMPUS_ID")
                val i = Intent(target as Activity, SelectStudentActivity::class.java)
                i.putExtra(AppUtils.getString(R.string.contactNo), AppUtils.getPreference("PARENT_MOBILE_NUMBER"))
                // The CAMPUS_ID preference is parsed with toInt, so a non-numeric value throws
                // here.
                i.putExtra(AppUtils.getString(R.string.campus_id), campusID.toInt())
                target.startActivity(i)
            }
            // Mode 3 opens the full image only when the profile picture path is set and not empty;
            // otherwise the click does nothing.
            3 -> if (((target as SettingsActivity).profilePicPath != null) && (target.profilePicPath!!.isNotEmpty())) {
                val intent = Intent(target as Activity, ImageViewActivity::class.java)
                intent.putExtra("imageUrl", target.profilePicPath)
                target.startActivity(intent)
                ClassRoomAppController.applyForwardTransition(target)
            }
            4 -> (target as SettingsActivity).onBackPressed()
            5 -> (target as SettingsActivity).logout()
            6 -> {
                val pinViewIntent = Intent(target as SettingsActivity, PinViewActivity::class.java)
                pinViewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                target.startActivity(pinViewIntent)
                ClassRoomAppController.applyForwardTransition(target)
            }
            7 -> {
                (target as SettingsActivity).startActivity(Intent(target, AppInfoActivity::class.java))
                ClassRoomAppController.applyForwardTransition(target)
            }
        }
    }
}
