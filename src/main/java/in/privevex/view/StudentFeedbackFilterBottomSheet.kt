/*
 * Shows a full-height bottom sheet where a student picks a subject, a faculty member for that
 * subject, a date and one timetable session, then passes the choice to a registered callback. Data
 * loads through a chain of network requests: the student's subjects when the activity is created,
 * then the faculty for a chosen subject, then the sessions for that subject, faculty and date.
 * Each reply is handled in onFlaggedObject, which branches on the request number 136, 137 or 138.
 * The two session spinners and timeTableList share one index, mPositionOfTimeSession. Earlier
 * choices come back through the "map" and "bundleValue" arguments and are matched by name as each
 * list loads, so a reopened sheet repeats the same chain without user input.
 */
package `in`.privevex.view

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.adapters.LeaveTypeAdapter
import app.api.ApiRequester
import app.api.ApiUrls
import app.api.WebAuthToken
import app.common.DateUtils
import app.database.UserStore as UserDbo
import app.util.AppUtils as BindingUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.BottomSheetStudentFeedbackFilterBinding
import app.feedback.DateSetListener
import app.feedback.MessageDialog
import app.filter.callbacks.ViewBindListener as FilterExpandableListItemCallback
import app.filter.callbacks.ObjectFlagListener as OnServerResponseListener
import app.filter.callbacks.TimeTableChoiceListener as StudentFeedBackBottomSheetCallback
import `in`.privevex.models.LPsFilterListPojo
import `in`.privevex.models.LeaveTypeModel
import `in`.privevex.models.TimeTablePojo
import `in`.privevex.student.R
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements both callback interfaces itself: onFlaggedObject handles API replies, and bindView
 * and bindAction handle picks from the two list views, which showViewListItems connects to this
 * instance.
 */
class StudentFeedbackFilterBottomSheet : BottomSheetDialogFragment(), OnServerResponseListener,
    FilterExpandableListItemCallback {
    /**
     * Date of the sessions to load, in dash-separated form where index 1 is the day and index 2 is
     * the year. It is restored from the bundle's sessionDate, set to today on the first faculty
     * pick, and sent again when the receiver fires. It and calendar are public, so other classes
     * can read and write them.
     */
    @JvmField var selectedDate: String? = null
    @JvmField var selectedFilterType = 0
    @JvmField val selectedFilters: ArrayList<String> = ArrayList()
    private var facultyImageUrl: String? = null
    private var facultyName: String? = null
    private var subjectName: String? = null
    /**
     * Date restored from the passed bundle. When the saved faculty is matched again in the 137
     * reply, sessions are requested for this date.
     */
    private var sessionSelectedDate: String? = null
    private var filterCallback: StudentFeedBackBottomSheetCallback? = null
    private var bundle: Bundle? = null
    lateinit var binding: BottomSheetStudentFeedbackFilterBinding
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    @JvmField var calendar: Calendar? = null
    private var sessionAndTimeModel: LeaveTypeModel? = null
    private var dialogLoader: Dialog? = null
    private val subjectFilterList: ArrayList<LPsFilterListPojo> =
        ArrayList<LPsFilterListPojo>()
    private val facultyFilterList: ArrayList<LPsFilterListPojo> =
        ArrayList<LPsFilterListPojo>()
    /**
     * Index of the chosen session, shared by both spinners and timeTableList, which hold matching
     * entries at the same positions. A value of -1 means nothing is chosen. applyFilter saves it
     * as session_no, and setupDialog reads it back from there.
     */
    private var mPositionOfTimeSession = -1
    /**
     * Both ids stay -1 until picked or restored. section1 will not open the date picker while
     * either is -1, and the clear button sets both back to -1.
     */
    private var subjectId = -1
    private var facultyId = -1
    /**
     * Saved list selections keyed by subjectList and facultyList. The first name in each list is
     * matched against the loaded subjects and faculty to restore the earlier pick, and applyFilter
     * writes both keys again before passing the map on.
     */
    private var hashMapFilter: HashMap<String, ArrayList<String>> = HashMap()
    /**
     * True until a faculty is first picked or a saved session date is restored. Only while it is
     * true does a faculty pick load today's sessions on its own.
     */
    private var isFirstTimeBottomSheetOpen: Boolean = true
    /**
     * Receives its single action in setupDialog, which has to run before onResume registers
     * broadcastReceiver with this filter.
     */
    private val intentFilter: IntentFilter = IntentFilter()
    /**
     * Spinner rows for session times and session numbers. When more than one session is loaded,
     * both lists start with a shared select row whose leaveTypeId is -1.
     */
    private var sessionTimeList: ArrayList<LeaveTypeModel> = ArrayList()
    private var sessionNumberList: ArrayList<LeaveTypeModel> = ArrayList()
    /**
     * Sessions from the last 138 reply, aligned by index with the spinner lists. It holds an empty
     * placeholder at index 0 whenever the select row is present.
     */
    private val timeTableList: ArrayList<TimeTablePojo> = ArrayList()

    /**
     * Listens for the action that callToGetSessionAndTimeSlot passes to WebAuthToken.refreshToken
     * when the token has expired, then retries the session request for selectedDate. It is
     * registered only between onResume and onPause.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action.equals("get_session_number_and_time_slots")) {
                callToGetSessionAndTimeSlot(selectedDate)
            }
        }
    }
    /**
     * Set to the no-faculty text when a 137 reply has no faculty, and reset when a reply has some.
     * While it is set, bindAction shows that alert for faculty list taps.
     */
    private var errorMsg = ""

    /**
     * Plays the same role for sessions: set when a 138 reply is empty, reset when it has sessions,
     * and checked by bindAction for subject list taps.
     */
    private var errorMsgSession = ""

    /**
     * Dismisses the fragment once the sheet reaches STATE_HIDDEN. Both the cancel button and
     * applyFilter close the sheet this way.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetCallback = object : BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }
    }


    /**
     * Keeps the session number spinner on the same row as the time spinner. A Spinner also reports
     * its first item after layout, so position 0 is recorded too, which is the select row when one
     * exists. applyFilter rejects that row by its -1 id.
     */
    private val onSessionTimeSelection: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
            sessionAndTimeModel = sessionTimeList[position]
            mPositionOfTimeSession = position
            // The other spinner's listener mirrors the position back. Setting a position that
            // spinner already shows fires no further callback, so the pair settles after one
            // round.
            binding.spinnerSessionNo.setSelection(mPositionOfTimeSession)
        }

        override fun onNothingSelected(parent: AdapterView<*>) {}
    }


    /**
     * Mirror of onSessionTimeSelection, driven by the session number spinner.
     */
    private val onSessionNumberSelection: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
            sessionAndTimeModel = sessionNumberList[position]
            mPositionOfTimeSession = position
            binding.spinnerSelectStartTime.setSelection(mPositionOfTimeSession)
        }

        override fun onNothingSelected(parent: AdapterView<*>) {}
    }


    /**
     * Builds the sheet content, opens it at full screen height and restores an earlier choice from
     * the arguments. Any exception inside is only printed, so a failure part way through leaves
     * the later steps undone, including the button listeners and the date text.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        try {
            val inflater =
                requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding =
                DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_student_feedback_filter, null, false)
            binding.executePendingBindings()
            getDialog()!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val contentView = binding.getRoot()
            dialog.setContentView(contentView)
            intentFilter.addAction("get_session_number_and_time_slots")
            /** let the bottom sheet take the full screen height */
            val params = (contentView.getParent() as View).layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.getBehavior()
            if (behavior is BottomSheetBehavior<*>) {
                behavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)
            }

            (contentView.getParent() as View).fitsSystemWindows = true
            bottomSheetBehavior =
                BottomSheetBehavior.from<View>((contentView.getParent() as View)) as BottomSheetBehavior<*>
            contentView.measure(0, 0)
            val displayMetrics = DisplayMetrics()
            this.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels


            // A peek height equal to the display height makes the collapsed state already show the
            // sheet at full screen height.
            bottomSheetBehavior!!.setPeekHeight(height)
            val behavior1 = params.getBehavior()
            if (behavior1 is BottomSheetBehavior<*>) {
                behavior1.addBottomSheetCallback(mBottomSheetBehaviorCallback)
            }
            // calendar starts at the current time. It supplies the month text, the date picker's
            // starting date and the month used by getMMMDate.
            calendar = DateUtils.getNowCalendar()
            // The saved map is read only when hasList is true. Otherwise hashMapFilter stays empty
            // and no subject or faculty is preselected.
            if (requireArguments().getBoolean("hasList", false)) {
                hashMapFilter =
                    requireArguments().getSerializable("map") as HashMap<String, ArrayList<String>>

            }
            var selectedDate = DateUtils.getCurDate()
            var splitArray: List<String> = selectedDate.split("-")
            // A bundleValue bundle containing sessionDate carries the keys that applyFilter wrote
            // on an earlier apply.
            if (requireArguments().getBundle("bundleValue") != null) {
                bundle = requireArguments().getBundle("bundleValue") as Bundle

                if (bundle!!.getString("sessionDate") != null) {
                    // sessionDate uses the MM-dd-yyyy form, so splitting it gives the month, day
                    // and year parts that setDate displays.
                    splitArray = bundle!!.getString("sessionDate")?.split("-")!!
                    sessionSelectedDate = bundle!!.getString("sessionDate")
                    this.selectedDate = bundle!!.getString("sessionDate")
                    calendar!!.timeInMillis =
                        DateUtils.parseToMillis(sessionSelectedDate, "MM-dd-yyyy")
                    // session_no holds the position index that applyFilter stored, not a session
                    // number. If the key is missing, the thrown exception jumps to the catch
                    // below, and setListeners and setDate do not run.
                    mPositionOfTimeSession = bundle!!.getString("session_no")?.toInt() ?: throw NullPointerException()
                    subjectName = bundle!!.getString("SubjectName")
                    facultyName = bundle!!.getString("FacultyName")
                    // Stops the first faculty pick from replacing the restored date with today.
                    isFirstTimeBottomSheetOpen = false
                }


            }
            // At this point the list views still have empty lists. They are filled when the 136
            // and 137 replies arrive.
            setListeners()
            if (splitArray.isEmpty()) {
                selectedDate = DateUtils.getCurDate()
                splitArray = selectedDate.split("-")
            }
            setDate(splitArray)
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }
    }

    /**
     * Shows both list views with their current lists, which may be empty, and wires the buttons.
     * Reading section1 runs its getter, which checks the picks and then opens the date picker.
     */
    private fun setListeners() {
        showViewListItems(
            binding.subjectFilterList,
            R.string.batch,
            subjectFilterList,
            R.string.search_subject_by_name_or_code,
            R.string.suBject
        )
        showViewListItems(
            binding.facultyFilterList,
            R.string.semester,
            facultyFilterList,
            R.string.search_subject_by_name_or_code,
            R.string.faculty
        )
        this.binding.cancelButton.setOnClickListener { cancelButtonClicked() }
        this.binding.firstSection.setOnClickListener { section1 }
        this.binding.secondSection.setOnClickListener { section2 }
        this.binding.applyButton.setOnClickListener { applyButtonClicked() }
        this.binding.clearButton.setOnClickListener { clearButtonClicked() }
    }

    /**
     * If this is never called, applyFilter sends nothing and only hides the sheet.
     */
    fun initCallback(callback: StudentFeedBackBottomSheetCallback) {
        filterCallback = callback
    }

    /**
     * Posts request 138 for the sessions of the current facultyId and subjectId on sessionDate.
     * When the token has expired, it only requests a refresh, tagged with the action
     * broadcastReceiver listens for, and the retry happens from there. It does not show the loader
     * itself. With no network, it only hides a loader that is still showing.
     */
    fun callToGetSessionAndTimeSlot(sessionDate: String?) {
        if (BindingUtils.isNetworkAvailable()) {
            if (WebAuthToken.isTokenExpired()) {
                WebAuthToken.refreshToken("get_session_number_and_time_slots")
            } else {
                val jsonObject = JSONObject()
                jsonObject.put("UserId", facultyId)
                jsonObject.put("date", sessionDate)
                jsonObject.put("Subject_Id", subjectId)
                jsonObject.put("CampusId", UserDbo().userData.campusId)
                // The number given to ApiRequester is the requestChoice that onFlaggedObject
                // branches on.
                val apiRequester = ApiRequester(
                    138, this
                )
                apiRequester.postJsonObject(
                    1,
                    ApiUrls.MobileApi.timeTableForFeedbackUrl,
                    jsonObject
                )
            }
        } else {
            dismissLoader()
        }
    }


    /**
     * Shows a message dialog that cannot be closed with back or an outside touch. Any failure
     * while building it is printed and ignored.
     */
    fun showAlertBottomSheet(message: String) {
        try {
            val alert = MessageDialog(
                requireActivity(),
                null,
                message,
                true,
                null
            )
            alert.setCancelable(false)
            alert.setCanceledOnTouchOutside(false)
            alert.message = message
            alert.show()
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }
    }


    /**
     * Pairs with the registration in onResume, so no broadcast reaches the sheet while it is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(broadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().registerReceiver(broadcastReceiver, intentFilter)
    }

    /**
     * Starts the chain by requesting the student's subjects as request 136, using the stored
     * user's reference id. The loader stays up until onFlaggedObject dismisses it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (BindingUtils.isNetworkAvailable()) {
            showLoader()
            val jsonObject = JSONObject()
            jsonObject.put(
                "Student_Id",
                UserDbo().userData.userRefId
            )
            val apiRequester = ApiRequester(
                136, this
            )
            apiRequester.postJsonObject(
                1,
                ApiUrls.mobileBaseUrl + "MobileAppService/GetStudentSubject",
                jsonObject
            )
        } else {
            dismissLoader()
        }
        super.onActivityCreated(savedInstanceState)
    }


    /**
     * Shows an alert only when the last load behind that list came back empty. Faculty list taps
     * get the no-faculty message, and subject list taps get the no-session message.
     */
    override fun <T> bindAction(view: View, item: T) {
        if (item == null) return
        if (view.id == this.binding.facultyFilterList.id) {
            if (errorMsg == "")
                return
            else
                showAlertBottomSheet(BindingUtils.string(R.string.no_faculty_for_subject))
        } else if (view.id == this.binding.subjectFilterList.id) {
            if (errorMsgSession == "")
                return
            else
                showAlertBottomSheet(BindingUtils.string(R.string.no_session_available_for_sub_fac_date))
        }
    }


    /**
     * Handles a pick in either list view. A subject pick stores the id and a display name of the
     * form "name (code)", then loads that subject's faculty. A faculty pick stores the id, name
     * and image URL. Afterwards resetFields(false) clears old sessions, except after a subject
     * pick made while no faculty is set.
     */
    override fun <T> bindView(view: View, item: T) {
        val exPojo = item as LPsFilterListPojo?
        if (exPojo == null) {
            return
        }
        if (view.id == binding.subjectFilterList.id) {
            // fieldId holds the id as text. A value that is not a number throws here.
            subjectId = exPojo.fieldId.toInt()
            subjectName = exPojo.filterChildValues + " (" + exPojo.extraField + ")"
            callToGetFacultyList(subjectId)
            if (facultyId < 0) {
                return
            }
        } else if (view.id == binding.facultyFilterList.id) {
            facultyId = exPojo.fieldId.toInt()
            facultyImageUrl = exPojo.extraField
            facultyName = exPojo.filterChildValues
            // Only on the first faculty pick does today's date become selectedDate and its
            // sessions get requested.
            if (isFirstTimeBottomSheetOpen) {
                isFirstTimeBottomSheetOpen = false
                selectedDate = DateUtils.getCurDate()
                callToGetSessionAndTimeSlot(selectedDate)
            }
        } else {
            return
        }
        resetFields(false)
    }

    /**
     * Handles every API reply. On error, it hides the loader and shows the internet alert.
     * Otherwise requestChoice selects the branch, and a parse failure inside a branch is printed,
     * leaving the lists as far as they were filled.
     */
    override fun onFlaggedObject(
        isError: Boolean,
        serverResponseObject: Any?,
        requestChoice: Int
    ) {
        var sessionNumberModel: LeaveTypeModel
        var timeStartModel: LeaveTypeModel
        var timeTablePojo: TimeTablePojo?
        if (!isError) {
            // 138: session numbers and time slots for the selected date
            if (requestChoice == 138) {
                dismissLoader()
                val status = serverResponseObject as JSONObject
                try {

                    // Each reply replaces the previous sessions entirely. getJSONArray throws when
                    // the key is missing, and the catch is then reached with all three lists
                    // already empty.
                    sessionNumberList.clear()
                    sessionTimeList.clear()
                    timeTableList.clear()
                    val sessionListArray: JSONArray? = status.getJSONArray("TimeTableListForFeedback")
                    var isTopperSessionAdded = false
                    // With two or more sessions, a select row goes first in both spinner lists and
                    // an empty placeholder goes first in timeTableList, which keeps all three
                    // aligned. For example, three sessions give four rows in each list, with the
                    // first session at index 1. A single session gets no select row and sits at
                    // index 0.
                    if (sessionListArray != null && sessionListArray.length() > 1) {
                        refreshSessionSpinners(true)
                        isTopperSessionAdded = true
                        // placeholder entry matching the "select" row of the spinners
                        timeTablePojo = TimeTablePojo()
                        timeTableList.add(timeTablePojo)
                    }
                    if (sessionListArray != null && sessionListArray.length() > 0) {
                        errorMsgSession = ""
                        for (i in 0 until sessionListArray.length()) {
                            val sessionListObject = sessionListArray.getJSONObject(i)

                            sessionNumberModel = LeaveTypeModel()
                            sessionNumberModel.leaveType = sessionListObject.getString("session_no")
                            // Ids count from 1, so they never equal the -1 of the select row.
                            sessionNumberModel.leaveTypeId = i + 1
                            sessionNumberList.add(sessionNumberModel)
                            // The adapter is rebuilt on every pass, so the spinner ends with the
                            // full list. Each rebuild also reapplies mPositionOfTimeSession when
                            // it is set.
                            setSessionNumberAdapter(sessionNumberList)

                            timeStartModel = LeaveTypeModel()
                            timeStartModel.leaveType =
                                sessionListObject.getString("start_time") + " TO " + sessionListObject.getString(
                                    "end_time"
                                )
                            timeStartModel.leaveTypeId = i + 1
                            sessionTimeList.add(timeStartModel)
                            setSessionTimeStartAdapter(sessionTimeList)

                            timeTablePojo = TimeTablePojo()
                            timeTablePojo.classroomNo = sessionListObject.getString("classrooom_no")
                            timeTablePojo.endTime = sessionListObject.getString("end_time")
                            timeTablePojo.startTime =
                                sessionListObject.getString("start_time")
                            timeTablePojo.sessionNo = sessionListObject.getString("session_no")
                            timeTablePojo.topicName = sessionListObject.getString("topic")
                            timeTablePojo.topicId =
                                sessionListObject.getString("topic_id").toInt()
                            timeTablePojo.subjectName =
                                sessionListObject.getString("session_name")
                            timeTablePojo.sessionDate = getMMMDate(selectedDate)
                            var sessionTiming: LeaveTypeModel? = null
                            // The shift by one skips the select row, so the timing matches the
                            // session just added.
                            sessionTiming =
                                if (isTopperSessionAdded) sessionTimeList[i + 1] else sessionTimeList[i]
                            timeTablePojo.sessionTiming = sessionTiming.leaveType
                            timeTableList.add(timeTablePojo)
                        }
                    } else {
                        // An empty array leaves both spinners with empty adapters and records the
                        // message that bindAction repeats for subject list taps.
                        errorMsgSession =
                            BindingUtils.string(R.string.no_session_available_for_sub_fac_date)
                        setSessionTimeStartAdapter(ArrayList<LeaveTypeModel>())
                        setSessionNumberAdapter(ArrayList<LeaveTypeModel>())
                        showAlertBottomSheet(BindingUtils.string(R.string.no_session_available_for_sub_fac_date))
                    }

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    e.message
                }
            // 136: subjects of the student
            } else if (requestChoice == 136) {
                dismissLoader()
                var jsonObject = serverResponseObject as JSONObject
                try {
                    var filterListPojo: LPsFilterListPojo
                    var isAlreadySelectedFound = false
                    // Only a reply with this status is read. Any other status leaves the subject
                    // list unchanged and shows no message.
                    if (jsonObject.getString("status") == "PIBMSUCESS") {
                        val subjectListArray: JSONArray? =
                            jsonObject.getJSONArray("StudentSubjectList")

                        if (subjectListArray != null && subjectListArray.length() > 0) {
                            val subjectValues =
                                if (!hashMapFilter.isEmpty() && hashMapFilter["subjectList"]!!.size > 0) hashMapFilter["subjectList"]!![0] else ""

                            for (i in 0 until subjectListArray.length()) {
                                jsonObject = subjectListArray.getJSONObject(i)

                                filterListPojo = LPsFilterListPojo()
                                filterListPojo.fieldId = jsonObject.getString("Subject_Id")
                                filterListPojo.filterChildValues =
                                    jsonObject.getString("SubjectName")
                                filterListPojo.extraField = jsonObject.getString(
                                    "SubjectCode"
                                )
                                // Every subject whose name equals the saved name is marked
                                // selected, becomes subjectId and triggers a faculty request.
                                filterListPojo.isSelected =
                                    jsonObject.getString("SubjectName") == subjectValues
                                if (filterListPojo.isSelected) {
                                    isAlreadySelectedFound = true
                                    subjectId = filterListPojo.fieldId.toInt()
                                    callToGetFacultyList(filterListPojo.fieldId.toInt())
                                }
                                subjectFilterList.add(filterListPojo)
                            }
                            if (subjectFilterList.size > 0) showViewListItems(
                                binding.subjectFilterList,
                                R.string.batch,
                                subjectFilterList,
                                R.string.search_subject_by_name_or_code,
                                R.string.suBject
                            )
                            // Shows the restored subject name as the list view's title.
                            if (isAlreadySelectedFound) {
                                binding.subjectFilterList.setTitle(
                                    subjectValues,
                                    if (BindingUtils.isWhiteTheme()) R.color.zipFileBg else R.color.colorMessages
                                )
                            }
                        } else {
                            showAlertBottomSheet(BindingUtils.string(R.string.faculty_no_subjects))
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    e.message
                }
            // 137: faculties of the selected subject
            } else if (requestChoice == 137) {
                dismissLoader()
                val status = serverResponseObject as JSONObject
                try {
                    // The faculty list is rebuilt from each 137 reply, because a new subject
                    // brings a different set of faculty.
                    facultyFilterList.clear()
                    var facultyObject: JSONObject
                    var facultyFilterPojo: LPsFilterListPojo
                    if (status.getString("status") == "PIBMSUCESS") {
                        var isAlreadySelectedFound = false
                        val facultyValues =
                            if (!hashMapFilter.isEmpty() && hashMapFilter["facultyList"]!!.size > 0) hashMapFilter["facultyList"]!![0] else ""
                        val facultyArray: JSONArray? = status.getJSONArray("facultyListForSubject")

                        if (facultyArray != null && facultyArray.length() > 0) {
                            errorMsg = ""
                            for (i in 0 until facultyArray.length()) {
                                facultyObject = facultyArray.getJSONObject(i)
                                facultyFilterPojo = LPsFilterListPojo()
                                facultyFilterPojo.filterChildValues =
                                    facultyObject.getString("facultyname")
                                facultyFilterPojo.extraField =
                                    facultyObject.getString("facultyImageUrl")
                                facultyFilterPojo.isSelected =
                                    facultyObject.getString("facultyname") == facultyValues
                                facultyFilterPojo.fieldId = facultyObject.getString("UserId")
                                // Restores facultyId for the saved faculty. When a saved session
                                // date exists, it also requests that date's sessions, which
                                // completes the restore chain.
                                if (facultyFilterPojo.isSelected) {
                                    isAlreadySelectedFound = true
                                    facultyId = facultyFilterPojo.fieldId.toInt()

                                    if (!(sessionSelectedDate == null || sessionSelectedDate == "")) {
                                        callToGetSessionAndTimeSlot(sessionSelectedDate)
                                    }
                                }
                                facultyFilterList.add(facultyFilterPojo)
                            }


                            if (facultyFilterList.size > 0) showViewListItems(
                                binding.facultyFilterList,
                                R.string.semester,
                                facultyFilterList,
                                R.string.search_subject_by_name_or_code,
                                R.string.faculty
                            )
                            if (isAlreadySelectedFound) binding.facultyFilterList.setTitle(
                                facultyValues,
                                if (BindingUtils.isWhiteTheme()) R.color.zipFileBg else R.color.colorMessages
                            )
                        } else {
                            // Recorded so that a later faculty list tap repeats the alert.
                            errorMsg = BindingUtils.string(R.string.no_faculty_for_subject)
                            showAlertBottomSheet(BindingUtils.string(R.string.no_faculty_for_subject))
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    e.message
                }
            }
        } else {
            dismissLoader()
            showAlertBottomSheet(BindingUtils.string(R.string.internet_alert))
        }
    }

    /**
     * Points a list view at filterList, registers this fragment as its listener and applies
     * colours for the current theme. The title is set twice, and the second call wins, showing the
     * default subtitle in lower case. A null list leaves the view untouched.
     */
    private fun showViewListItems(
        filterView: FeedbackFilterExpandableListItem,
        titleTypeCode: Int,
        filterList: List<LPsFilterListPojo>?,
        searchHintStringId: Int,
        defaultSubTitleStringId: Int
    ) {

        if (filterList == null) return
        filterView.setTitle(
            BindingUtils.string(titleTypeCode),
            if (BindingUtils.isWhiteTheme()) R.color.zipFileBg else R.color.colorMessages
        )

        filterView.setListener2(this)
        filterView.setFilters(
            filterList,
            if (BindingUtils.isWhiteTheme()) R.color.zipFileBg else R.color.colorMessages
        )
        val name = BindingUtils.string(defaultSubTitleStringId)
        ContextCompat.getDrawable(requireContext(), R.drawable.subject_filter)
        filterView.setTitle(
            name.lowercase(Locale.getDefault()),
            if (BindingUtils.isWhiteTheme()) R.color.zipFileBg else R.color.colorMessages
        )
        filterView.setSearchHint(BindingUtils.string(searchHintStringId))
    }

    /**
     * Returns an empty list when the view is null or not visible.
     */
    fun getSelectedFilters(filterView: FeedbackFilterExpandableListItem?): ArrayList<String> {
        return if (filterView != null && filterView.visibility == View.VISIBLE) filterView.selectedFiltersList else ArrayList<String>()
    }

    /**
     * Shows the day and year parts of splitArray, with the month abbreviation taken from calendar
     * rather than from the array. Locale.US keeps the abbreviation in English. splitArray needs at
     * least three parts.
     */
    @SuppressLint("SetTextI18n")
    fun setDate(splitArray: List<String>) {
        val month = SimpleDateFormat(
            "MMM",
            Locale.US
        ).format(calendar!!.time)
        binding.txtMonthDate.text = splitArray[1]
        binding.txtMonthYear.text = "$month\n${splitArray[2]}"
    }


    /**
     * Clears both session spinners, optionally adding a leading "select" entry.
     */
    private fun refreshSessionSpinners(needSelectText: Boolean) {
        sessionNumberList.clear()
        sessionTimeList.clear()
        if (needSelectText) {
            // The same select object goes into both lists, and applyFilter treats its id of -1 as
            // no choice.
            val temp = LeaveTypeModel()
            temp.leaveTypeId = -1
            val data = BindingUtils.string(R.string.select)
            temp.leaveType = data
            sessionNumberList.add(temp)
            sessionTimeList.add(temp)
        }
        setSessionNumberAdapter(sessionNumberList)
        setSessionTimeStartAdapter(sessionTimeList)
    }

    fun dismissLoader() {
        if (dialogLoader?.isShowing == true) {
            dialogLoader?.dismiss()
        }
    }

    /**
     * reset filters
     */
    fun resetFilters() {
        // Forgets the saved selections, so later replies preselect nothing, then resets both list
        // views.
        hashMapFilter.clear()
        resetOnSelection(binding.subjectFilterList)
        resetOnSelection(binding.facultyFilterList)
    }

    /**
     * The loader is created once, on first use, and reused afterwards. Calling show while it is
     * already showing does nothing.
     */
    fun showLoader() {
        if (dialogLoader == null) {
            dialogLoader = BindingUtils.createLoader(requireContext())
        }
        if (dialogLoader?.isShowing == true) return
        dialogLoader?.show()
    }

    /**
     * Runs only when the view is visible and has a list. For the faculty view, it drops the
     * faculty rows. For the subject view, it unmarks every subject. In both cases it empties the
     * restored bundle and shows the subject list view again, first empty and then with
     * subjectFilterList. A failure is logged, not thrown.
     */
    private fun resetOnSelection(facultyFilterListItem: FeedbackFilterExpandableListItem?) {
        try {
            if (facultyFilterListItem != null && facultyFilterListItem.visibility == View.VISIBLE && facultyFilterListItem.list != null) {
                var message = BindingUtils.string(R.string.suBject)
                showViewListItems(
                    binding.subjectFilterList,
                    R.string.batch,
                    ArrayList<LPsFilterListPojo>(),
                    R.string.search_subject_by_name_or_code,
                    R.string.suBject
                )
                if (facultyFilterListItem.id == binding.facultyFilterList.id) {
                    facultyFilterList.clear()
                    message = BindingUtils.string(R.string.faculty)
                } else {
                    var i = 0
                    val size = subjectFilterList.size
                    while (i < size) {
                        subjectFilterList[i].isSelected = false
                        i++
                    }
                }
                bundle?.clear()
                facultyFilterListItem.filterBy(message)
                showViewListItems(
                    binding.subjectFilterList,
                    R.string.batch,
                    subjectFilterList,
                    R.string.search_subject_by_name_or_code,
                    R.string.suBject
                )
            }
        } catch (e: Throwable) {
            BindingUtils.logMessage("filter feedback student facultyFilterListItem =" + e.message)
        }
    }

    /**
     * Rebuilds the session number spinner from the list, reattaches its listener and reselects the
     * chosen row when one is set.
     */
    private fun setSessionNumberAdapter(sessionNumberList: ArrayList<LeaveTypeModel>) {
        val adapter: LeaveTypeAdapter =
            LeaveTypeAdapter(requireContext(), sessionNumberList, false)
        binding.spinnerSessionNo.adapter = adapter
        binding.spinnerSessionNo.onItemSelectedListener = onSessionNumberSelection
        if (mPositionOfTimeSession != -1) binding.spinnerSessionNo.setSelection(
            mPositionOfTimeSession
        )
    }

    /**
     * Does the same for the time spinner, using onSessionTimeSelection.
     */
    private fun setSessionTimeStartAdapter(sessionTimeList: java.util.ArrayList<LeaveTypeModel>) {
        val adapter: LeaveTypeAdapter =
            LeaveTypeAdapter(requireContext(), sessionTimeList, false)
        binding.spinnerSelectStartTime.adapter = adapter
        binding.spinnerSelectStartTime.onItemSelectedListener = onSessionTimeSelection
        if (mPositionOfTimeSession != -1) binding.spinnerSelectStartTime.setSelection(
            mPositionOfTimeSession
        )
    }

    /**
     * Builds a display date from sDate: index 1 as the day, calendar's month abbreviation, then
     * index 2 as the year. sDate must be non-null and have three dash-separated parts.
     */
    private fun getMMMDate(sDate: String?): String {
        val month = SimpleDateFormat(
            "MMM",
            Locale.US
        ).format(calendar!!.time)
        val splitArray: List<String> = sDate!!.split("-")
        return "${splitArray[1]} $month ${splitArray[2]}"
    }

    /**
     * Posts request 137 for the faculty of subjectId in the user's campus. The loader shows until
     * onFlaggedObject handles the reply.
     */
    fun callToGetFacultyList(subjectId: Int) {
        if (BindingUtils.isNetworkAvailable()) {
            showLoader()
            val jsonObject = JSONObject()
            jsonObject.put("Subject", subjectId)
            jsonObject.put("campus_id", UserDbo().userData.campusId)
            val apiRequester = ApiRequester(137, this)
            apiRequester.postJsonObject(
                1,
                ApiUrls.mobileBaseUrl + "MobileAppService/GetfacultyListForSubject",
                jsonObject
            )
        } else {
            dismissLoader()
        }
    }

    /**
     * Hiding the sheet lets mBottomSheetBehaviorCallback dismiss it, without calling the filter
     * callback.
     */
    fun cancelButtonClicked() {
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * A property whose getter serves as the first section's click handler. Each read checks that
     * both a subject and a faculty are picked before the date picker opens.
     */
    val section1: Unit
        get() {
            if (subjectId == -1 || facultyId == -1) {
                showAlertBottomSheet(BindingUtils.string(R.string.plese_select_subject_and_faculty))
                return
            }
            showDatePicker()
        }

    /**
     * Opens the picker on calendar's date and passes this fragment to DateSetListener.
     */
    private fun showDatePicker() {
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            DateSetListener(this),
            calendar!![Calendar.YEAR], calendar!![Calendar.MONTH], calendar!![Calendar.DAY_OF_MONTH]
        )
        datePickerDialog.show()
    }

    val section2: Unit
        get() {
        }

    fun applyButtonClicked() {
        applyFilter(true)
    }

    private fun clearButtonClicked() {
        resetFields(true)
    }

    /**
     * Checks the chosen session, sends the selection to filterCallback and hides the sheet when
     * isClosing is true. Without a callback, nothing is checked or sent, but the sheet still
     * closes.
     */
    fun applyFilter(isClosing: Boolean) {
        if (filterCallback != null) {
            // A valid choice is a real index into timeTableList whose spinner row is not the
            // select row. For example, with three sessions loaded the lists hold four rows, so
            // positions 1 to 3 pass and 0 fails. Before any load, timeTableList is empty and every
            // position fails.
            if (mPositionOfTimeSession !in timeTableList.indices ||
                sessionTimeList.getOrNull(mPositionOfTimeSession)?.leaveTypeId == -1
            ) {
                showAlertBottomSheet(BindingUtils.string(R.string.please_select_all_filter_to_apply))
                return
            }
            // These are the keys that setupDialog reads back through the map argument on the next
            // open.
            hashMapFilter["subjectList"] = getSelectedFilters(binding.subjectFilterList)
            hashMapFilter["facultyList"] = getSelectedFilters(binding.facultyFilterList)
            val bundle = Bundle()
            bundle.putString("sessionDate", selectedDate)
            // Both keys store the spinner position, not the session's own number or time.
            bundle.putString("session_no", mPositionOfTimeSession.toString())
            bundle.putString("sessionTime", mPositionOfTimeSession.toString())
            bundle.putString("facultyImageUrl", facultyImageUrl)
            bundle.putString("FacultyName", facultyName)
            bundle.putString("SubjectName", subjectName)
            // mPositionOfTimeSession is used directly as an index into timeTableList. It has been
            // checked above to name a real session picked after the last session load.
            timeTableList.get(mPositionOfTimeSession).faculty = facultyName
            timeTableList.get(mPositionOfTimeSession).subjectName = subjectName
            bundle.putString(
                "classrooom_no",
                timeTableList.get(mPositionOfTimeSession).classroomNo
            )
            bundle.putString(
                "start_time",
                timeTableList.get(mPositionOfTimeSession).startTime
            )
            bundle.putString("end_time", timeTableList.get(mPositionOfTimeSession).endTime)
            // This second SubjectName replaces the first with the pojo's subjectName, which was
            // just set to the same value.
            bundle.putString(
                "SubjectName",
                timeTableList.get(mPositionOfTimeSession).subjectName
            )
            bundle.putString("topic", timeTableList.get(mPositionOfTimeSession).topicName)
            bundle.putInt("topic_id", timeTableList.get(mPositionOfTimeSession).topicId)
            // The map and Bundle are sent first, then the ids and the chosen session.
            filterCallback!!.onTimeTableBundle(hashMapFilter, bundle, 0)
            filterCallback!!.onTimeTableChosen(
                subjectId.toString(),
                facultyId.toString(),
                timeTableList.get(mPositionOfTimeSession)
            )
        }
        if (isClosing) bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Drops the loaded sessions and the spinner choice. The calendar steps run in order and the
     * later ones win: after a saved date is applied, a non-null selectedDate moves calendar back
     * to today, and the else branch does the same. The clear button also forgets the subject,
     * faculty and saved filters, and shows today's date.
     */
    fun resetFields(isClearButtonClicked: Boolean) {
        try {
            if (null != sessionSelectedDate) {
                calendar!!.setTimeInMillis(
                    DateUtils.parseToMillis(
                        sessionSelectedDate,
                        "MM-dd-yyyy"
                    )
                )
            }
            if (null != selectedDate) {
                calendar!!.setTimeInMillis(
                    DateUtils.parseToMillis(
                        DateUtils.getCurDate(),
                        "MM-dd-yyyy"
                    )
                )
            }
            timeTableList.clear()
            // With no position set, refreshSessionSpinners leaves both spinners empty and
            // reselects no row.
            mPositionOfTimeSession = -1
            refreshSessionSpinners(false)
            if (isClearButtonClicked) {
                subjectId = -1
                facultyId = -1
                setDate(DateUtils.getCurDate().split("-"))
                resetFilters()
            } else {
                calendar!!.setTimeInMillis(
                    DateUtils.parseToMillis(
                        DateUtils.getCurDate(),
                        "MM-dd-yyyy"
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }
    }
}
