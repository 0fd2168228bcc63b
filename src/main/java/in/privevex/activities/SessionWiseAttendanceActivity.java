/*
 * Shows one subject's session-by-session attendance for a student over a date range, fetched from
 * the server into a RecyclerView. Intent extras supply the subject, the student and the first
 * range. loadAttendance stores the range and then either sends the request or asks WebAuthToken to
 * refresh first. The reply comes back through onFlaggedObject, which routes it by flag to a
 * handler that parses the JSON into SessionsAttendancePojo rows. The options menu,
 * swipe-to-refresh, the retry button, the custom range picker and the refresh broadcast all go
 * back through loadAttendance, and setViewVisibility switches between the offline panel, the list
 * and the empty-message panel.
 */
package in.privevex.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.SessionAttendanceAdapter;
import app.adapters.SessionWiseAttendanceAdapter;
import app.api.ApiRequester;
import app.api.ApiUrls;
import app.api.WebAuthToken;
import app.common.AppUtils2;
import app.common.DateUtils;
import app.database.AcademicPatternDao;
import app.database.BatchDao;
import app.database.UserStore;
import app.databinding.ProjectDetailBinding;
import app.feedback.DateRangePickerDialog;
import app.feedback.MessageDialog;
import app.filter.callbacks.EmptyListenerO;
import app.filter.callbacks.ObjectFlagListener;
import app.filter.callbacks.SessionAttendanceListener;
import app.ui.actions.BaseAppActivity;

import in.privevex.ClassRoomAppController;
import in.privevex.models.SessionsAttendancePojo;
import in.privevex.student.R;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.ErrorLogger;
import com.android.volley.VolleyError;
import app.util.AppUtils;

/**
 * Implements ObjectFlagListener to receive network replies. It is also handed to both adapters as
 * their listener objects, and onAttendanceSelected does nothing here.
 */
public class SessionWiseAttendanceActivity extends BaseAppActivity implements ObjectFlagListener, SessionAttendanceListener, EmptyListenerO {

    /**
     * Holds this activity as a Context. It is set first in onCreate, used for dialogs and layout
     * managers, and read by DateRangeListener to build its alert.
     */
    public Context context2;
    public ProjectDetailBinding binding;
    /**
     * Created anew on each loadAttendance call unless a swipe refresh is already running. Every
     * handler checks isShowing on it before dismissing it.
     */
    public Dialog progressDialog;
    public MenuItem dateRangeMenuItem;
    /**
     * startDate and endDate hold the range last passed to loadAttendance, or the intent's range
     * before any load. The swipe refresh, the retry button, refreshIfStudent and the refresh
     * broadcast all reuse them.
     */
    public String subjectName, subjectCode, subjectId, startDate, endDate;
    public SessionAttendanceAdapter sessionAdapter;
    public SessionWiseAttendanceAdapter overallAdapter;
    public ArrayList<SessionsAttendancePojo> sessionList;
    /**
     * Read from the IS_STUDNET intent extra. When it is false, no load path fetches anything and
     * the three panels stay hidden; only the custom range picker still opens.
     */
    public boolean isStudent;
    /**
     * Replaced in initViews by the student_id extra, or by the selected user's auth token when
     * that extra is missing. It becomes the first argument of the session URL.
     */
    public String studentId = "0";


    public Boolean refreshRequested = true;
    public IntentFilter intentFilter = new IntentFilter();
    /**
     * Reloads the stored range when a broadcast with the session-wise action arrives. The action
     * string must match both the one passed to WebAuthToken.requestRefresh in loadAttendance and
     * the one added to intentFilter in initViews.
     */
    public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction=intent.getAction();
            if("get_student_subject_session_wise_attendance".equals(intentAction)){
                loadAttendance(startDate,endDate);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // context2 must be set before initViews, because the loads that initViews starts
            // create dialogs from it.
            context2=this;
            initViews();
            trackScreen();

        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * For students only, makes the summary container visible and loads the stored range. Both
     * user_type branches issue the same load.
     */
    public final void refreshIfStudent() {
        if (isStudent){
            binding.llContainer.setVisibility(View.VISIBLE);
            if (AppUtils.getPreference("user_type").equals("STF") || AppUtils.getPreference("user_type").equals("PRT")) {
                loadAttendance(startDate, endDate);
                String var="start date web call "+startDate;
            } else {
                loadAttendance(startDate, endDate);
                String var="start date web call "+startDate;
            }

        }
    }

    public void initViews() {
        try {
            // The binding must exist before anything else here, because the toolbar, the
            // visibility switches and the listeners all reach their views through it.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_session_wise_attendance);
            Intent toDetailsIntent = getIntent();

            subjectName = toDetailsIntent.getStringExtra("SubjectName");
            // A missing SubjectCode becomes an empty string, so a subject named Physics gets the
            // toolbar title "Physics ()".
            subjectCode = toDetailsIntent.hasExtra("SubjectCode") ? toDetailsIntent.getStringExtra("SubjectCode") : "";
            subjectId = toDetailsIntent.getStringExtra("subject_id");
            studentId = toDetailsIntent.getStringExtra("student_id");
            startDate=toDetailsIntent.getStringExtra("start_date");
            String var="===== "+startDate;
            endDate=toDetailsIntent.getStringExtra("end_date");

            if (studentId == null)
                studentId = new UserStore().getSelectedUser().getAuthToken();

            String batchId = getIntent().getStringExtra("batch_id");
            isStudent = toDetailsIntent.getBooleanExtra("IS_STUDNET", false);

            final String attendancePercentage = toDetailsIntent.getStringExtra("attendance_percentage");
            final String attendanceDetail = toDetailsIntent.getStringExtra("session_counts");


            setupToolbar(subjectName + " (" + subjectCode + ")");

            // The header first shows the percentage and count text passed in the intent.
            // parseDateWiseAttendance later overwrites both with values computed from the fetched
            // rows.
            binding.setProjectName(attendancePercentage + "%");
            binding.setStudentName(attendanceDetail);

            // All three panels start hidden until a load shows the offline panel, the list or the
            // empty message.
            setViewVisibility(View.GONE,View.GONE,View.GONE,null);

            //Webservice refresh receiver
            intentFilter.addAction("get_student_subject_session_wise_attendance");
            // Registered before the first load and unregistered in onDestroy.
            registerReceiver(refreshReceiver, intentFilter);

            refreshIfStudent();
            // This button sits in the panel shown when the network is unavailable, and it retries
            // the load with the stored range.
            binding.internBinding.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (isStudent) {
                            loadAttendance(startDate, endDate);
                        }
                    } catch (Exception e) {
                        ErrorLogger.log(e, e);
                    }
                }
            });

            binding.projectInfo.refreshLayout.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override public void onRefresh() {
                            // By the time onRefresh runs, the layout is already refreshing, so
                            // loadAttendance skips the progress dialog for swipe reloads.
                            refreshRequested = false;
                            try {
                                if (isStudent) {

                                    loadAttendance(startDate, endDate);
                                }
                            } catch (Exception e) {
                                ErrorLogger.log(e, e);
                            }
                        }
                    }
            );

            setRefreshColors(binding.projectInfo.refreshLayout);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public void trackScreen() {
        // Reports this screen to Firebase Analytics under the simple class name.
        ClassRoomAppController.getFirebaseAnalytics().setCurrentScreen(this, SessionWiseAttendanceActivity.class.getSimpleName(), null);
    }

    /**
     * Stores the range first so later refreshes reuse it, then takes one of three paths. With no
     * network it shows the offline panel. If WebAuthToken says a refresh is required, it only
     * requests that refresh. Otherwise it sends the GET request, whose reply arrives in
     * onFlaggedObject.
     */
    public final void loadAttendance(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;

        // A swipe already shows its own spinner, so the progress dialog is created only for the
        // other triggers.
        if (!binding.projectInfo.refreshLayout.isRefreshing()) {
            progressDialog = AppUtils.createProgressDialog(context2);
            progressDialog.show();
        }

        try {
             if (AppUtils.isNetworkAvailable()) {
                    if (WebAuthToken.Companion.isRefreshRequired()) {
                        //Refresh the session first; the broadcast receiver reloads afterwards
                        WebAuthToken.Companion.requestRefresh("get_student_subject_session_wise_attendance");
                    } else {
                        // Every space in the built URL is replaced by %20 before the request is
                        // sent.
                        String url = ApiUrls.MobileApi.getSubjectWiseAttendanceSessionUrl(studentId, subjectId, startDate, endDate);
                        url = url.replaceAll(" ", "%20");
                        // Flag 17 is the value that onFlaggedObject routes to
                        // handleSessionResponse.
                        new ApiRequester(17, SessionWiseAttendanceActivity.this).getJsonObjectLogged(0, url);
                    }
                } else {
                    setViewVisibility(View.VISIBLE,View.GONE,View.GONE,null);
                }

            // Both loading indicators are cleared once the request is handed off or the token
            // refresh is requested, on every path through the try block. The reply handlers clear
            // them again.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            if (binding.projectInfo.refreshLayout.isRefreshing()) {
                binding.projectInfo.refreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Asks the user for a custom date range.
     */
    public final void showDateRangePicker() {
        try {
            final DateRangePickerDialog picker = new DateRangePickerDialog();

            if (!isStudent) {
                // Only non-students get a lower bound. The earliest batch start date from BatchDao
                // becomes the minimum for both start and end, but only if it exists and parses.
                final String earliestInstituteBdate = new BatchDao().getEarliestBatchStartDate();
                if (earliestInstituteBdate != null) {
                    final Calendar earliestInstituteCalendar = DateUtils.parseDate(earliestInstituteBdate);

                    if (earliestInstituteCalendar != null) {
                        final long earliestBATCH = earliestInstituteCalendar.getTimeInMillis();

                        picker.setMinStartDate(earliestBATCH);
                        picker.setMinEndDate(earliestBATCH);
                    }
                }
            }

            // Neither end of the range can be later than the current time.
            picker.setMaxStartDate(System.currentTimeMillis());
            picker.setMaxEndDate(System.currentTimeMillis());
            // The listener receives the picker itself, so its alert can show this same picker
            // again after an invalid range.
            picker.setCallback(new DateRangeListener(this, picker));
            picker.show(getSupportFragmentManager(), SessionWiseAttendanceActivity.class.getSimpleName());
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public final void setupToolbar(String title) {
        try {
            //Setup toolbar
            setSupportActionBar(binding.toolbarBinding.toolbar);
            // These calls rely on setSupportActionBar above having installed the toolbar as the
            // action bar.
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            // The title is set through the toolbar binding, since the action bar's own title is
            // hidden by the line above.
            binding.toolbarBinding.setTitle(title);


        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Each argument is a View visibility constant. The first drives the offline panel with the
     * retry button, the second the swipe-refresh list, and the third the empty-message panel.
     * noMsg is written to that panel's title only when it is non-null, so null keeps the previous
     * text and "" clears it.
     */
    public final void setViewVisibility(int showTeacherLayout, int showTimetableListLayout, int showNoLayout, String noMsg) {
        binding.projectInfo.refreshLayout.setVisibility(showTimetableListLayout);
        binding.internBinding.layout.setVisibility(showTeacherLayout);
        binding.mentorBinding.container.setVisibility(showNoLayout);
        if (noMsg != null)
            binding.mentorBinding.title.setText(noMsg);
    }

    @Override
    public void onAttendanceSelected(final SessionsAttendancePojo attendancePojo) {
    }

    @Override
    public void onFlaggedObject(final boolean isError, final Object object, final int itemFlag) {
        try {
            if (!isError) {

                final JSONObject transactionResponse = (JSONObject) object;

                switch (itemFlag) {
                    case 14:
                        handleAttendanceResponse(transactionResponse);
                        break;

                    case 17:
                        handleSessionResponse(transactionResponse);
                        break;
                }
            }
            else {
                final VolleyError er = (VolleyError) object;
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (binding.projectInfo.refreshLayout.isRefreshing()) {
                    binding.projectInfo.refreshLayout.setRefreshing(false);
                }

                // Showing the offline panel lets the retry button reload the same stored range.
                setViewVisibility(View.VISIBLE,View.GONE,View.GONE,AppUtils.getString(R.string.internet_alert));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            AppUtils.logException(e.getMessage(), e);
        }

        finally {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (binding.projectInfo.refreshLayout.isRefreshing()) {
                binding.projectInfo.refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Handles flag 14 replies. The error dialog is built up front but shown only when a status key
     * is present and its value differs from PIBMSUCESS. A reply without a status key changes no
     * view.
     */
    public final void handleAttendanceResponse(JSONObject transactionResponse) {
        Dialog dialog = new MessageDialog(context2, null, AppUtils.getString(R.string.something_wrong), true, null);
        try {
            if (transactionResponse.has("status")) {
                String status = transactionResponse.getString("status");
                if ("PIBMSUCESS".equals(status)) {
                    setViewVisibility(View.GONE, View.VISIBLE, View.GONE, "");

                    if (transactionResponse.has("FacultyAttendanceList")) {
                        // On success, FacultyAttendanceList becomes the session list. A
                        // JSONException from parsing is caught below after the list panel has
                        // already been made visible.
                        parseOverallAttendance(transactionResponse.getJSONArray("FacultyAttendanceList"));
                    } else {
                        String msg = "";
                        if ("PIBMFAIL".equals(status)) {
                            msg = AppUtils.getString(R.string.no_sessions);
                            setViewVisibility(View.GONE,View.GONE,View.VISIBLE,msg);
                        } else if ("PIBMFAIL".equals(status)) {
                            msg = AppUtils.getString(R.string.no_result);
                            setViewVisibility(View.GONE,View.GONE,View.VISIBLE,msg);
                        }
                    }
                }
                else {
                    dialog.show();
                }


                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (binding.projectInfo.refreshLayout.isRefreshing()) {
                    binding.projectInfo.refreshLayout.setRefreshing(false);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            if (binding.projectInfo.refreshLayout.isRefreshing()) {
                binding.projectInfo.refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Rebuilds sessionList from each object in the array, turning raw fields into display strings,
     * then installs a new SessionAttendanceAdapter. Every key read with getString except semester
     * must be present. A missing key throws JSONException, which ends the parse before the adapter
     * is replaced and reaches the caller's catch.
     */
    public final void parseOverallAttendance(JSONArray subjectwiseAttendanceResponse) throws JSONException {
        sessionList = new ArrayList<>();
        if (subjectwiseAttendanceResponse.length() > 0) {
            for (int i = 0; i < subjectwiseAttendanceResponse.length(); i++) {
                JSONObject singleSession = subjectwiseAttendanceResponse.getJSONObject(i);

                SessionsAttendancePojo attendancePojo = new SessionsAttendancePojo();
                // Dates arrive as MM-dd-yyyy and are shown as dd MMM yyyy. Times arrive as hh:mma
                // and lose the leading zero, so 09:05AM becomes 9:05AM, which gives timings like
                // "9:05AM to 10:00AM" with the localized "to" string.
                final String sessionDate = DateUtils.convertDateFormat(singleSession.getString("date"), "MM-dd-yyyy", "dd MMM yyyy");
                final String sessionStartTiming = AppUtils2.defaultIfEmpty(singleSession.getString("start_time"));
                final String sessionEndTiming = AppUtils2.defaultIfEmpty(singleSession.getString("end_time"));

                final String sessionTiming = DateUtils.convertDateFormat(sessionStartTiming, "hh:mma", "h:mma") + " " + AppUtils.getString(R.string.to) + " " + DateUtils.convertDateFormat(sessionEndTiming, "hh:mma", "h:mma");
                final String attendedSessions = singleSession.getString("AttendedSessions");
                final String absentSessions = singleSession.getString("AbsentSessions");
                final String exemptedSessions = singleSession.getString("ExemptedSessions");
                final String topic = singleSession.getString("topic");
                final String classroomNo = singleSession.getString("classrooom_no");
                final String batchId = singleSession.getString("batch_id");
                final String batch = singleSession.getString("BatchName");
                final String semesterId = singleSession.getString("semester_id");
                // semester is the only optional key in this loop; when it is absent the value
                // falls back to "NA".
                final String semester = singleSession.has("semester") ? singleSession.getString("semester") : "NA";
                final String sectionId = singleSession.getString("section_id");
                final String section = singleSession.getString("SectionName");
                final String sessionId = singleSession.getString("session_id");

                //Set to object
                attendancePojo.setSessionDate(sessionDate);
                attendancePojo.setSessionTiming(AppUtils2.defaultIfEmpty(sessionTiming));
                attendancePojo.setAttendedSessions(AppUtils2.defaultIfEmpty(attendedSessions));
                attendancePojo.setAbsentSessions(AppUtils2.defaultIfEmpty(absentSessions));
                attendancePojo.setExemptedSessions(AppUtils2.defaultIfEmpty(exemptedSessions));
                attendancePojo.setTopic(AppUtils2.defaultIfEmpty(topic));
                attendancePojo.setClassroomNo(AppUtils2.defaultIfEmpty(classroomNo));
                attendancePojo.setBatchId(AppUtils2.defaultIfEmpty(batchId));
                attendancePojo.setBatch(AppUtils2.defaultIfEmpty(batch));
                attendancePojo.setSemesterId(AppUtils2.defaultIfEmpty(semesterId));
                attendancePojo.setSemester(AppUtils2.defaultIfEmpty(semester));
                attendancePojo.setSectionId(AppUtils2.defaultIfEmpty(sectionId));
                attendancePojo.setSection(AppUtils2.defaultIfEmpty(section));
                attendancePojo.setSessionId(AppUtils2.defaultIfEmpty(sessionId));
                // The subject name and id come from the intent, not from the row, so every row
                // carries the same subject.
                attendancePojo.setSubject(AppUtils2.defaultIfEmpty(subjectName));
                attendancePojo.setSubjectId(AppUtils2.defaultIfEmpty(subjectId));

                 sessionList.add(attendancePojo);
            }

            LinearLayoutManager attendanceManager = new LinearLayoutManager(context2, RecyclerView.VERTICAL, false);
            binding.projectInfo.recyclerView.setLayoutManager(attendanceManager);

            sessionAdapter = new SessionAttendanceAdapter(sessionList, context2, this, SessionWiseAttendanceActivity.this);
            binding.projectInfo.recyclerView.setAdapter(sessionAdapter);
            setViewVisibility(View.GONE, View.VISIBLE, View.GONE, "");

            // The menu may not be created yet, in which case the date range item stays as
            // onCreateOptionsMenu left it.
            if (dateRangeMenuItem != null)
                dateRangeMenuItem.setVisible(true);

        }
        else {
            // An empty array shows the empty-message panel and leaves the current adapter and menu
            // unchanged.
            setViewVisibility(View.GONE,View.GONE,View.VISIBLE,AppUtils.getString(R.string.no_session_available));
        }
    }

    /**
     * Handles flag 17 replies, the flag that loadAttendance requests. Only a non-empty
     * AttendaceList (the key is read exactly as spelled) is parsed; a missing or empty list shows
     * the no-sessions message. The finally block clears both loading indicators.
     */
    public final void handleSessionResponse(JSONObject sessionResponse) {
        try {
            if (sessionResponse.has("AttendaceList") && sessionResponse.getJSONArray("AttendaceList").length() > 0) {
                setViewVisibility(View.GONE, View.VISIBLE, View.GONE, "");
                parseDateWiseAttendance(sessionResponse.getJSONArray("AttendaceList"));
            }

            else {
                setViewVisibility(View.GONE,View.GONE, View.VISIBLE,AppUtils.getString(R.string.no_sessions));
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            if (binding.projectInfo.refreshLayout.isRefreshing()) {
                binding.projectInfo.refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Rebuilds sessionList from the session-wise rows and installs a new
     * SessionWiseAttendanceAdapter. It then recomputes the header percentage and count from the
     * same rows, replacing the intent's values. Any exception, such as a missing key, is logged
     * and ends the parse before the new adapter is attached.
     */
    public final void parseDateWiseAttendance(JSONArray sessionArray) {
        try {
            sessionList = new ArrayList<>();

            if (sessionArray.length() > 0) {
                int totalAttended = 0;
                for (int i = 0; i < sessionArray.length(); i++) {
                    JSONObject singleSession = sessionArray.getJSONObject(i);

                    SessionsAttendancePojo attendancePojo = new SessionsAttendancePojo();
                    // Here the incoming date carries a time part, yyyy-MM-dd'T'HH:mm:ss, but only
                    // dd MMM yyyy is shown.
                    final String sessionDate = DateUtils.convertDateFormat(singleSession.getString("date"), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
                    final String startTime = DateUtils.convertDateFormat(singleSession.getString("start_time"), "hh:mma", "h:mma");
                    final String endTime = DateUtils.convertDateFormat(singleSession.getString("end_time"), "hh:mma", "h:mma");
                    final String sessionTiming = startTime + " " + AppUtils.getString(R.string.to) + " " + endTime;
                    final String topic = singleSession.getString("topic");
                    final String attendanceStatus = singleSession.getString("attendanceStatus");
                    final String lateBy = singleSession.getString("lateBy");
                    final String exemptionReason = singleSession.getString("ExemptionReason");
                    final String facultyName = singleSession.getString("FacultyName");

                    attendancePojo.setSessionDate(sessionDate);
                    attendancePojo.setSessionTiming(sessionTiming);
                    attendancePojo.setTopic(AppUtils2.defaultIfEmpty(topic));
                    attendancePojo.setAttendanceStatus(attendanceStatus);


                    // The late figure is the minute difference that DateUtils computes between the
                    // raw start_time, parsed as h:mma, and lateBy, parsed as HH:mm:ss. It uses the
                    // raw start_time, not the reformatted startTime.
                    final String actualLateBy = String.valueOf(DateUtils.getMinutesBetweenDates(singleSession.getString("start_time"), lateBy, "h:mma", "HH:mm:ss"));
                    attendancePojo.setLateBy(actualLateBy);
                    // Only rows with status P or L count as attended.
                    if ("P".equals(attendanceStatus) || "L".equals(attendanceStatus)) {
                        totalAttended++;
                    }
                    attendancePojo.setExemptionReason(exemptionReason);
                    attendancePojo.setFacultyName(facultyName);

                    attendancePojo.setAssFacultyName("NA");

                    // isGroup defaults to N when the key is missing, and an NA value from
                    // defaultIfEmpty is mapped back to N.
                    String isGroup = "N";
                    if (singleSession.has("isGroup")) {
                        isGroup = singleSession.getString("isGroup");
                        isGroup = AppUtils2.defaultIfEmpty(isGroup);
                        if (isGroup.equals("NA"))
                            isGroup = "N";
                    }

                    attendancePojo.setIsGroup(isGroup);
                    // Rows with status G are left out of the list but are still counted in
                    // totalSession below.
                    if (!attendanceStatus.equals("G")) {
                        sessionList.add(attendancePojo);
                    }
                }

                LinearLayoutManager attendanceManager = new LinearLayoutManager(context2, RecyclerView.VERTICAL, false);
                binding.projectInfo.recyclerView.setLayoutManager(attendanceManager);

                overallAdapter = new SessionWiseAttendanceAdapter(sessionList, context2,this, SessionWiseAttendanceActivity.this);
                binding.projectInfo.recyclerView.setAdapter(overallAdapter);

                //Calculate and set attendance percentage
                final int totalSession = sessionArray.length();

                String attendancePerc = AppUtils2.getPercentage(totalSession, totalAttended);
                binding.setProjectName(attendancePerc + "%");
                binding.setStudentName(getString(R.string.attendance_count, String.valueOf(totalAttended), String.valueOf(totalSession)));

                if (dateRangeMenuItem != null)
                    dateRangeMenuItem.setVisible(true);
                setViewVisibility(View.GONE, View.VISIBLE, View.GONE, null);

            } else {
                // An empty array resets the header to 0% and a count of 0 of 0.
                setViewVisibility(View.GONE,View.GONE,View.VISIBLE,AppUtils.getString(R.string.no_session_available));
                binding.setProjectName("0%");
                binding.setStudentName(getString(R.string.attendance_count, "0" , "0"));
            }

        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }

    }

    /**
     * Hides the subject-wise and date-wise items and starts the date range item hidden too.
     * setVisible returns the item, so the reference can be kept and the item shown by the parse
     * methods once rows load.
     */
    @Override public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_student_attendance, menu);
        menu.findItem(R.id.menu_subject_wise_attendance).setVisible(false);
        menu.findItem(R.id.menu_date_wise_attendance).setVisible(false);
        dateRangeMenuItem = menu.findItem(R.id.menu_date_range).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Android throws IllegalArgumentException when unregistering a receiver that was never
     * registered, for example when initViews failed before registering it. That exception is
     * logged here instead of crashing.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        try{
          if(refreshReceiver!=null) {
              unregisterReceiver(refreshReceiver);
          }
        }catch (IllegalArgumentException e){
            e.printStackTrace();
            AppUtils.logException(e.getMessage(), e);
        }
    }

    /**
     * Each preset range loads only for students and always ends at today's date, while the custom
     * range item opens the picker for every user. Handled items break out to the final super call,
     * and unknown ids return that call directly.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                case R.id.menu_overall:
                    if (isStudent) {
                        String startDate = "";

                        //Get start date from database
                        if (AppUtils.getPreference("user_type").equals("STF") || AppUtils.getPreference("user_type").equals("PRT")) {
                            startDate = DateUtils.convertDateFormat(new AcademicPatternDao().getFirstPatternStartDate(),"yyyy-MM-dd","MM-dd-yyyy");
                        } else {
                            startDate = DateUtils.convertDateFormat(new BatchDao().getEarliestBatchStartDate(),"yyyy-MM-dd","MM-dd-yyyy");
                        }

                        loadAttendance(startDate, DateUtils.getTodayDate());
                    }

                    break;
                case R.id.menu_last_week:
                    if (isStudent) {
                        String startDate = DateUtils.getDateOffset(-7, false);
                        loadAttendance(startDate, DateUtils.getTodayDate());
                    }
                    break;

                case R.id.menu_last_fifteen:
                    if (isStudent) {
                        String startDate = DateUtils.getDateOffset(-15, false);
                        loadAttendance(startDate, DateUtils.getTodayDate());
                    }
                    break;
                case R.id.menu_last_month:
                    if (isStudent) {
                        // The month item passes -1 with the flag set to true, while the week and
                        // fifteen-day items pass -7 and -15 with false.
                        String startDate = DateUtils.getDateOffset(-1, true);
                        loadAttendance(startDate, DateUtils.getTodayDate());
                    }
                    break;
                case R.id.menu_customize_range:
                    showDateRangePicker();
                    break;
                case android.R.id.home:
                    // Up navigation behaves like the back button.
                    super.onBackPressed();
                    break;
                default:
                    return super.onOptionsItemSelected(item);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }

        return super.onOptionsItemSelected(item);
    }

}
