/*
 * Runs one of two dashboard setup steps on the DashBoardActivity held by a load task, with mode
 * choosing the step. Mode 0 wires the toolbar, drawer toggle, drawer width and profile header, and
 * uses the unread notification count to choose between a badge icon and the toggle's own icon.
 * Mode 1 fills the drawer menu and shows the first fragment.
 */
package unnamed

import app.util.AppUtils

import android.os.Build
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import app.attendance.DashboardFragment
import app.attendance.NotificationFragment
import app.common.RadialShaderFactory
import app.database.NotificationStore
import app.database.UserStore
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.databinding.DataBindingUtil
import app.databinding.UserProfileBindingBase
import `in`.privevex.activities.DashBoardActivity
import `in`.privevex.student.R
import com.google.android.material.internal.NavigationMenuView

class DashboardInitTask(
  val mode: Int,
  val target: Any
) : Runnable {
  override fun run() {
    when (mode) {
      0 -> {
        val activity = (target as DashBoardActivity.DashboardLoadTask).activity
        // The navigation menu is the first child of the navigation view
        activity.activityBinding.navView?.let {
          (it.getChildAt(0) as NavigationMenuView).isVerticalScrollBarEnabled = (false)
        }
        // The count is read before the try so that it still steers the toggle sync below even if
        // the toolbar setup throws.
        val unreadCount = NotificationStore().unreadCount
        try {
          activity.setSupportActionBar(activity.activityBinding.appBar.toolbar)
          activity.actionBar = activity.supportActionBar
          activity.actionBar!!.setDisplayHomeAsUpEnabled(true)
          activity.actionBar!!.setHomeButtonEnabled(true)
          activity.actionBar!!.setDisplayShowTitleEnabled(false)
          if (unreadCount > 0) {
            // A positive count replaces the home icon with a badge drawable that shows that count.
            activity.actionBar!!.setHomeAsUpIndicator(activity.createBadgeDrawable(activity, R.drawable.notification_background, unreadCount))
            activity.navigationAdapter!!.updateUnreadCount(unreadCount, activity.logoutIndex)
          }
        } catch (e: Exception) {
          e.printStackTrace()
          AppUtils.logError(e.message, e)
        }
        val binding = activity.activityBinding
        activity.drawerToggle = ActionBarDrawerToggle(
          activity, binding.drawerLayout, binding.appBar.toolbar,
          R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        // syncState would reset the home icon to the toggle's indicator, so it runs only when no
        // badge was set.
        if (unreadCount == 0) activity.drawerToggle!!.syncState()
        val navView = activity.activityBinding.navView
        // The cast throws if the navigation view does not sit directly inside a DrawerLayout.
        val params = navView.layoutParams as DrawerLayout.LayoutParams
        // The drawer takes three quarters of the screen width
        params.width = activity.appContext.resources.displayMetrics.widthPixels * 75 / 100
        // Reassigning the params makes the view use the new width; on a screen 1080 pixels wide
        // the drawer becomes 810.
        activity.activityBinding.navView.layoutParams = params
        activity.headerBinding = DataBindingUtil.bind<UserProfileBindingBase>(activity.activityBinding.navView.getHeaderView(0))
        // Failures while building the header background are only logged, and the layout keeps its
        // own background.
        try {
          val rlContainer = activity.headerBinding!!.profileLayout
          val colorPrimary = AppUtils.getThemeColor(activity, R.attr.colorPrimary)
          val colorPrimaryDark = AppUtils.getThemeColor(activity, R.attr.colorPrimaryDark)
          val shaderFactory = RadialShaderFactory(10.0f, colorPrimary, colorPrimaryDark)
          val drawable = PaintDrawable()
          drawable.shape = RectShape()
          drawable.shaderFactory = shaderFactory
          rlContainer.background = drawable
        } catch (e: Exception) {
          e.printStackTrace()
          AppUtils.logError(e.message, e)
        }
        val model = UserStore().getSelectedUser()
        activity.headerBinding!!.setUser(model)
        val sdkInt = Build.VERSION.SDK_INT
        // Adds a fixed top inset of 45 pixels to the profile header.
        activity.headerBinding!!.profileLayout.setPadding(0, 45, 0, 0)
      }
      1 -> {
        val activity = (target as DashBoardActivity.DashboardLoadTask).activity
        activity.setMenuToNavigationDrawer()
        // Comparing from the literal side means a missing extra gives false, which selects
        // DashboardFragment.
        val replacement: Fragment = if ("intent_notification"
          == activity.intent.getStringExtra("notification_intent_source")
        ) NotificationFragment() else DashboardFragment()
        activity.replaceFragment(replacement, R.id.dashboardFragmentContainer)
      }
      else -> throw NullPointerException()
    }
  }
}
