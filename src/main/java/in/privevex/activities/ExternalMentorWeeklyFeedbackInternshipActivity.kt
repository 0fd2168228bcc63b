/*
 * Lets an external mentor score an intern for one week, one parameter per ViewPager page, and post
 * those scores with a remark to the server. onCreate registers a broadcast receiver and runs
 * initComponents, which reads the intern, week and summary from the intent extras, sets up the
 * toolbar, and builds the pager and its indicator dots. onStringPair stores a 1–5 score per
 * parameter id in parameterList, and postToServer later turns that map into JSON fields. Responses
 * come back through onFlaggedObject under request code 123, and a success shows a dialog that
 * finishes the activity with RESULT_OK. dotSelection keeps the dot row in step with the page, and
 * on the last page it swaps the dots for the submit layout.
 */
package `in`.privevex.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import `in`.privevex.ClassRoomAppController
import app.adapters.SessionPagerAdapter as ExternalMentorWeeklyFeedbackAdapter
import app.api.ApiRequester
import app.api.ApiUrls
import app.api.WebAuthToken
import `in`.privevex.fragments.ExternalMentorFeedbackQuestionFragment as MentorFeedbackFragment
import app.common.DateUtils
import app.databinding.LeaveApplyBinding2 as ActivityExternalMentorWeeklyFeedbackInternshipBinding
import app.feedback.MessageDialog
import app.filter.callbacks.DualActionListener
import app.filter.callbacks.StringPairListener as OnRadioButtonClicked
import app.filter.callbacks.ObjectFlagListener as OnServerResponseListener
import `in`.privevex.models.InternPojo
import `in`.privevex.models.InternshipParameterPojo
import `in`.privevex.models.InternshipWeeklyFeedbackPojo
import `in`.privevex.student.R
import app.util.AppUtils
import app.ui.actions.BaseAppActivity as BaseActivity
import app.ui.actions.ExternalMentorPageChangeListener
import app.ui.actions.ExternalMentorSubmitClickListener
import org.json.JSONObject

class ExternalMentorWeeklyFeedbackInternshipActivity : BaseActivity(), OnServerResponseListener, OnRadioButtonClicked {


    /**
     * Set in initComponents right after the layout; dismissLoader dereferences it with !!, so it
     * must be set before any dismissLoader call.
     */
    private var dialogLoader: Dialog? = null
    /**
     * Last score computed by onStringPair, from 1 to 5.
     */
    private var radioValue = 0
    /**
     * Parameters shown in the pager, one per page; its size fixes the dot count and which position
     * counts as the last page.
     */
    private var list: ArrayList<InternshipParameterPojo> = ArrayList()
    @JvmField var viewPagerAdapter: ExternalMentorWeeklyFeedbackAdapter? = null
    private var selected: Boolean? = false
    /**
     * Maps parameter id to score; a later selection for the same id replaces the earlier one, and
     * only ids that were scored reach the payload.
     */
    @JvmField var parameterList: MutableMap<String, Int> = mutableMapOf()
    private var internPojo: InternPojo? = null
    /**
     * Set only when the intent has extras; postToServer reads it, and reading it unset throws
     * inside that method's catch, so nothing is sent.
     */
    private lateinit var weekStartDate: String
    private lateinit var weekEndDate: String
    /**
     * Sent as "weekNo"; getInt makes it 0 when the extra is missing.
     */
    private var currentWeek = 0
    /**
     * Total week count, used only to build strWeekRange.
     */
    private var weekRange = 0
    /**
     * Read by setViewpager; if extras were absent it stays unset and the read throws inside
     * setViewpager's catch.
     */
    private lateinit var internshipWeeklySummary: InternshipWeeklyFeedbackPojo
    @JvmField var externalMentorWeeklyFeedbackInternshipBinding: ActivityExternalMentorWeeklyFeedbackInternshipBinding? = null
    val userType = AppUtils.getPreference("user_type")
    /**
     * Label passed to every feedback fragment; initComponents rebuilds it to span week 1 to
     * weekRange.
     */
    var strWeekRange: String = AppUtils.getString(R.string.week) + " 1 "
    /**
     * Registered in onCreate and unregistered in onDestroy, so both calls must stay paired.
     */
    internal var postRemarkBroadcastReceiver: BroadcastReceiver = AuthTokenReceiver()
    /**
     * One dot per parameter, indexed by page position; it stays null until setupPagerIndicatorDots
     * runs.
     */
    private var ivArrayDotsPager: ArrayList<ImageView>? = null

    /**
     * Initialize components and UI contents
     */


    override fun initComponents() {
        // Any failure below is logged, and the rest of the setup is skipped, including dot
        // selection and both listeners.
        try {
            externalMentorWeeklyFeedbackInternshipBinding =
                DataBindingUtil.setContentView(
                    this,
                    R.layout.activity_external_mentor_weekly_feedback_internship
                )
            // Must run before the finally block below calls dismissLoader.
            dialogLoader = AppUtils.getLoader(this) as Dialog
            // The send icon gets the tint from changeDrawableBackgroundColorByTheme.
            externalMentorWeeklyFeedbackInternshipBinding!!.searchIcon.setImageDrawable(
                changeDrawableBackgroundColorByTheme(
                    R.drawable.ic_send
                )
            )
            // The footer border is tinted with the theme's remarkSend colour, or replaced by a
            // gray circle if that fails.
            externalMentorWeeklyFeedbackInternshipBinding!!.footerLayout.background =getDrawableColorByTheme(R.drawable.feedback_question_border)

            // Without extras none of these fields are set, and the lateinit ones stay
            // uninitialised.
            intent.extras?.also { bundle ->
                internPojo = bundle.getParcelable("internData")
                // Missing dates become empty strings rather than null.
                weekStartDate = bundle.getString("weekStartDate").orEmpty()
                weekEndDate = bundle.getString("weekEndDate").orEmpty()
                currentWeek = bundle.getInt("weekNo")
                weekRange = bundle.getInt("weekCount")
                // A missing summary throws here and jumps to the outer catch, so the toolbar and
                // pager are never built.
                internshipWeeklySummary =
                    bundle.getParcelable<InternshipWeeklyFeedbackPojo>("weeklyInternshipFeedback")
                        ?: throw NullPointerException()
                // With weekCount 4 this becomes the week string, " 1 ", the to string, then the
                // week string again and " 4".
                strWeekRange =
                    AppUtils.getString(R.string.week) + " 1 " + AppUtils.getString(R.string.to) + " " + AppUtils.getString(
                        R.string.week
                    ) + " " + weekRange
                externalMentorWeeklyFeedbackInternshipBinding!!.setQuery(
                    internshipWeeklySummary.weeklyPerfomance)
            }
            setUpToolbar()
            // If building the pager fails, the progress and bottom layouts are hidden and the
            // empty state is shown.
            try {
                setViewpager()
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.logException(e.message, e)
                AppUtils.getString(R.string.something_wrong)
                setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE)
            } finally {
                // Runs whether or not the pager was built, so the loader never stays up after this
                // step.
                dismissLoader()
            }
            // Page 0 is shown first, so its dot starts selected; with no parameters
            // ivArrayDotsPager is still null, this throws, and the listeners below are never
            // attached.
            ivArrayDotsPager!![0]
                .setImageResource(R.drawable.selecteditem_dot)
            // The page-change listener gets this activity, whose public dotSelection updates the
            // dots for a position.
            externalMentorWeeklyFeedbackInternshipBinding?.calendarPager?.addOnPageChangeListener(
                ExternalMentorPageChangeListener(this)
            )
            // calendarLayout is the layout dotSelection reveals only on the last page.
            externalMentorWeeklyFeedbackInternshipBinding?.calendarLayout?.setOnClickListener(
                ExternalMentorSubmitClickListener(this)
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppUtils.logException(ex.message, ex)
        }
    }



    /**
     * Setup viewPage and fill data
     */
    private fun setViewpager() {
        try {
            // Builds nothing when there are no parameters, so adapter, list and dots keep their
            // defaults.
            if (internshipWeeklySummary.listParameters != null && internshipWeeklySummary.listParameters.size > 0) {
                // list now points at the same ArrayList as the summary; the assignment does not
                // copy it.
                list = internshipWeeklySummary.listParameters
                viewPagerAdapter = ExternalMentorWeeklyFeedbackAdapter(supportFragmentManager)
                (0 until internshipWeeklySummary.listParameters.size).forEach {
                    viewPagerAdapter!!.fragments.add(
                        MentorFeedbackFragment.newInstance(
                            internshipWeeklySummary.listParameters[it],
                            strWeekRange
                        )
                    )
                    viewPagerAdapter!!.titles.add(it.toString())
                }
                externalMentorWeeklyFeedbackInternshipBinding!!.calendarPager.adapter = viewPagerAdapter
                // Dots are made from list, so list must be assigned first, as it is above.
                setupPagerIndicatorDots()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppUtils.logException(ex.message, ex)
        }
    }

    /**
     * Store the score of the selected radio button for the parameter
     */
    override fun onStringPair(selectedRadioButton: String?, paramId: String) {
        // Labels are tested in order from 5 down to 2, and any other text scores 1; e.g. "3. Meets
        // Expectation" gives 3. A null label throws at the !!.
        radioValue = if (selectedRadioButton!!.contains("5. Exceeds Expectation")) {
            5
        } else if (selectedRadioButton.contains("4. Above Expectation")) {
            4
        } else if (selectedRadioButton.contains("3. Meets Expectation")) {
            3
        } else if (selectedRadioButton.contains("2. Below Expectation")) {
            2
        } else {
            1
        }
        // A repeated paramId overwrites its earlier score.
        parameterList[paramId] = radioValue
    }

    /**
     * Post the weekly review of the mentor to the server
     */
    fun postToServer(remark: String) {
        try {
            // The payload always sends id 0, plus the intern, week and mentor fields below.
            val params = JSONObject()
            params.put("id", 0)
            // A null internPojo throws here, and the catch logs it without sending anything.
            params.put("projectId", internPojo!!.projectId)
            params.put("studentId", internPojo!!.studentId)
            params.put("weekNo", currentWeek)
            params.put("weekStartDate", weekStartDate)
            // The loop below writes one field per scored parameter; e.g. id "3" with score 4 adds
            // "PPTQuality": 4. Every id other than "1" to "4" goes to "DomainKnowledge", so the
            // last such id processed wins.
            params.put("weekEndDate", weekEndDate)
            // Map parameter ids to the server's rating fields
            parameterList.forEach { (key, value) ->
                params.put(
                    when (key) {
                        "3" -> "PPTQuality"
                        "1" -> "Confidence"
                        "2" -> "Presentation"
                        "4" -> "TimeManagement"
                        else -> "DomainKnowledge"
                    }, value
                )
            }
            params.put("externalMentorId", internPojo!!.externalMentorId)
            params.put("internalMentorId", internPojo!!.internalMentorId)
            params.put("externalMentorReview", remark)
            params.put("internalMentorReview", "")
            params.put("internalMentorName", "")
            params.put("internalMentorImage", "")
            params.put("externalMentorName", "")
            // Both review dates are set to today's date.
            params.put("externalMentorReviewDate", DateUtils.getTodayDate())
            params.put("internalMentorReviewDate", DateUtils.getTodayDate())
            params.put("appStatus", "APP")
            params.put("delStatus", "N")
            // Without a network nothing is sent and nothing is shown.
            if (AppUtils.isNetworkAvailable()) {
                // With an expired token only a refresh is started and this post is not sent, so
                // the mentor has to submit again.
                if (WebAuthToken.isTokenExpire()) {
                    WebAuthToken.refresh("")
                } else {
                    // Request code 123 is what onFlaggedObject matches to send the response to
                    // parseServerResponse.
                    val apiRequester = ApiRequester(
                            123,
                            this
                        )
                    params.toString()
                    apiRequester.postJsonObjectLogged(1,
                            ApiUrls.LeaveApi.externalPostWeeklyReviewUrl,params
                        )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e.message, e)
        }
    }

    /**
     * Show a non-cancelable message dialog
     */
    fun showAlertBottomSheet(message: String) {
        try {
            // Back presses and outside taps cannot dismiss this dialog.
            val bottomSheetDialog =
                MessageDialog(this, null, null, true, null)
            bottomSheetDialog.setCancelable(false)
            bottomSheetDialog.setCanceledOnTouchOutside(false)
            bottomSheetDialog.message = message
            bottomSheetDialog.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppUtils.logException(ex.message, ex)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home arrow behaves like the back button.
            android.R.id.home -> {
                super.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Handle the server response or prepare an error dialog
     */
    override fun onFlaggedObject(
        isError: Boolean,
        serverResponseObject: Any?,
        requestChoice: Int
    ) {
        try {
            // Successful responses for any request code other than 123 are ignored.
            if (!isError) {
                when (requestChoice) {
                    123 -> {
                        // A response that is not a JSONObject fails the cast, and the catch below
                        // dismisses the loader.
                        parseServerResponse(serverResponseObject as JSONObject)
                    }
                    else -> {
                        return
                    }
                }
            } else {
                // Shows an error dialog whose actions do nothing.
                val dialog = MessageDialog(this, null, null, true, null)
                dialog.message = "Error"
                dialog.actionListener = EmptyDialogListener()
                // The loader is dismissed before the error dialog appears.
                dismissLoader()
                dialog.show()
            }
        } catch (e: Exception) {
            dismissLoader()
            e.printStackTrace()
            AppUtils.logException(e.message, e)
        }
    }

    /**
     * Parse response
     */
    private fun parseServerResponse(response: JSONObject) {
        try {
            // JSONObject.getString turns a boolean true or a number 1 into "true" or "1", so both
            // count as success; any other value shows no dialog.
            if (response.has("value") && (response.getString("value") == "true" || response.getString(
                    "value"
                ) == "1")
            ) {
                val dialog = MessageDialog(this, null, null, true, null)
                dialog.message = AppUtils.getString(R.string.ratingAddedSuccessfully)
                dialog.actionListener = object :
                    DualActionListener {
                    // Clears the remark field, returns RESULT_OK with an empty intent and closes
                    // the screen.
                    override fun onPrimaryAction() {
                        externalMentorWeeklyFeedbackInternshipBinding!!.searchEditText.setText("")
                        val resultIntent = Intent()
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }

                    override fun onSecondaryAction() {

                    }
                }
                dialog.show()
            }
        } catch (e: Exception) {
            dismissLoader()
            e.printStackTrace()
            AppUtils.logException(e.message, e)
        }
    }

    /**
     * Hide loader if showing
     */
    fun dismissLoader() {
        // Throws if initComponents failed before the loader was created.
        if (dialogLoader!!.isShowing) {
            dialogLoader!!.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The receiver is registered before initComponents, so it exists even if setup fails.
        val intentFilter = IntentFilter("auth_token_updated")
        registerReceiver(postRemarkBroadcastReceiver, intentFilter)
        initComponents()
        setCurrentScreenForFirebaseAnalytics()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(postRemarkBroadcastReceiver)
    }

    /**
     * Tag the screen for firebase analytics
     */
    override fun setCurrentScreenForFirebaseAnalytics() {
        ClassRoomAppController.getFirebaseAnalytics().setCurrentScreen(
            this,
            ExternalMentorWeeklyFeedbackInternshipActivity::class.java.simpleName,
            null
        )
    }

    /**
     * Setup Toolbar title and home button
     */
    private fun setUpToolbar() {
        externalMentorWeeklyFeedbackInternshipBinding!!.emptyStateBinding.setTitle(
            AppUtils.getString(R.string.weeklyFeedback)
        )
        val toolbar = externalMentorWeeklyFeedbackInternshipBinding!!.emptyStateBinding.toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        // setSupportActionBar has just installed the toolbar, so the action bar is not null here.
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
    }

    /**
     * Initialize the pager indicator dots
     */
    private fun setupPagerIndicatorDots() {
        // Each dot is 8dp square with an 8dp margin on every side, added in parameter order to
        // leaveListLayout.
        ivArrayDotsPager = ArrayList(list.size)
        (0 until list.size).forEach {
            val dots = ImageView(this)
            val params = LinearLayout.LayoutParams(
                AppUtils.getDimension(R.dimen.dp_8).toInt(),
                AppUtils.getDimension(R.dimen.dp_8).toInt()
            )
            val margin = AppUtils.getDimension(R.dimen.dp_8).toInt()
            params.setMargins(margin, margin, margin, margin)
            dots.setImageResource(R.drawable.nonselecteditem_dot)
            ivArrayDotsPager!!.add(dots)
            externalMentorWeeklyFeedbackInternshipBinding?.leaveListLayout?.addView(dots, params)
            // Keeps the dot row drawn above the pager.
            externalMentorWeeklyFeedbackInternshipBinding?.leaveListLayout?.bringToFront()
        }
    }

    /**
     * Set hide/show layout visibility
     */
    private fun setLayoutVisibility(internetVisibility: Int, viewVisibility: Int, emptyVisibility: Int) {
        // The first value goes to the progress layout, the second to the bottom layout and the
        // third to the empty-state layout.
        externalMentorWeeklyFeedbackInternshipBinding!!.progressBinding.root.visibility = internetVisibility
        externalMentorWeeklyFeedbackInternshipBinding!!.bottomLayout.visibility = viewVisibility
        externalMentorWeeklyFeedbackInternshipBinding!!.emptyStateBinding2.root.visibility = emptyVisibility
    }
    /**
     * Tints the given drawable with the colour of the theme's remarkSend attribute; mutate keeps
     * the tint off other uses of the same resource, and any failure returns a gray circle instead.
     */
    @SuppressLint("ResourceType")
    private fun getDrawableColorByTheme(icon: Int): Drawable {
        return try {
            val typedValue = TypedValue()
            val theme: Resources.Theme = this.theme
            theme.resolveAttribute(
                R.attr.remarkSend,
                typedValue,
                true
            )
            @ColorInt val color = typedValue.data
            val drawable = ContextCompat.getDrawable(
                this,
                icon
            )
            drawable!!.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
            drawable
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e.message, e)
            ContextCompat.getDrawable(this, R.drawable.circular_fill_gray)!!
        }
    }

    /**
     * Set dots icon selection
     */
    fun dotSelection(position: Int) {
        // Clears every dot first, then marks only the current position.
        for (i in ivArrayDotsPager!!.indices) {
            ivArrayDotsPager!![i].setImageResource(R.drawable.nonselecteditem_dot)
        }
        // Only the last page shows calendarLayout and hides the dots; with 5 parameters that is
        // position 4. Visibility changes at once, while the alpha animations only start.
        if (position == list.size - 1) {
            externalMentorWeeklyFeedbackInternshipBinding?.leaveListLayout?.animate()
                ?.alpha(0.0f)
            externalMentorWeeklyFeedbackInternshipBinding?.calendarLayout?.animate()
                ?.alpha(1.0f)
            externalMentorWeeklyFeedbackInternshipBinding?.leaveListLayout?.visibility = View.GONE
            externalMentorWeeklyFeedbackInternshipBinding?.calendarLayout?.visibility =
                View.VISIBLE
        } else {
            externalMentorWeeklyFeedbackInternshipBinding?.leaveListLayout?.animate()
                ?.alpha(1.0f)
            externalMentorWeeklyFeedbackInternshipBinding?.calendarLayout?.animate()
                ?.alpha(0.0f)
            externalMentorWeeklyFeedbackInternshipBinding?.leaveListLayout?.visibility = View.VISIBLE
            externalMentorWeeklyFeedbackInternshipBinding?.calendarLayout?.visibility = View.GONE
        }
        // A position outside 0 to list.size - 1 throws here.
        ivArrayDotsPager!![position].setImageResource(R.drawable.selecteditem_dot)
    }

    /**
     * Applies the pelorous tint for any stored currentAppTheme, since both branches set the same
     * filter, and leaves the drawable untinted when the preference is null.
     */
    private fun changeDrawableBackgroundColorByTheme(drawableIcon: Int): Drawable {
        val drawable = ContextCompat.getDrawable(this, drawableIcon)!!
        if (AppUtils.getPreference("currentAppTheme") != null) {
            if (AppUtils.getPreference(
                    "currentAppTheme"
                ) == "white"
            ) {
                drawable.colorFilter =
                    PorterDuffColorFilter(
                        AppUtils.getColor(R.color.pelorous),
                        PorterDuff.Mode.SRC_IN
                    )
            } else {
                drawable.colorFilter =
                    PorterDuffColorFilter(
                        AppUtils.getColor(R.color.pelorous),
                        PorterDuff.Mode.SRC_IN
                    )
            }
        }
        return drawable
    }

}
