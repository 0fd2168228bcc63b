/*
 * Hosts the signed-in dashboard: a navigation drawer whose menu depends on the stored user type, a
 * fragment container swapped by menu id, and a toolbar with title, month subtitle and notification
 * badge. bindViews starts DashboardLoadTask, which builds the menu off the main thread and then
 * wires the drawer toggle and click listeners. onCreate also requests today's sessions as request
 * 8; the reply reaches onFlaggedObject, which fills a dialog listing them. A drawer click only
 * records clickedNavItem and sets isDrawerItemClicked; the navigation itself runs in
 * handleMenuClick once the drawer has closed. Logout reports to the server through background
 * work, then clears local databases and preferences and restarts at user selection.
 */
package `in`.privevex.activities

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Dialog
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ExpandableListView
import android.widget.ImageView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.ui.actions.BaseAppActivity
import app.ui.actions.RestartToUserSelectionRunnable
import app.core.adapters.DailyAttendanceNotificationAdapter
import app.attendance.AttendanceFragment
import app.attendance.CalendarFragment
import app.attendance.DashboardFragment
import app.attendance.HomeFragment
import app.attendance.InternshipFragment
import app.attendance.MyLeaveFragment
import app.attendance.NoticesFragment
import app.attendance.NotificationFragment
import `in`.privevex.fragments.StudentGrievanceFragment
import app.attendance.StudentSubmissionFragment
import app.attendance.TermSelector
import app.filter.callbacks.BooleanListener
import app.filter.callbacks.EmptyListenerB
import app.filter.callbacks.EmptyListenerE
import app.filter.callbacks.ObjectFlagListener
import app.filter.callbacks.StringBooleanListener
import app.common.ActivityStarter
import app.common.AppUtils2
import app.common.AwsS3ConfigCallback
import app.common.BadgeDrawable
import app.api.ApiRequester
import app.api.ApiUrls
import app.common.DateUtils
import app.common.RemoteConfigHolder
import app.coursecontent.details.CourseContentDetailsPageFragment
import app.database.NotificationStore
import app.database.TechnicalDetailStore
import app.database.UserStore
import app.database2.DatabaseHandler
import app.databinding.NavDrawerBaseBinding
import app.databinding.UserProfileBindingBase
import `in`.privevex.management.OverallPerformanceChartFragment
import `in`.privevex.video_tutorials.offine.DownloadsFragment
import com.quaralix.student.quiz.data_layer.room.QuizDatabase
import com.quaralix.student.quiz.ui.activities.QuizMainActivity
import `in`.privevex.ClassRoomAppController
import `in`.privevex.models.MenuPojo
import `in`.privevex.models.TimeTablePojo
import `in`.privevex.models.UserModel
import `in`.privevex.services.MangeUserDevice
import `in`.privevex.student.R
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.DashboardInitTask
import app.util.ErrorLogger
import app.util.AppUtils
import app.menu.nav.NavMenuAdapter
import app.quiz.dao.AnswerSheetDaoImpl
import app.quiz.dao.QuestionDaoImpl
import app.quiz.dao.QuizUserDaoImpl
import app.quiz.dao.TestEvaluationDao_Impl
import app.quiz.dao.TestStatusDaoImpl

/**
 * Implements the listener interfaces so fragments and ApiRequester can call back into it; only
 * onStringBoolean and onFlaggedObject do work, and the other callbacks are empty.
 */
class DashBoardActivity : BaseAppActivity(), StringBooleanListener, EmptyListenerB,
    ObjectFlagListener, BooleanListener {
    /**
     * Request code whose activity results onActivityResult consumes without passing them to the
     * superclass.
     */
    private val requestCodeUpdate = 256

    /**
     * Menu id of the last drawer choice, kept until the drawer closes and handleMenuClick reads
     * it; the default 1 is the home entry.
     */
    var clickedNavItem = 1
    /**
     * Set by a menu or profile click and cleared in handleMenuClick's finally block, so closing
     * the drawer by swipe or back does not re-run the previous choice.
     */
    var isDrawerItemClicked = false
    @JvmField
    var actionBar: ActionBar? = null


    /**
     * Set to the activity itself at the start of onCreate; used as the context by the receiver,
     * the menu adapter, logout and DatabaseClearTask.
     */
    lateinit var  appContext: Context
    /**
     * Rows for the daily attendance dialog; parseAttendance replaces it with a new list on each
     * call, and the dialog's adapter is given that list.
     */
    private var timeTableList = ArrayList<TimeTablePojo>()
    /**
     * Passed with the subtitle view to the month-year picker for ADM users by NavClickListener.
     */
    var pickerPattern:String? = null
    lateinit var activityBinding: NavDrawerBaseBinding
    var drawerToggle: ActionBarDrawerToggle? = null

    var attendanceAdapter:DailyAttendanceNotificationAdapter?= null
    /**
     * Index passed with the unread count to the menu adapter; the menu builders set it to 5 in the
     * parent menu and 11 in the student menu.
     */
    var logoutIndex = 0
    /**
     * Top-level entries and their sub-entries keyed by parent entry; whichever prepare method runs
     * rebuilds both, and the adapter and click handlers read them by position.
     */
    private var headerList = java.util.ArrayList<MenuPojo>()
    private var childList = HashMap<MenuPojo, java.util.ArrayList<MenuPojo>>()
    var navigationAdapter: NavMenuAdapter? = null
    var headerBinding: UserProfileBindingBase? = null
    private var loaderDialog: Dialog? = null

    var intentFilter:IntentFilter?=null

    /**
     * While registered, a read-status broadcast re-reads the unread count from NotificationStore
     * and redraws both the toolbar badge and the menu count, and a profile picture broadcast
     * reloads the header image. A clear_badge action redraws the badge with 0, which hides it.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "update_read_status") {
                val badgeCount: Int = NotificationStore().getUnreadCount()
                getActionBarCompat()!!.setHomeAsUpIndicator(
                    createBadgeDrawable(appContext, R.drawable.notification_background, badgeCount)
                )
                navigationAdapter!!.updateUnreadCount(badgeCount, logoutIndex)
            } else if (intent.action!!.equals("update_profile_pic", ignoreCase = true)) {
                setProfilePic()
            }
            if (intent.action == "clear_badge") {
                getActionBarCompat()!!.setHomeAsUpIndicator(
                    createBadgeDrawable(appContext, R.drawable.notification_background, 0)
                )
            }
        }
    }

    // Updates the toolbar title and the month subtitle
    @TargetApi(21)
    override fun onStringBoolean(strTitle: String, showSubTitle: Boolean) {

        try {
            val currentapiVersion = Build.VERSION.SDK_INT
            if (currentapiVersion >= Build.VERSION_CODES.HONEYCOMB) {
                if (activityBinding.appBar.appBar != null) {
                    // Zeroing the elevation removes the app bar shadow before the title is set.
                    activityBinding.appBar.appBar.elevation = 0f
                }
            }
            // The subtitle shows displayedDate, the month text that setCurrentMonthYear formats;
            // when hidden it is GONE, so it takes no space.
            if (showSubTitle) {
                activityBinding.appBar.subtitleView.visibility = View.VISIBLE
                activityBinding.appBar.subtitleView.text = displayedDate
            } else activityBinding.appBar.subtitleView.visibility = View.GONE
            activityBinding.appBar.titleView.text = strTitle
        } catch (e: Exception) {
            ErrorLogger.log(e, e)
        }
    }

    fun onEventReceived(event: EmptyListenerE?) {

    }

    override fun onToggle(isChecked: Boolean) {

    }

    /**
     * isReqChoice is the request code given to ApiRequester, so 8 is today's attendance from
     * onCreate. The response is cast to JSONObject, and parsing runs only when
     * AttendanceWithSubjectListmobile is present and non-empty. Errors, bad casts and other codes
     * only hide the loader, which the finally block hides again harmlessly.
     */
    override fun onFlaggedObject(isError: Boolean, response: Any?, isReqChoice: Int) {
        try {
            if (!isError) {
                val serverResponse = response as JSONObject
                hideLoader()
                // attendance
                if (isReqChoice == 8) {
                    if(serverResponse.has("AttendanceWithSubjectListmobile") && serverResponse.getJSONArray("AttendanceWithSubjectListmobile").length()>0){
                        parseAttendance(serverResponse.getJSONArray("AttendanceWithSubjectListmobile"))
                    }

                }
            }
            else{
                hideLoader()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppUtils.logError(ex.message, ex)
        } finally {
            hideLoader()
        }

    }

    // parsing attendance
    private fun parseAttendance(attendanceList:JSONArray?) {

        // Each JSON object becomes one TimeTablePojo, in array order. A missing required key such
        // as SubjectName makes getString throw, which aborts the whole parse and skips the dialog.
        // The optional keys Subject_Code and lateBy fall back to NA.
        try {
            timeTableList = ArrayList()
            if (attendanceList!!.length()>0) {
                    for (i in 0 until attendanceList.length()) {
                        val timeTablePojo = TimeTablePojo()
                        val jsonData: JSONObject = attendanceList.getJSONObject(i)
                        val startTime: String = AppUtils2.defaultIfEmpty(jsonData.getString("start_time"))
                        val endTime: String =AppUtils2.defaultIfEmpty(jsonData.getString("end_time"))
                        // The timing text is the converted start time, the localized "to" string
                        // and the converted end time, joined by single spaces.
                        val sessionTiming =
                            (DateUtils.convertDateFormat(startTime, "hh:mma", "h:mma") + " " + AppUtils.string(R.string.to) + " "
                                    + DateUtils.convertDateFormat(endTime, "hh:mma", "h:mma"))
                        // Row numbers are 1-based: the first session, i = 0, is shown as 1.
                        timeTablePojo.sessionRowNo = (i+1).toString()
                        timeTablePojo.attendanceStatus = jsonData.getString("attendanceStatus")
                        timeTablePojo.sessionTiming = sessionTiming
                        timeTablePojo.subjectName = jsonData.getString("SubjectName")
                        timeTablePojo.section = jsonData.getString("SectionName")
                        timeTablePojo.noOfStudents = jsonData.getString("no_of_students")
                        timeTablePojo.faculty = jsonData.getString("FacultyName")
                        timeTablePojo.assistantFaculty = "NA"
                        timeTablePojo.classroomNo = jsonData.getString("classrooom_no")
                        timeTablePojo.topicName = AppUtils2.defaultIfEmpty(jsonData.getString("topic"))
                        timeTablePojo.exemptedSession = AppUtils2.defaultIfEmpty(jsonData.getString("ExemptionReason"))
                        timeTablePojo.subjectCode = if (jsonData.has("Subject_Code")) jsonData.getString("Subject_Code") else "NA"
                        // lateBy is the minute difference from start_time to the lateBy value,
                        // parsed with the two given patterns; without the key it is the string NA.
                        timeTablePojo.lateBy = (if (jsonData.has("lateBy")) DateUtils.getMinutesBetweenDates(
                            jsonData.getString("start_time"),
                            jsonData.getString("lateBy"),
                            "h:mma",
                            "HH:mm:ss"
                        ) else "NA").toString()
                        timeTableList.add(timeTablePojo)
                    }
                    // shows the daily attendance dialog
                    showCustomDailog()
            }


        } catch (ex: Exception) {
            ex.printStackTrace()
            AppUtils.logError(ex.message, ex)
        } finally {
            hideLoader()
        }
    }


    override fun onResume() {
        super.onResume()

        // A new filter is built and the receiver registered on every resume; onStop unregisters
        // it, so the two calls must stay paired across the lifecycle.
        intentFilter = IntentFilter()
        intentFilter!!.addAction("update_read_status")
        intentFilter!!.addAction("update_profile_pic")

//        registering the broadcast receiver
        registerReceiver(broadcastReceiver, intentFilter)
    }

    //    create the badge icon on toolbar. This will show badge for Notification
    fun createBadgeDrawable(context: Context?, res: Int, badgeCount: Int): Drawable {
        // The layer list always comes from R.drawable.notification_background, and res only fills
        // the ic_main_icon layer; callers here pass that same drawable for both.
        val layerDrawable: LayerDrawable? =
            ContextCompat.getDrawable(context!!, R.drawable.notification_background) as LayerDrawable?
        val icon = ContextCompat.getDrawable(context, res)
        val badge = BadgeDrawable(context)
        badge.text = badgeCount.toString() + ""
        // A count of 0 gives the text 0 and an invisible badge; a count of 3 gives the text 3 and
        // a visible badge.
        badge.visible = !badge.text.equals("0", ignoreCase = true)
        badge.invalidateSelf()
        // mutate gives this drawable its own state, so swapping layers does not change other
        // drawables loaded from the same resource.
        layerDrawable!!.mutate()
        // The badge layer is replaced only for positive counts; at 0 the layer keeps what the
        // resource defines.
        if (badgeCount > 0) {
            layerDrawable.setDrawableByLayerId(R.id.ic_badge, badge)
        }
        layerDrawable.setDrawableByLayerId(R.id.ic_main_icon, icon)
        return layerDrawable
    }


    fun getActionBarCompat(): ActionBar? {
        return actionBar
    }

    /**
     * Does nothing when there is no loader dialog or it is not showing, so a reply handler may
     * call it more than once.
     */
    private fun hideLoader() {
        if (loaderDialog != null) if (loaderDialog!!.isShowing) loaderDialog!!.dismiss()
    }

//    preparing the navigation menu for users other than staff
    private fun prepareParentMenu() {
        // Builds the menu for any user_type other than STF: six screens, ids 1 to 6, followed by
        // logout with id 16.
        try {
            var pojo: MenuPojo
            headerList = ArrayList()
            childList = HashMap()

            pojo = MenuPojo(
                1,
                R.drawable.ic_home,
                AppUtils.string(R.string.home),
                false,
                0
            )
            headerList.add(pojo)
            pojo = MenuPojo(
                2,
                R.drawable.ic_time_table,
                AppUtils.string(R.string.time_table),
                false,
                0
            )
            headerList.add(pojo)

            pojo = MenuPojo(
                3,
                R.drawable.ic_class,
                AppUtils.string(R.string.attendance_),
                false,
                0
            )
            headerList.add(pojo)

            pojo = MenuPojo(
                4,
                R.drawable.ic_class_participation_menu,
                AppUtils.string(R.string.class_participation),
                false,
                0
            )
            headerList.add(pojo)
            // submissions
            pojo = MenuPojo(
                5,
                R.drawable.ic_submission,
                AppUtils.string(R.string.submissions),
                false,
                0
            )
            headerList.add(pojo)

            pojo = MenuPojo(
                6,
                R.drawable.ic_leaves,
                AppUtils.string(R.string.leaves),
                false,
                0
            )
            headerList.add(pojo)
            // Taken before logout is added, so it is 5, the leaves entry, not the logout entry.
            logoutIndex = headerList.size - 1

            pojo = MenuPojo(
                16,
                R.drawable.ic_logout,
                AppUtils.string(R.string.logout),
                false,
                0
            )
            headerList.add(pojo)
        } catch (e: Exception) {
            ErrorLogger.log(e, e)
        }
    }

    private fun prepareStudentMenu() {
        // Menu for user_type "STF", twelve entries in this order. Ids 20, 21, 22 and 23 open course
        // content, downloads, performance and quiz.
        try {
            var pojo: MenuPojo
            headerList = ArrayList()
            childList =  HashMap()
            pojo =MenuPojo(
                1, R.drawable.ic_home,AppUtils.string(
                    R.string.home
                ), false, 0
            )
             headerList.add(pojo)

            pojo =MenuPojo(
                2,
                R.drawable.ic_time_table,
                AppUtils.string(R.string.my_time_table),
                false,
                0
            )
             headerList.add(pojo)

            pojo =MenuPojo(
                3,
                R.drawable.ic_class,
                AppUtils.string(R.string.attendance),
                false,
                0
            )
             headerList.add(pojo)

            pojo =MenuPojo(
                4,
                R.drawable.ic_class_participation_menu,
                AppUtils.string(R.string.my_class_participants),
                false,
                0
            )
             headerList.add(pojo)

            // Ids need not follow display order: 20 and 21 appear before submissions (5), and
            // handleMenuClick dispatches by id, not by position.
            pojo =MenuPojo(
                20,
                R.drawable.ic_class,
                AppUtils.string(R.string.course_content),
                false,
                0
            )
            headerList.add(pojo)

            pojo = MenuPojo(
                21,
                R.drawable.ic_class,
                AppUtils.string(R.string.my_downloads),
                false,
                0
            )
            headerList.add(pojo)

            pojo =MenuPojo(
                5,
                R.drawable.ic_submission,
                AppUtils.string(R.string.my_submissions),
                false,
                0
            )
             headerList.add(pojo)

            pojo = MenuPojo(
                23,
                R.drawable.ic_quiz_menu,
                AppUtils.string(R.string.quiz),
                false,
                0
            )
            headerList.add(pojo)

            pojo = MenuPojo(
                22,
                R.drawable.ic_submission,
                AppUtils.string(R.string.my_performance),
                false,
                0
            )
            headerList.add(pojo)

            pojo = MenuPojo(7, R.drawable.ic_logbook, AppUtils.string(R.string.myInternship), false, 0)
            headerList.add(pojo)

            pojo = MenuPojo(9, R.drawable.ic_notebook, AppUtils.string(R.string.nav_title_grievances), false, 0)
            headerList.add(pojo)

            pojo =MenuPojo(
                6,
                R.drawable.ic_leaves,
                AppUtils.string(R.string.my_leaves),
                false,
                0
            )
             headerList.add(pojo)
            // Index 11, the leaves entry, which is last since this menu has no logout entry.
            logoutIndex = headerList.size - 1
        } catch (e: Exception) {
            ErrorLogger.log(e, e)
        }
    }

    /**
     * Formats the current calendar as a short month name and a four-digit year in the default
     * locale, the text shown in the toolbar subtitle; it runs on DashboardLoadTask's background
     * thread.
     */
    @SuppressLint("SimpleDateFormat")
    private fun setCurrentMonthYear() {
        val formatter = SimpleDateFormat("MMM yyyy")
        displayedDate = formatter.format(currentCalendar()!!.time)
    }

    private fun setListeners() {
        // Called from DashboardLoadTask.onPostExecute after the menu exists, because the click
        // handlers look entries up by position in headerList.
        try {
            //sidemenu profile click
            headerBinding!!.profileLayout.setOnClickListener(NavClickListener(0, this))



            //side menu header click
            activityBinding.navigationListView.setOnGroupClickListener { parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long ->
                val pojo = headerList[groupPosition]
                // Only entries without sub-entries navigate; returning false lets the list still
                // expand or collapse the group.
                if (!pojo.hasChildren) {
                    clickedNavItem = pojo.menuId
                    isDrawerItemClicked = true
                    activityBinding.drawerLayout.closeDrawer(Gravity.START)
                }
                false
            }

            // side menu sub click
            activityBinding.navigationListView.setOnChildClickListener { parent: ExpandableListView?, v: View?, groupPosition: Int, childPosition: Int, id: Long ->
                val pojoList =
                    childList[headerList[groupPosition]]
                // A group with no child list is ignored; otherwise the child's menu id is recorded
                // the same way as a top-level click.
                if (pojoList != null) {
                    val pojo = pojoList[childPosition]
                    clickedNavItem = pojo.menuId
                    isDrawerItemClicked = true
                    activityBinding.drawerLayout.closeDrawer(Gravity.START)
                }
                false
            }

            //Month year picker click
            activityBinding.appBar.subtitleView.setOnClickListener(
                NavClickListener(
                    1,
                    this
                )
            )

            //adding drawer listener
            activityBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
                override fun onDrawerOpened(drawerView: View) {}
                override fun onDrawerClosed(drawerView: View) {
                    // Navigation happens here, after the drawer has fully closed, and only when a
                    // menu or profile click has set the flag.
                    if (isDrawerItemClicked) handleMenuClick(clickedNavItem)
                }

                override fun onDrawerStateChanged(newState: Int) {}
            })
        } catch (e: Exception) {
            ErrorLogger.log(e, e)
        }
    }

    /**
     * Attaches a new adapter over the current headerList and childList and expands every group
     * that has children; run it after a prepare method has filled those lists.
     */
    fun setMenuToNavigationDrawer() {
        try {
            activityBinding.navigationListView.setGroupIndicator(null)
            activityBinding.navigationListView.setChildIndicator(null)
            navigationAdapter =NavMenuAdapter(appContext, headerList, childList)
            activityBinding.navigationListView.setAdapter(navigationAdapter)

            val groupCount = headerList.size
            for (i in 0 until groupCount) {
                if (headerList[i].hasChildren) activityBinding.navigationListView.expandGroup(
                    i
                )
            }
        } catch (e: Exception) {
            ErrorLogger.log(e, e)
        }
    }

    private fun setProfilePic() {
        //set profile icon
        val model = UserStore().selectedUser
        // Loads the selected user's picture into the header as a 50dp circle, with the placeholder
        // shown while loading and on error; the memory cache is skipped while the disk cache is
        // kept.
        val glide = Glide.with(this)
            .load(model!!.profilePic)
            .override(AppUtils.getDimen(R.dimen.dp_50).toInt(), AppUtils.getDimen(R.dimen.dp_50).toInt())
            .circleCrop()
            .placeholder(R.drawable.user_placeholder)
            .error(R.drawable.user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)

        glide.into(headerBinding!!.imgProfiePic)
    }

    private fun showCustomDailog() {
        // Shows an untitled dialog listing timeTableList that back and outside taps cannot close,
        // so the close image, through DismissDialogListener, is the only way out.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.daily_attendance_notification_dailog)
        dialog.setCancelable(false)
        val bounds = Rect()
        val currentWindow: Window? = window
        val imgClose = dialog.findViewById<View>(R.id.imgClose) as ImageView
        val rvAttendanceNotification = dialog.findViewById<View>(R.id.rvAttendanceNotification) as RecyclerView
        rvAttendanceNotification.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        attendanceAdapter = DailyAttendanceNotificationAdapter(this, timeTableList)
        rvAttendanceNotification.adapter = attendanceAdapter
        imgClose.setOnClickListener(DismissDialogListener(dialog))
        dialog.show()
    }

    private fun showHomeFragment(skipDialog: Boolean)
    {
        try
        {
            // open home panel
            if (visibleFragment !is HomeFragment)
            {
                replaceFragment(HomeFragment(), R.id.dashboardFragmentContainer)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e, e)
        }
    }

    //    handling the click for all the menu items present in side navigation panel.
    private fun handleMenuClick(menuId: Int) {
        try {
            // Each screen case replaces the container only if a fragment of that type is not
            // already visible, so choosing the current screen again keeps its state. Ids not
            // listed do nothing but still close the drawer.
            when (menuId) {
                // home
                1 -> showHomeFragment(true)

                // time table
                2 -> if (visibleFragment !is CalendarFragment) {
                    // Stores the current month and year in the month and year fields and passes
                    // them to the calendar, so the timetable opens on the current month.
                    val calendar = currentCalendar()!!

                    month = calendar[Calendar.MONTH]
                    year = calendar[Calendar.YEAR]

                    replaceFragment(
                        CalendarFragment.newInstance(month, year),
                        R.id.dashboardFragmentContainer
                    )
                }

                // attendance
                3 -> if (visibleFragment !is AttendanceFragment) {
                    replaceFragment(AttendanceFragment(), R.id.dashboardFragmentContainer)
                }

                // class participation
                4 -> if (visibleFragment !is NoticesFragment) {
                    replaceFragment(NoticesFragment(), R.id.dashboardFragmentContainer)
                }

                // course content
                20 -> if (visibleFragment !is TermSelector) {
                    replaceFragment(TermSelector(), R.id.dashboardFragmentContainer)
                }

                // downloads
                21 -> if (visibleFragment !is DownloadsFragment) {
                    replaceFragment(DownloadsFragment(), R.id.dashboardFragmentContainer)
                }

                // submissions
                5 -> if (visibleFragment !is StudentSubmissionFragment) {
                    replaceFragment(StudentSubmissionFragment(), R.id.dashboardFragmentContainer)
                }

                // quiz of student
                23 -> {

                    // Quiz opens a separate activity rather than a fragment, passing the selected
                    // user's token, reference id and campus id, plus the stored device id as text.
                    // With no selected user the !! throws and the catch logs it.
                    val model: UserModel = UserStore().selectedUser!!
                    val store = TechnicalDetailStore()
                    val baseURL = store.basePath
                    var baseApiEndPoint = baseURL.substring(1, baseURL.length)
                    val mainApiUrl = AppUtils.getPref("MAIN_URL")
                    val deviceId: Int = AppUtils.getIntPref("DEVICE_ID")
                    ActivityStarter.startFrom(this)

                    // A null main URL gives just /quiz/api/. Trailing slashes are trimmed, so a
                    // URL ending in one or more slashes still yields exactly one slash before
                    // quiz.
                    val intent: Intent = QuizMainActivity.newIntent(
                        this,
                        model.authToken,
                        model.userRefId,
                        model.campusId,
                        deviceId.toString(),
                        mainApiUrl,
                        (mainApiUrl ?: "").trimEnd('/') + "/quiz/api/" // the quiz client base: absolute, on the main server
                    )
                    startActivity(intent)
                    ClassRoomAppController.applyForwardTransition(this)
                }

                // performance
                22 ->
                    if (visibleFragment !is OverallPerformanceChartFragment) {
                        replaceFragment(
                            OverallPerformanceChartFragment.createInstance(),
                            R.id.dashboardFragmentContainer
                        )
                    }

                9 -> if (visibleFragment !is StudentGrievanceFragment) {
                    replaceFragment(StudentGrievanceFragment(), R.id.dashboardFragmentContainer)
                }
                // leaves
                6 -> if (visibleFragment !is MyLeaveFragment) {
                    replaceFragment(MyLeaveFragment(), R.id.dashboardFragmentContainer)
                }
                7 -> if (visibleFragment !is InternshipFragment) {
                    replaceFragment(InternshipFragment(), R.id.dashboardFragmentContainer)
                }

                8 -> if (visibleFragment !is NotificationFragment) {
                    replaceFragment(NotificationFragment(), R.id.dashboardFragmentContainer)
                }

                // click on logout button
                16 -> {
                    // Id 16 appears only in the parent menu's entries.
                    logout()
                }

                // settings
                19 -> {
                    // Id 19 comes from the header profile click (NavClickListener mode 0), not
                    // from a menu entry.
                    startActivity(
                        Intent(
                            this,
                            SettingsActivity::class.java
                        )
                    )
                    ClassRoomAppController.applyForwardTransition(this)
                }
            }
            // Closing is repeated here for calls made while the drawer is open.
            activityBinding.drawerLayout.closeDrawer(Gravity.START)
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logError(e.message, e)
        } finally {
            isDrawerItemClicked = false
        }


    }

    /**
     * Results for requestCodeUpdate are consumed without action; all other codes go to the
     * superclass.
     */
    override  protected fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == requestCodeUpdate) {
        } else super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Back closes an open drawer first. On any screen but DashboardFragment it shows a fresh
     * DashboardFragment, except on course content details, which pops the back stack and falls
     * through to the default action only if nothing was popped. On DashboardFragment it pops the
     * back stack if possible, otherwise the default back action runs.
     */
    override fun onBackPressed() {
        if (activityBinding.drawerLayout.isDrawerOpen(Gravity.START)) {
            activityBinding.drawerLayout.closeDrawer(Gravity.START)
            return
        }
        else if (visibleFragment !is DashboardFragment) {

            if (visibleFragment is CourseContentDetailsPageFragment) {
                if (popBackStackIfAny(supportFragmentManager)) return
            } else {
                replaceFragment(DashboardFragment(), R.id.dashboardFragmentContainer)
                return
            }
        } else {
            //Pop backstack
            if (popBackStackIfAny(supportFragmentManager)) {
                return
            }
        }
        super.onBackPressed()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
              appContext = this
            // bindViews runs first because everything after it uses activityBinding.
            bindViews()

            //validate background token update work else logout
            if (!ClassRoomAppController.isWorkScheduled("auth_token_updated_background")) {
                logout()

            }
            // today's sessions, shown in the daily attendance pop-up (request 8, onFlaggedObject)
            val user = UserStore().selectedUser
            // With no selected user no request is made; getCurDate supplies today's date for the
            // query.
            if (user != null) ApiRequester(8, this).getJsonObjectLogged(0, ApiUrls.MobileApi.getDateWiseAttendanceUrl(user.authToken, DateUtils.getCurDate()))

        } catch (e: Exception) {
            ErrorLogger.log(e, e)
        }
    }

    // this will bind the all views which is on the Dashboard Screen
    private fun bindViews() {
        try {
            activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)

            // Places a drop-down arrow on the right of the subtitle, marking it as the month
            // picker that setListeners wires up.
            activityBinding.appBar.subtitleView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, R.drawable.ic_arrow_drop_down),
                null
            )

            // Runs on the thread pool executor, so it does not wait behind other AsyncTasks; menu
            // building and drawer setup finish after this method returns.
            DashboardLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

            checkInAppUpdate(this)

            val firebaseRemoteConfig = RemoteConfigHolder()
            // Fetches and activates remote config; on completion, AwsS3ConfigCallback is handed
            // the holder.
            val task = firebaseRemoteConfig.remoteConfig.fetchAndActivate()

            task.addOnCompleteListener(AwsS3ConfigCallback<Boolean>(firebaseRemoteConfig))

            ActivityStarter.startFrom(this)
        } catch (e: Exception) {
            ErrorLogger.log(e, e)
        }
    }

    // Handle logout functionality
    private fun logout() {
        // Logout needs a connection; offline, only a snackbar is shown and no data is touched.
        if (AppUtils.isInternetAvailable()) {
            val inputData = Data.Builder()
                .putInt("loginLogOutStatus", 0)
                .build()
            // MangeUserDevice receives loginLogOutStatus 0 as its input.
            val workResumeRequest = OneTimeWorkRequest.Builder(MangeUserDevice::class.java)
                .setInputData(inputData)
                .build()
            WorkManager.getInstance(this).enqueue(workResumeRequest)
            ClassRoomAppController.cancelBackgroundWork()
            // Clears databases and preferences in the background, then restarts at user selection;
            // once MangeUserDevice has ended, as it reads the signed-in user that this deletes.
            WorkManager.getInstance(this).getWorkInfoByIdLiveData(workResumeRequest.id).observe(this) {
                // isFinished is true for succeeded, failed or cancelled work, so clearing runs
                // even when the server call fails; observing with this activity stops delivery
                // once it is destroyed.
                if (it != null && it.state.isFinished) DatabaseClearTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }

            // Clear all the notifications on logout
            val notificationManager =
                appContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        } else {
            AppUtils.showSnackBar(currentFocus, AppUtils.string(R.string.internet_alert), appContext)
        }

    }

    override fun onStop() {
        // Pairs with the registration in onResume; while the activity is stopped, no broadcasts
        // are received.
        super.onStop()
        //removing broadcast receiver
        unregisterReceiver(broadcastReceiver)
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {

    }

    /**
     * Menu id 19 opens settings; NavClickListener reads it here, so the profile click and
     * handleMenuClick use the same id.
     */
    companion object {
        @JvmStatic
        val settingsMenuId: Int
            get() = 19
    }

    /**
     * Builds the menu and sets up the month off the main thread, posting DashboardInitTask steps 0
     * and 1 to the UI thread before and after the menu is built. onPostExecute then attaches the
     * drawer toggle and the listeners on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    inner class DashboardLoadTask : AsyncTask<Void, Void, String>() {
        val activity = this@DashBoardActivity

        override fun onPostExecute(s: String) {
            super.onPostExecute(s)



            // The toggle links the toolbar's navigation button to the drawer, and syncState
            // matches its icon to the drawer's current state.
            val toggle = ActionBarDrawerToggle(
                this@DashBoardActivity,
                activityBinding.drawerLayout,
                activityBinding.appBar.toolbar,
                R.string.drawer_open,
                R.string.drawer_close
            )
            activityBinding.drawerLayout.addDrawerListener(toggle)
            toggle.syncState()
            setListeners()
            
        }

        override fun doInBackground(vararg voids: Void): String {
            runOnUiThread(DashboardInitTask(0, this))

            // User type STF gets the twelve-entry menu; every other value, including a missing
            // one, gets the parent menu with logout.
            if (AppUtils.getPref("user_type") == "STF") {
                prepareStudentMenu()
            } else {
                prepareParentMenu()
            }

            runOnUiThread(DashboardInitTask(1, this))

            setCurrentMonthYear()
            initCurrentMonthYear()
            return ""
        }
    }

    // Clears local data on logout, keeping the main URL
    @SuppressLint("StaticFieldLeak")
    inner class DatabaseClearTask : AsyncTask<Void?, Void?, String?>() {
        @JvmField
        val activity = this@DashBoardActivity
        @JvmField
        var progressDialog: Dialog? = null
        /**
         * Saves MAIN_URL, clears the app database tables, the five quiz tables and all
         * preferences, then writes MAIN_URL back so the next sign-in keeps the server address. An
         * exception is logged and stops the remaining steps.
         */
        override fun doInBackground(vararg voids: Void?): String? {
            try {
                val basePath = AppUtils.getPref("MAIN_URL")
                val db = DatabaseHandler.getInstance(appContext)
                db.clearTables()

                // quiz related data delete from local room database
                val quizDatabase: QuizDatabase =
                    QuizDatabase.getInstance(ClassRoomAppController.appContext)
                // Each quiz DAO is cast to its implementation type to reach deleteAll; a failed
                // cast is caught by the same handler.
                val quizUserDao = quizDatabase.quizUserDao as QuizUserDaoImpl
                quizUserDao.deleteAll()

                val quizQuestionsDao =
                    quizDatabase.quizQuestionsDao as QuestionDaoImpl
                quizQuestionsDao.deleteAll()

                val quizTestResultStatus =
                    quizDatabase.testStatusDao as TestStatusDaoImpl
                quizTestResultStatus.deleteAll()

                val testAnswerSheetDao =
                    quizDatabase.quizAnswerSheetDao as AnswerSheetDaoImpl
                testAnswerSheetDao.deleteAll()

                val testEvaluationDao =
                    quizDatabase.quizEvaluationDao as TestEvaluationDao_Impl
                testEvaluationDao.deleteAll()
                AppUtils.clearAll()
                AppUtils.setPref("MAIN_URL", basePath)
            } catch (e: Exception) {
                ErrorLogger.log(e, e)
            }
            return ""
        }

        override fun onPreExecute() {
            super.onPreExecute()
            // The progress dialog is shown on the main thread before clearing starts.
            progressDialog = AppUtils.createProgressDialog(appContext)
            progressDialog!!.show()
        }

        override fun onPostExecute(aVoid: String?) {
            super.onPostExecute(aVoid)

            // After clearing, RestartToUserSelectionRunnable is posted on the main looper with a
            // 150 ms delay and receives this task.
            Handler().postDelayed(RestartToUserSelectionRunnable(this), 150)
        }
    }

}
