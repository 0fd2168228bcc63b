/*
 * Shows one student's internship project and the weekly mentor reviews for it, as two tabs.
 * Loading runs in a chain. fetchProjectDetails sends request 116, and parseResponse stores the
 * project id and dates in fields and fills internPojo. It then calls fetchWeeklyFeedbackData,
 * which sends request 115. parseStringResponse and buildWeeklyFeedbackObject reshape that reply,
 * parseFeedbackResponse turns it into listWeeklyFeedback, and initViewPager hands that list to
 * both tabs. Replies for both ids come back through onFlaggedObject, and the shared loadingDialog
 * stays up from the first fetch until the weekly reply is parsed.
 */
package app.attendance

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapters.TabFragmentAdapter
import app.api.ApiRequester
import app.api.ApiUrls
import app.api.WebAuthToken
import app.common.DateUtils
import app.common.AppUtils2 as StaticMethodsUtilities
import app.databinding.TabPagerBinding2
import app.database.UserStore
import app.feedback.MessageDialog as AlertBottomSheetDialog
import unnamed.FeedbackClickListener
import app.filter.callbacks.ObjectFlagListener
import app.filter.callbacks.StringBooleanListener
import app.util.ErrorLogger
import app.ui.actions.BaseAppActivity
import app.util.AppUtils
import `in`.privevex.ClassRoomAppController
import `in`.privevex.activities.ActivityLogBook
import `in`.privevex.models.InternPojo
import `in`.privevex.models.InternshipParameterPojo
import `in`.privevex.models.InternshipWeeklyFeedbackPojo
import `in`.privevex.student.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements ObjectFlagListener so that the ApiRequester calls made with this fragment as listener
 * report back to onFlaggedObject.
 */
class  InternshipFragment : Fragment(), ObjectFlagListener {

    /**
     * Set in onCreateView. Every view access goes through !!, so any method touching views must
     * run after onCreateView.
     */
    internal var binding: TabPagerBinding2? = null
    /**
     * Stored in onAttach. It is used to build the log book intent and the progress dialog, and
     * onResume casts it to StringBooleanListener.
     */
    internal var hostContext: Context? = null
    /**
     * Created once in onActivityCreated. Both fetch methods call show() on it through !!, so it
     * must exist before either fetch runs.
     */
    var loadingDialog: Dialog? = null
    /**
     * Overwritten from the first project record. It is sent as a path argument of the weekly
     * history URL.
     */
    internal var projectId: Int = 0
    /**
     * Comes from internPojo.studentId when arguments are present, otherwise from the selected
     * user's userRefId.
     */
    internal var userId: Int = 0
    /**
     * Either comes from the fragment arguments or is built in parseResponse when still null. Its
     * mentor fields are rewritten on every project reply, and it is passed to the log book screen.
     */
    internal var internPojo: InternPojo? = null
    /**
     * Kept from onCreateOptionsMenu so parseResponse can hide item 1. Before the menu exists it is
     * null, and the !! there throws into parseResponse's catch.
     */
    internal var menu: Menu? = null
    /**
     * Index of the first week that has parameters, set in initViewPager. It stays 0 when no week
     * has any.
     */
    @JvmField internal var dataAtPosition: Int = 0
    /**
     * Holds the start date reformatted to MM-dd-yyyy once parseResponse has run. It is sent as-is
     * in the weekly history URL.
     */
    internal var projectStartDate = ""
    /**
     * Kept in the server's yyyy-MM-dd'T'HH:mm:ss form. getProjectEndDate converts it when building
     * the weekly URL.
     */
    private var projectEndDate = ""
    /**
     * Rebuilt on each weekly reply. It holds one entry per server element, and weeks without a
     * review get an empty JSONObject so their position is kept.
     */
    private var finalFeedbackParamArray: JSONArray? = null
    /**
     * Cleared and refilled by parseFeedbackResponse. The same list instance is passed to both tab
     * fragments.
     */
    @JvmField internal var listWeeklyFeedback: ArrayList<InternshipWeeklyFeedbackPojo> = ArrayList()

    /**
     * A true flag takes the failure path. A false flag routes the result by request id: 115 is the
     * weekly history and 116 is the project details. Any other id is ignored and leaves the loader
     * showing.
     */
    override fun onFlaggedObject(flag: Boolean, o: Any?, requestId: Int) {
        if (!flag) {
            if (requestId == 115) {
                parseStringResponse(o)
            } else if (requestId == 116) {
                parseResponse(o)
            }
        } else {
            // On failure the loader is dismissed and the empty-state view is shown with the
            // generic error text, while the content tabs are hidden.
            hideLoader()
            setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.something_wrong))
        }
    }

    /**
     * Casts the reply to JSONArray before the try block, so a reply of another type throws
     * ClassCastException out of this method rather than being logged.
     */
    private fun parseResponse(result: Any?) {
        val obj = result as JSONArray
        // Shows the content area first. The empty-project branch below replaces this with the
        // empty message.
        setLayoutVisibility(View.GONE, View.VISIBLE, View.GONE, null)
        try {
            // Only the first project record is read, and any further elements are ignored.
            if (obj.length() > 0) {
                val jobj = obj.getJSONObject(0)
                projectId = jobj.getInt("projectId")
                projectStartDate = jobj.getString("projectStartDate")
                // The field is converted to MM-dd-yyyy because that is the form the weekly history
                // URL receives. internPojo still gets the raw value below.
                projectStartDate = DateUtils.getDisplayDate(projectStartDate, "yyyy-MM-dd'T'HH:mm:ss", "MM-dd-yyyy")
                projectEndDate = jobj.getString("projectEndDate")
                // When internPojo came from the arguments, its student and project fields are left
                // as passed in. The mentor fields after this block are still overwritten on every
                // reply.
                if (internPojo == null) {
                    internPojo = InternPojo()
                    internPojo!!.studentName = StaticMethodsUtilities.defaultIfEmpty(jobj.getString("studentName"))
                    internPojo!!.studentId = jobj.getInt("studentId")
                    internPojo!!.setRollNo(StaticMethodsUtilities.defaultIfEmpty(jobj.getString("rollNo")))
                    var studentImagePic = StaticMethodsUtilities.defaultIfEmpty(jobj.getString("studentImage"))
                    // The literal "NA" marks a missing student photo and becomes an empty URL. Any
                    // other value is a relative path and is prefixed with the API base URL.
                    if (studentImagePic == "NA") {
                        studentImagePic = ""
                    } else {
                        studentImagePic = ApiUrls.LeaveApi.baseUrl + studentImagePic
                    }
                    internPojo!!.setStudentImageURL(studentImagePic)
                    internPojo!!.projectId = jobj.getString("projectId")
                    internPojo!!.setProjectName(StaticMethodsUtilities.defaultIfEmpty(jobj.getString("projectName")))
                    internPojo!!.setProjectObjectives(StaticMethodsUtilities.defaultIfEmpty(jobj.getString("projectObjectives")))
                    internPojo!!.setProjectStartDate(jobj.getString("projectStartDate"))
                    internPojo!!.setProjectEndDate(jobj.getString("projectEndDate"))
                }
                // Mentor data is refreshed on every call, so a reload after the log book picks up
                // mentor changes.
                internPojo!!.setInternalMentorName(StaticMethodsUtilities.defaultIfEmpty(jobj.getString("internalMentorName")))
                internPojo!!.setInternalMentorId(jobj.getInt("internalMentorId"))
                // The internal mentor's email and phone are optional and fall back to an empty
                // string. The external mentor's fields use getString unguarded, so a missing key
                // throws JSONException, which is logged below and skips the weekly fetch.
                internPojo!!.setInternalMentorEmail(if (jobj.has("internalMentorEmail")) StaticMethodsUtilities.defaultIfEmpty(jobj.getString("internalMentorEmail")) else "")
                val internalMentorImage = jobj.getString("internalMentorImage")
                // Unlike the student photo, a mentor photo marked "NA" maps to the "/no_image.jpg"
                // placeholder path instead of an empty string.
                internPojo!!.setInternalMentorImage(if (internalMentorImage == "NA") "/no_image.jpg" else ApiUrls.LeaveApi.baseUrl + internalMentorImage)
                internPojo!!.setInternalMentorPhone(if (jobj.has("internalMentorPhone")) StaticMethodsUtilities.defaultIfEmpty(jobj.getString("internalMentorPhone")) else "")
                internPojo!!.setInternalMentorDesignation(StaticMethodsUtilities.defaultIfEmpty(jobj.getString("internalMentorDesignation")))
                internPojo!!.setExternalMentorName(StaticMethodsUtilities.defaultIfEmpty(jobj.getString("externalMentorName")))
                internPojo!!.setExternalMentorId(jobj.getInt("externalMentorId"))
                internPojo!!.setExternalMentorEmail(StaticMethodsUtilities.defaultIfEmpty(jobj.getString("externalMentorEmail")))
                val externalMentorImage = jobj.getString("externalMentorImage")
                internPojo!!.setExternalMentorImage(if (externalMentorImage == "NA") "/no_image.jpg" else ApiUrls.LeaveApi.baseUrl + externalMentorImage)
                internPojo!!.setExternalMentorPhone(StaticMethodsUtilities.defaultIfEmpty(jobj.getString("externalMentorPhone")))
                internPojo!!.setExternalMentorDesignation(StaticMethodsUtilities.defaultIfEmpty(jobj.getString("externalMentorDesignation")))
                // Starts the second request. The loader stays up until parseStringResponse hides
                // it.
                fetchWeeklyFeedbackData()
            } else {
                hideLoader()
                // Item 1 is the log book entry set up in onCreateOptionsMenu. It is hidden because
                // there is no project to log against.
                menu!!.getItem(1).isVisible = false
                setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.project_not_assigned))
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e, e)
        }

    }

    /**
     * Does nothing when the dialog was never created or is already dismissed.
     */
    private fun hideLoader() {
        if (loadingDialog != null && loadingDialog!!.isShowing)
            loadingDialog!!.dismiss()
    }

    /**
     * Reshapes the weekly history array into an object with a weeklyFeedbackList array, the form
     * parseFeedbackResponse reads.
     */
    private fun parseStringResponse(result: Any?) {
        val obj = result as JSONArray
        try {
            if (obj.length() > 0) {
                // This local shadows the projectId field. It ends up as the project id of the last
                // reviewed week, or 0 when no week has a review.
                var projectId = 0
                // A new array is used on each reply so that weeks from an earlier load are not
                // appended again.
                finalFeedbackParamArray = JSONArray()
                for (i in 0 until obj.length()) {
                    val jobj = obj.getJSONObject(i)
                    // isNull is true both for a missing key and for JSON null. Such weeks get an
                    // empty object, so the week list keeps one entry per server element.
                    if (!jobj.isNull("projectWeeklyReview")) {
                        val jobjProjectWeeklyReview = jobj.getJSONObject("projectWeeklyReview")
                        projectId = jobjProjectWeeklyReview.getInt("projectId")
                        // projectWeeklySummary is read unguarded whenever a review exists. Its
                        // absence throws and ends the whole parse in the catch below.
                        val jobjParameters = jobj.getJSONObject("projectWeeklySummary")
                        buildWeeklyFeedbackObject(jobjProjectWeeklyReview, jobjParameters)
                    } else {
                        finalFeedbackParamArray!!.put(JSONObject())
                    }
                }
                val finalObj = JSONObject()
                finalObj.put("projectId", projectId)
                finalObj.put("weeklyFeedbackList", finalFeedbackParamArray)
                parseFeedbackResponse(finalObj)
            }
            // Runs even when the array is empty, so the tabs are still built, over an empty week
            // list.
            initViewPager()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logError(e.message, e)
        } finally {
            // The loader is dismissed whether parsing succeeded or threw.
            hideLoader()
        }
    }

    /**
     * Turns each weekly entry into an InternshipWeeklyFeedbackPojo, adding a weekly percentage, a
     * performance label and a colour. Entries that are empty objects become placeholder weeks with
     * default values.
     */
    private fun parseFeedbackResponse(obj: JSONObject) {
        var weekTitle: String
        var weekStartDate: String
        var weekEndDate: String
        var extMentorId: Int
        var extMentorName: String
        var extMentorImageURL: String
        var extWeeklyReview: String
        var extWeeklyReviewDate: String
        var intMentorId: Int
        var intMentorName: String
        var intMentorImageURL: String
        var intWeeklyReview: String
        var intWeeklyReviewDate: String
        var weekCount: Int
        var globalParametersList: ArrayList<InternshipParameterPojo>
        var parameterName: String
        var mentorPerformance: String
        try {
            val jsonArray = obj.getJSONArray("weeklyFeedbackList")
            // The list is cleared first, so a reload replaces the weeks instead of adding to them.
            listWeeklyFeedback.clear()
            if (jsonArray.length() > 0) {
                // week numbers carry on across empty entries
                var weekNumber = 1
                // Example of week numbering: entries [weekNo 3, {}, weekNo 5] produce week numbers
                // 3, 4 and 5. The empty entry takes the incremented value left by the previous
                // entry.
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    globalParametersList = ArrayList()
                    // Defaults for an empty entry: -1 ids, blank text, and placeholder image
                    // paths.
                    var weekId = -1
                    weekStartDate = ""
                    weekEndDate = ""
                    extMentorId = -1
                    extMentorName = ""
                    extWeeklyReview = ""
                    extWeeklyReviewDate = ""
                    intMentorId = -1
                    intMentorName = ""
                    intWeeklyReview = ""
                    intWeeklyReviewDate = ""
                    extMentorImageURL = "/no_image.jpg"
                    intMentorImageURL = "/no_image.jpg"
                    // Empty objects come from the placeholders added in parseStringResponse and
                    // skip all parsing here.
                    if (jsonObject.length() > 0) {
                        weekNumber = jsonObject.getInt("weekNo")
                        weekId = jsonObject.getInt("weekId")
                        weekStartDate = jsonObject.getString("weekStartDate")
                        weekStartDate = DateUtils.getDisplayDate(weekStartDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy")
                        weekEndDate = jsonObject.getString("weekEndDate")
                        weekEndDate = DateUtils.getDisplayDate(weekEndDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy")
                        extMentorId = jsonObject.getInt("externalMentorId")
                        val extPic = jsonObject.getString("externalMentorPic")
                        // A picture value that is the string "null" or blank maps to the
                        // placeholder. A value that URLUtil does not accept as a URL is treated as
                        // a relative path and prefixed with the base URL, and a full URL is kept
                        // as is.
                        extMentorImageURL = if (extPic == "null" || extPic.trim { it <= ' ' }.isEmpty()) {
                            "/no_image.jpg"
                        } else if (!URLUtil.isValidUrl(extPic)) {
                            ApiUrls.LeaveApi.baseUrl + extPic
                        } else {
                            extPic
                        }

                        extMentorName = jsonObject.getString("externalMentorName")
                        extWeeklyReview = jsonObject.getString("externalMentorReview")
                        extWeeklyReviewDate = jsonObject.getString("externalMentorReviewDate")
                        // A blank review date means that mentor has not reviewed the week, so it
                        // stays blank instead of being reformatted.
                        if (extWeeklyReviewDate.trim { it <= ' ' }.isNotEmpty()) {
                            extWeeklyReviewDate = DateUtils.getDisplayDate(extWeeklyReviewDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy h:mma")
                        }
                        intMentorId = jsonObject.getInt("internalMentorId")
                        val intPic = jsonObject.getString("internalMentorPic")
                        intMentorImageURL = if (intPic == "null" || intPic.trim { it <= ' ' }.isEmpty()) {
                            "/no_image.jpg"
                        } else if (!URLUtil.isValidUrl(intPic)) {
                            ApiUrls.LeaveApi.baseUrl + intPic
                        } else {
                            intPic
                        }
                        intMentorName = jsonObject.getString("internalMentorName")
                        intWeeklyReview = jsonObject.getString("internalMentorReview")
                        intWeeklyReviewDate = jsonObject.getString("internalMentorReviewDate")
                        if (intWeeklyReviewDate.trim { it <= ' ' }.isNotEmpty()) {
                            intWeeklyReviewDate = DateUtils.getDisplayDate(intWeeklyReviewDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy h:mma")
                        }
                        // buildWeeklyFeedbackObject stores weekCount as a string.
                        // JSONObject.getInt converts numeric strings, so this still reads an int.
                        weekCount = jsonObject.getInt("weekCount")
                        val internshipParametersArray = jsonObject.getJSONArray("internshipParameters")
                        if (internshipParametersArray.length() > 0) {
                            for (j in 0 until internshipParametersArray.length()) {
                                val jobjParameters = internshipParametersArray.getJSONObject(j)
                                val progressBarColor: Int
                                // The colour is chosen by the parameter's position. Index 0, and
                                // any index past 4, fall to deyork through else, while indexes 1–4
                                // take the colours listed.
                                progressBarColor = when (j) {
                                    1 -> AppUtils.getColor(R.color.carnation)
                                    2 -> AppUtils.getColor(R.color.sunshade)
                                    3 -> AppUtils.getColor(R.color.danube)
                                    4 -> AppUtils.getColor(R.color.tundora)
                                    else -> AppUtils.getColor(R.color.deyork)
                                }
                                val perParamOverallScore = jobjParameters.getInt("paramOverallScore")
                                // Each weekly rating is on a five-point scale, so the overall
                                // maximum is weekCount × 5. Example: weekCount 4 and
                                // paramOverallScore 14 give 14 × 100 / 20 = 70, with integer
                                // division truncating.
                                val maxRatingScore = weekCount * 5
                                // A weekCount of 0 gives 0% instead of dividing by zero.
                                val perParamOverallScorePercentage = if (maxRatingScore > 0) perParamOverallScore * 100 / maxRatingScore else 0
                                parameterName = jobjParameters.getString("paramName")
                                // The stored position is 1-based (j + 1), and the overall
                                // percentage is passed as a string.
                                globalParametersList.add(InternshipParameterPojo(j + 1, parameterName, jobjParameters.getInt("paramWeeklyRating"), perParamOverallScorePercentage.toString(), progressBarColor))
                            }
                        }
                    }
                    var percentage = 0
                    // The weekly score is the sum of the week's ratings over 5 per parameter.
                    // Example: ratings 4, 3, 5, 2 and 4 sum to 18 out of 25, so 18 × 100 / 25 =
                    // 72. A week with no parameters stays at 0.
                    if (globalParametersList.size > 0) {
                        var sumRatings = 0
                        for (parameter in globalParametersList)
                            sumRatings += parameter.paramWeeklyRating
                        val maxRatings = 5 * globalParametersList.size
                        percentage = sumRatings * 100 / maxRatings
                    }

                    // The tab title is the percentage text, for example "72%".
                    weekTitle = "$percentage%"
                    val userType = AppUtils.getPref("user_type")
                    // The user type picks the label set: STF and PRT get the student-performance
                    // strings, FTL gets the mentor-performance strings, and any other type gets no
                    // label. The bands are 0–25, 26–50, 51–75, and everything else, which covers
                    // values above 75 and any negative value.
                    if (userType == "STF" || userType == "PRT") {
                        mentorPerformance = AppUtils.getString(if (percentage in 0..25) R.string.studentPoorPerformance else if (percentage in 26..50) R.string.studentModeratePerformance else if (percentage in 51..75) R.string.studentGoodPerformance else R.string.studentExcellentPerformance)
                    } else if (userType == "FTL") {
                        mentorPerformance = AppUtils.getString(if (percentage in 0..25) R.string.mentorPoorPerformance else if (percentage in 26..50) R.string.mentorModeratePerformance else if (percentage in 51..75) R.string.mentorGoodPerformance else R.string.mentorExcellentPerformance)
                    } else {
                        mentorPerformance = ""
                    }
                    // The colour uses the same four bands as the label, so 72 falls in 51–75 and
                    // gets steelblue.
                    val performanceColor: Int = AppUtils.getColor(if (percentage in 0..25) R.color.carnation else if (percentage in 26..50) R.color.jaffa else if (percentage in 51..75) R.color.steelblue else R.color.keppel)
                    val pojo = InternshipWeeklyFeedbackPojo(weekNumber, weekId, weekStartDate, weekEndDate,
                            extMentorId, extMentorImageURL, extMentorName, extWeeklyReview, extWeeklyReviewDate,
                            intMentorId, intMentorName, intMentorImageURL, intWeeklyReview, intWeeklyReviewDate,
                            weekTitle, mentorPerformance, performanceColor, globalParametersList)
                    // One pojo is added per input element, placeholders included, so list
                    // positions match the server order.
                    listWeeklyFeedback.add(pojo)
                    weekNumber++
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e, e)
        }

    }

    /**
     * The host activity must be a BaseAppActivity, because the cast throws otherwise. It styles
     * the swipe-refresh colours on the binding created in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as BaseAppActivity).setRefreshColors(binding!!.swipeRefersh)
    }

    /**
     * Sends the screen title to the host through StringBooleanListener and listens for token
     * updates while resumed. A failure here is only printed.
     */
    override fun onResume() {
        try {
            (hostContext as StringBooleanListener).onStringBoolean(AppUtils.getString(R.string.myInternship), false)
            val filter = IntentFilter()
            filter.addAction("auth_token_updated")
            // Registration happens on every resume and is undone in onPause, so each visible
            // period has one registration.
            requireActivity().registerReceiver(broadcastReceiver, filter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onResume()
    }

    /**
     * Reuses a shared menu resource: item 0 is hidden and item 1 is turned into the log book
     * button.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_send_question, menu)
        this.menu = menu
        menu.getItem(0).isVisible = false
        menu.getItem(1).isVisible = true
        menu.getItem(1).setIcon(R.drawable.ic_logbook)
    }

    /**
     * Opens the log book with the current internPojo under request code 18. The result is handled
     * in onActivityResult.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.menu_catlog) {
            val intent = Intent(hostContext, ActivityLogBook::class.java)
            intent.putExtra("internData", internPojo)
            startActivityForResult(intent, 18)
            ClassRoomAppController.applyForwardTransition(requireActivity())
            return true
        }
        return false
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException. That case,
     * for example when onResume failed before registering, is caught and logged.
     */
    override fun onPause() {
        try {
            if (broadcastReceiver != null)
                requireActivity().unregisterReceiver(broadcastReceiver)
        } catch (ex: Exception) {
            ErrorLogger.logException(ex, ex)
        }
        super.onPause()
    }

    /**
     * The three visibilities go to the tab layout, the no-internet view and the empty view. A null
     * message keeps whatever title the empty view already shows.
     */
    private fun setLayoutVisibility(noInternetVisibility: Int, contentLayoutVisibility: Int, emptyMsgVisibility: Int, message: String?) {
        binding!!.tabLayout.visibility = contentLayoutVisibility
        binding!!.vNoInternet.layout.visibility = noInternetVisibility
        binding!!.vEmpty.container.visibility = emptyMsgVisibility
        if (message != null)
            binding!!.vEmpty.title.text = message
    }

    /**
     * When an auth_token_updated broadcast carries result true, the load restarts from
     * fetchProjectDetails. This applies even when the earlier stop happened in
     * fetchWeeklyFeedbackData.
     */
    internal var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == "auth_token_updated") {
                val result = intent.getBooleanExtra("result", false)
                if (result)
                    fetchProjectDetails()
                else
                    AppUtils.logDebug("Facing Error in auth update")
            }
        }
    }

    /**
     * Keeps the context for later use as an intent source, a dialog owner and a title listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.hostContext = context
    }


    /**
     * With arguments, which newInstance always supplies, internData must be present because of the
     * !!. Without arguments, the selected user's userRefId string is parsed with toInt, which
     * throws on a non-numeric value.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_internship, container, false)
        val arguments = arguments
        if (arguments != null) {
            internPojo = arguments.getParcelable("internData")
            userId = internPojo!!.studentId
        } else {
            userId = UserStore().selectedUser.userRefId.toInt()
        }

        return binding!!.root
    }

    /**
     * setHasOptionsMenu lets onCreateOptionsMenu run. The dialog is created here, before
     * fetchProjectDetails, because the fetch calls show() on it through !!.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        if (loadingDialog == null)
            loadingDialog = AppUtils.createProgressDialog(hostContext)
        val context = requireContext()
        var drawable: Drawable? = null
        // Both branches load the same chevron, and only the tint changes with the white theme.
        if (AppUtils.isWhiteTheme()) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_chevron_up)
            drawable!!.colorFilter = PorterDuffColorFilter(AppUtils.getColor(R.color.pelorous), PorterDuff.Mode.SRC_IN)
        } else {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_chevron_up)
            drawable!!.colorFilter = PorterDuffColorFilter(AppUtils.getColor(R.color.seagull), PorterDuff.Mode.SRC_IN)
        }
        binding!!.imgIcon.setImageDrawable(drawable)
        // The first load starts here. The click and refresh listeners are attached afterwards, all
        // with this fragment as their target.
        fetchProjectDetails()
        binding!!.screenLayout.setOnClickListener(FeedbackClickListener(0, this))
        binding!!.vNoInternet.button.setOnClickListener(FeedbackClickListener(1, this))
        binding!!.swipeRefersh.setOnRefreshListener(ApproversRefreshListener(this))
    }

    /**
     * Reached only from parseResponse, after projectId and both project dates have been set.
     */
    private fun fetchWeeklyFeedbackData() {
        try {
            if (!loadingDialog!!.isShowing)
                loadingDialog!!.show()

            // When the token has expired, a refresh is started and the method returns with the
            // loader still shown. The receiver then reloads from the project details.
            if (WebAuthToken.isTokenExpired()) {
                WebAuthToken.refreshToken("")
                return
            }
            val user = UserStore().selectedUser

            val hr = ApiRequester(115, this)
            // The URL takes the campus id, userId, projectId, the MM-dd-yyyy start date and the
            // Sunday-aligned end date from getProjectEndDate.
            hr.getJsonArray(0, ApiUrls.LeaveApi.getExternalViewHistoryUrl(user!!.campusId.toInt(), userId, projectId, projectStartDate, getProjectEndDate()))
        } catch (ex: Exception) {
            ErrorLogger.logException(ex, ex)
        }

    }

    /**
     * Entry point for the first load, pull-to-refresh, token updates and the return from the log
     * book.
     */
    fun fetchProjectDetails() {
        try {
            // The swipe spinner is stopped at once because the loader dialog shows progress from
            // here on.
            if (binding!!.swipeRefersh.isRefreshing) {
                binding!!.swipeRefersh.isRefreshing = false
            }
            if (!loadingDialog!!.isShowing)
                loadingDialog!!.show()
            // The network check happens before the token check, so an offline device never starts
            // a token refresh from this method.
            if (AppUtils.isNetworkAvailable()) {
                if (WebAuthToken.isTokenExpired()) {
                    WebAuthToken.refreshToken("")
                    return
                }
                val user = UserStore().selectedUser
                val hr = ApiRequester(116, this)
                hr.getJsonArray(0, ApiUrls.LeaveApi.getProjectDetailsByStudentUrl(user!!.campusId.toInt(), userId))
            } else {
                if (loadingDialog!!.isShowing)
                    loadingDialog!!.dismiss()
                // When offline, only the no-internet view is shown. Its button listener was
                // attached in onActivityCreated.
                setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE, null)
            }
        } catch (ex: Exception) {
            ErrorLogger.logException(ex, ex)
        }

    }

    /*useful for showing alerts in bottom sheet dialogs.*/
    fun showAlertBottomSheet(message: String) {
        try {
            val activity = requireActivity()
            val alertDialog = AlertBottomSheetDialog(
                    activity, null,
                    message, true, null)
            // Both the cancelable flag and the outside-touch flag are off, so back presses and
            // taps outside do not close the dialog.
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.message = message
            alertDialog.show()
        } catch (ex: Exception) {
            ErrorLogger.logException(ex, ex)
        }

    }

    /**
     * Rebuilds the two tabs from the current list. A new adapter on each call replaces the
     * previous one.
     */
    private fun initViewPager() {
        // Finds the first week whose parameter list is not empty. Placeholder weeks have empty
        // lists and are skipped.
        for (i in listWeeklyFeedback.indices) {
            if (listWeeklyFeedback[i].listParameters.isNotEmpty()) {
                dataAtPosition = i
                break
            }
        }
        val adapter = TabFragmentAdapter(childFragmentManager)
        // WEEKLY FRAG
        val weeklyFragment = WeeklyParameterWisePerformanceFragment.newInstance(listWeeklyFeedback)
        val weeklyTitle = AppUtils.getString(R.string.weekly_parameter_wise_performance)
        adapter.fragments.add(weeklyFragment)
        adapter.titles.add(weeklyTitle)
        // OVERALL FRAGS
        val overallFragment = OverallParameterWisePerformanceFragment.newInstance(listWeeklyFeedback)
        val overallTitle = AppUtils.getString(R.string.overall_parameter_wise_performance)
        adapter.fragments.add(overallFragment)
        adapter.titles.add(overallTitle)
        binding!!.viewPager.adapter = adapter
        binding!!.viewPager.setEnableSwipe(false)
        // Tab labels come from the adapter titles, which were added in the same order as the
        // fragments.
        binding!!.pagerTabLayout.setupWithViewPager(binding!!.viewPager)
    }

    /**
     * Only a successful result from the log book (request 18) with isReviewAdded set to true
     * triggers a full reload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == 18) {
            try {
                if (data == null)
                    return
                val isReviewAdded = data.getBooleanExtra("isReviewAdded", false)
                if (isReviewAdded) {
                    fetchProjectDetails()
                }
            } catch (ex: Exception) {
                ErrorLogger.logException(ex, ex)
            }

        }
    }

    /**
     * Computes the end of the range for the weekly history request. It starts from today. When
     * getDaysFromToday gives a positive count for the project end date, that date is used instead.
     * The result is then moved forward to a Sunday, and a date already on Sunday stays as it is.
     */
    fun getProjectEndDate(): String {
        val dateFormat = SimpleDateFormat("MM-dd-yyyy", Locale.US)
        val endCalendar = DateUtils.getNowCalendar()
        // Converted to MM-dd-yyyy because getDaysFromToday and dateFormat both use that form.
        var formattedEndDate = DateUtils.getDisplayDate(projectEndDate, "yyyy-MM-dd'T'HH:mm:ss", "MM-dd-yyyy")
        val diffBetweenProjectEndAndToday = DateUtils.getDaysFromToday(formattedEndDate)
        if (diffBetweenProjectEndAndToday > 0) {
            // parse throws ParseException on a malformed date. That exception is not caught here
            // but in fetchWeeklyFeedbackData.
            endCalendar.time = dateFormat.parse(formattedEndDate)
        }
        if (endCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            // Calendar numbers Sunday as 1 and Saturday as 7, so 8 − day gives the days up to the
            // next Sunday. Example: a Wednesday (4) adds 4 days, and a Saturday (7) adds 1 day.
            endCalendar.add(Calendar.DATE, 8 - endCalendar.get(Calendar.DAY_OF_WEEK))
        }
        formattedEndDate = dateFormat.format(endCalendar.time)
        return formattedEndDate
    }

    /**
     * Builds one weekly object with the key names parseFeedbackResponse expects. It renames id to
     * weekId and the *Image keys to *Pic, copies weekCount from the summary, and adds five fixed
     * parameters. The object is appended only at the end, so an exception part-way appends nothing
     * for that week.
     */
    private fun buildWeeklyFeedbackObject(jobjWeeklyReview: JSONObject?, jobjParameters: JSONObject) {
        try {
            var weekJsonObject = JSONObject()
            if (jobjWeeklyReview != null) {
                weekJsonObject.put("weekId", jobjWeeklyReview.getInt("id"))
                weekJsonObject.put("weekNo", jobjWeeklyReview.getInt("weekNo"))
                weekJsonObject.put("weekStartDate", jobjWeeklyReview.getString("weekStartDate"))
                weekJsonObject.put("weekEndDate", jobjWeeklyReview.getString("weekEndDate"))
                weekJsonObject.put("externalMentorId", jobjWeeklyReview.getInt("externalMentorId"))
                // Mentor names and images are optional and default to an empty string. An empty
                // picture later maps to the placeholder image.
                if (jobjWeeklyReview.has("externalMentorName"))
                    weekJsonObject.put("externalMentorName", jobjWeeklyReview.getString("externalMentorName"))
                else
                    weekJsonObject.put("externalMentorName", "")
                if (jobjWeeklyReview.has("externalMentorImage"))
                    weekJsonObject.put("externalMentorPic", jobjWeeklyReview.getString("externalMentorImage"))
                else
                    weekJsonObject.put("externalMentorPic", "")
                weekJsonObject.put("externalMentorReview", jobjWeeklyReview.getString("externalMentorReview"))
                weekJsonObject.put("externalMentorReviewDate", jobjWeeklyReview.getString("externalMentorReviewDate"))
                weekJsonObject.put("internalMentorId", jobjWeeklyReview.getInt("internalMentorId"))
                if (jobjWeeklyReview.has("internalMentorName"))
                    weekJsonObject.put("internalMentorName", jobjWeeklyReview.getString("internalMentorName"))
                else
                    weekJsonObject.put("internalMentorName", "")
                if (jobjWeeklyReview.has("internalMentorImage"))
                    weekJsonObject.put("internalMentorPic", jobjWeeklyReview.getString("internalMentorImage"))
                else
                    weekJsonObject.put("internalMentorPic", "")
                weekJsonObject.put("internalMentorReview", jobjWeeklyReview.getString("internalMentorReview"))
                weekJsonObject.put("internalMentorReviewDate", jobjWeeklyReview.getString("internalMentorReviewDate"))
                weekJsonObject.put("weekCount", jobjParameters.getString("weekCount"))
                // The order of the five parameters sets their colours in parseFeedbackResponse,
                // which assigns by position.
                val weeklyInternshipParametersFeedbackArray = JSONArray()
                var paramObj: JSONObject
                //PARAM 1
                paramObj = JSONObject()
                // Ratings and overall scores are copied as strings. parseFeedbackResponse reads
                // them back with getInt, which converts numeric strings.
                paramObj.put("paramName", AppUtils.getString(R.string.confidence))
                paramObj.put("paramWeeklyRating", jobjWeeklyReview.getString("confidence"))
                paramObj.put("paramOverallScore", jobjParameters.getString("sumConfidence"))
                weeklyInternshipParametersFeedbackArray.put(paramObj)
                //PARAM 2
                paramObj = JSONObject()
                paramObj.put("paramName", AppUtils.getString(R.string.communicationLevel))
                // The server field presentation is shown under the communicationLevel label, and
                // sumPresentation is its overall total.
                paramObj.put("paramWeeklyRating", jobjWeeklyReview.getString("presentation"))
                paramObj.put("paramOverallScore", jobjParameters.getString("sumPresentation"))
                weeklyInternshipParametersFeedbackArray.put(paramObj)
                //PARAM 3
                paramObj = JSONObject()
                paramObj.put("paramName", AppUtils.getString(R.string.practicalKnowledge))
                // The server field pptQuality is shown under the practicalKnowledge label, and
                // sumPPTQuality is its overall total.
                paramObj.put("paramWeeklyRating", jobjWeeklyReview.getString("pptQuality"))
                paramObj.put("paramOverallScore", jobjParameters.getString("sumPPTQuality"))
                weeklyInternshipParametersFeedbackArray.put(paramObj)
                //PARAM 4
                paramObj = JSONObject()
                paramObj.put("paramName", AppUtils.getString(R.string.timeManagement))
                paramObj.put("paramWeeklyRating", jobjWeeklyReview.getString("timeManagement"))
                paramObj.put("paramOverallScore", jobjParameters.getString("sumTimeManagement"))
                weeklyInternshipParametersFeedbackArray.put(paramObj)
                //PARAM 5
                paramObj = JSONObject()
                paramObj.put("paramName", AppUtils.getString(R.string.domainKnowledge))
                paramObj.put("paramWeeklyRating", jobjWeeklyReview.getString("domainKnowledge"))
                paramObj.put("paramOverallScore", jobjParameters.getString("sumDomainKnowledge"))
                weeklyInternshipParametersFeedbackArray.put(paramObj)
                weekJsonObject.put("internshipParameters", weeklyInternshipParametersFeedbackArray)
            }
            // A null review object still appends an empty object, the same placeholder that
            // parseStringResponse adds directly.
            finalFeedbackParamArray!!.put(weekJsonObject)
        } catch (ex: Exception) {
            ErrorLogger.logException(ex, ex)
        }

    }

    companion object FACTORY {
        /**
         * Puts the pojo under internData, so onCreateView takes the argument branch and reads
         * userId from its studentId.
         */
        fun newInstance(internPojo: InternPojo): InternshipFragment {
            val fragment = InternshipFragment()
            val bundle = Bundle()
            bundle.putParcelable("internData", internPojo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
