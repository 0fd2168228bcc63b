/*
 * Runs the three-step leave application and edit flow for the selected student: a form page, a
 * date-planning page and a summary page, then sends the result to the leave API. Start-up
 * registers a broadcast receiver, queues a worker for the current section, and requests the
 * student's leave history. That reply marks existing leave ranges in CalendarDatabase and, in edit
 * mode, leads to a second request for the leave being edited before the pager is built. Fragment
 * callbacks store subject, reason, leave type and a compressed attachment path in fields, which
 * submitLeave combines with the calendar selection ranges. Replies are dispatched in
 * onFlaggedObject by the same flag numbers passed to ApiRequester (85, 83, 82, 84), and the
 * outcome dialog closes the screen with a LeaveHistoryPojo result.
 */
package in.privevex.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;

import app.adapters.SessionPagerAdapter2;
import app.api.ApiRequester;
import app.api.ApiUrls;
import app.api.WebAuthToken;
import app.attendance.ApplyLeaveFragment;
import app.attendance.LeavePlanningFragment;
import app.attendance.LeaveSummaryFragment;
import app.filter.callbacks.ActiveProvider;
import app.filter.callbacks.DualActionListener;
import app.filter.callbacks.LeaveApprovalListener;
import app.filter.callbacks.ObjectFlagListener;
import app.filter.callbacks.PageListener;
import app.common.AppUtils2;
import app.common.DateUtils;
import app.common.FileUtility;
import app.database.AcademicPatternDao;
import app.database.CalendarDatabase;
import app.database.UserStore;
import app.databinding.StepperViewpagerBinding;
import app.feedback.MessageDialog;
import app.ui.actions.BaseAppActivity;

import androidx.databinding.DataBindingUtil;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.util.ErrorLogger;
import app.util.AppUtils;

import in.privevex.models.ApproversPojo;
import in.privevex.models.LeaveHistoryPojo;
import in.privevex.models.LeaveTypeModel;
import in.privevex.models.MonthCalendarModel;
import in.privevex.models.StudentSubmitLpFilePojo;
import in.privevex.services.FetchStudentCurrentSectionService;
import in.privevex.student.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the callback target for the stepper pager and for every ApiRequester created here,
 * both of which are given this instance.
 */
public class ApplyLeaveActivity extends BaseAppActivity implements PageListener, LeaveApprovalListener, ObjectFlagListener {
    /**
     * Holds the inflated layout; the toolbar and stepperPager are reached through it.
     */
    public StepperViewpagerBinding binding;
    /**
     * Values kept between steps: subject and reason come from the form callback or, when editing,
     * from the loaded leave; leaveTypeName comes only from the form callback; leaveId starts from
     * the intent and is replaced by the server id in loadLeaveForEdit; otherType is set only when
     * the loaded leave has a non-empty other field.
     */
    public String subject, reason, leaveId, leaveTypeName, otherType;
    /**
     * Read once from the is_edit_leave extra; it decides whether the edit leave is fetched,
     * whether the form gets arguments, and whether submitLeave edits or creates.
     */
    public boolean isEditMode;

    /**
     * sectionId stays 0 until the section broadcast arrives; leaveTypeId comes from the chosen
     * LeaveTypeModel or from the loaded leave.
     */
    public int sectionId, leaveTypeId;
    /**
     * Path of the compressed attachment delivered by broadcast; while it is null, submitLeave
     * sends an empty file name and empty content.
     */
    public String leaveFilePath = null;
    /**
     * When true, submitLeave sends leaveTypeName in the other field instead of an empty string.
     */
    public boolean hasOtherType = false;
    /**
     * Single spinner shown by the fetches and by submitLeave, and dismissed by setupPager, the
     * error path or the result dialog.
     */
    public Dialog progressDialog;

    /**
     * Each step is kept both as its fragment and as the ActiveProvider view of it, which
     * onPageDeleted queries before moving forward.
     */
    public ApplyLeaveFragment formFragment;
    public ActiveProvider formPage;

    public LeavePlanningFragment datesFragment;
    public ActiveProvider datesPage;

    public LeaveSummaryFragment reviewFragment;
    public ActiveProvider reviewPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    /**
     * Builds the screen and starts the background steps the rest of the flow depends on; an
     * exception here is logged, and if it happens before fetchLeaveHistory the pager is never
     * built.
     */
    public void setupViews() {
        try {
            // Use Data Binding
            binding = (StepperViewpagerBinding) DataBindingUtil.setContentView(this, R.layout.activity_apply_leave);

            Intent myIntent = getIntent();
            isEditMode = myIntent.getBooleanExtra("is_edit_leave", false);
            String applyLeave = AppUtils.getString(R.string.apply_leave);

            String screenTitle = applyLeave;
            // The title switches to the edit string when the screen is launched for an existing
            // leave.
            if (isEditMode) {
                screenTitle = AppUtils.getString(R.string.edit_leave);
            }

            // Bind Tool Bar
            setSupportActionBar(binding.toolbarInclude.toolbar);
            androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);

            // Set tool bar title
            binding.toolbarInclude.setTitle(screenTitle);
            // Created before any fetch so that fetchLeaveHistory and setupPager can show and
            // dismiss it.
            progressDialog = AppUtils.createProgressDialog(this);

            // One receiver handles the section id, the attachment path and token refresh results.
            IntentFilter filter = new IntentFilter();
            filter.addAction("apply_edit_leave_section");
            filter.addAction("apply_edit_leave_file_util");
            filter.addAction("auth_token_updated");
            // On Android 13 and later the receiver is registered as not exported, so broadcasts
            // from other apps do not reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(leaveEventReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(leaveEventReceiver, filter);
            }

            // The ACTION value is the same string the receiver filters on for section updates.
            Map<String, String> inputData = new HashMap<>();
            inputData.put("ACTION", "apply_edit_leave_section");
            Data input = new Data(inputData);
            Data.toByteArrayInternal(input);

            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(FetchStudentCurrentSectionService.class);
            builder.setInputData(input);
            OneTimeWorkRequest curSectionServiceRequest = builder.build();

            // Enqueued without waiting; if submitLeave runs before the section broadcast arrives,
            // sectionId is still 0.
            WorkManager.getInstance(this).enqueue(curSectionServiceRequest);

            // Read before fetchLeaveHistory because in edit mode the load chain ends in
            // fetchLeaveForEdit, which builds its URL from leaveId.
            leaveId = myIntent.getStringExtra("leave_Id");

            // Starts the load chain; the pager is only built once this reply has been processed.
            fetchLeaveHistory();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Adds the pages in the order form, dates, summary; positions 0 and 1 are the cases handled in
     * onPageDeleted. Called last in both load paths, after the calendar ranges are written, and it
     * dismisses the spinner those loads showed.
     */
    public final void setupPager() {
        SessionPagerAdapter2 adapter = new SessionPagerAdapter2(getSupportFragmentManager());
        // In edit mode the form receives the loaded subject, reason, type id, leave id and other
        // text as arguments; a new leave starts with an empty form.
        if (isEditMode) {
            ApplyLeaveFragment fragment = new ApplyLeaveFragment();
            Bundle bundle = new Bundle();
            bundle.putString("subject", subject);
            bundle.putString("message", reason);
            bundle.putInt("leave_Type_Id", leaveTypeId);
            bundle.putString("leave_Id", leaveId);
            bundle.putString("otherType", otherType);
            fragment.setArguments(bundle);
            formFragment = fragment;
        } else {
            formFragment = new ApplyLeaveFragment();
        }
        formPage = formFragment;
        adapter.fragments.add(formFragment);

        datesFragment = new LeavePlanningFragment();
        datesPage = datesFragment;
        adapter.fragments.add(datesFragment);

        reviewFragment = new LeaveSummaryFragment();
        reviewPage = reviewFragment;
        adapter.fragments.add(reviewFragment);

        // The activity is registered as the stepper callback, so page events from the pager reach
        // this class.
        this.binding.stepperPager.setAdapter(adapter);
        this.binding.stepperPager.setStepperedViewPagerCallback(this);
        this.binding.stepperPager.setOkButtonText(AppUtils.getString(R.string.submit1));
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    /**
     * Advances from step 0 or 1 only when that step's isActive() returns true; other page numbers
     * are ignored. Leaving the form also hides the keyboard.
     */
    @Override
    public void onPageDeleted(int pageNo) {
        switch (pageNo) {
            case 0:
                if (formPage.isActive()) {
                    binding.stepperPager.moveToStep(pageNo + 1);
                    AppUtils2.hideKeyboard(ApplyLeaveActivity.this);
                }
                break;
            case 1:
                if (datesPage.isActive()) {
                    binding.stepperPager.moveToStep(pageNo + 1);
                    if (reviewPage.isActive()) {

                    }
                }
                break;
        }
    }

    @Override
    public void onLeaveSubmit(LeaveTypeModel pojo, String subject, String message, ArrayList<StudentSubmitLpFilePojo> imageUrlList, ArrayList<ApproversPojo> users) {
        reviewFragment.setSummary(pojo, subject, message, imageUrlList, users);
    }

    @Override
    public void onLeaveSubmitWithFlag(LeaveTypeModel pojo, String subject, String message, ArrayList<StudentSubmitLpFilePojo> imageUrlList, ArrayList<ApproversPojo> users, boolean otherLeaveSelected) {
        datesFragment.setLeaveData(pojo, subject, message, imageUrlList, users);

        FileUtility fileUtility = new FileUtility();
        // The task is given the apply_edit_leave_file_util action, which the receiver stores as
        // leaveFilePath, so the path may arrive after this method returns.
        fileUtility.new CompressFilesTask(imageUrlList, ApplyLeaveActivity.this, "apply_edit_leave_file_util").execute();

        String log = "Info Log: " + imageUrlList.size();
        this.subject = subject;
        this.reason = message;
        this.leaveTypeId = pojo.getLeaveTypeId();
        leaveTypeName = pojo.getLeaveType();
        // Kept so that submitLeave can send the type name in other when the other leave option was
        // chosen.
        hasOtherType = otherLeaveSelected;
    }

    @Override
    public void onPageRefresh() {
        submitLeave();
    }

    @Override
    public void onFlaggedObject(boolean isError, Object object, int flag) {
        try {
            if (!isError) {
                switch (flag) {
                    case 85:    // Leave history
                        loadLeaveDays((JSONArray) object);
                        break;

                    case 82: {   // Leave apply
                        JSONObject json = (JSONObject) object;
                        // A new leave counts as applied only when value is above 0; a missing
                        // value counts as 0 and shows the failure text, but the same result dialog
                        // follows either way.
                        int id = json.has("value") ? json.getInt("value") : 0;

                        String message;
                        if (id > 0) {
                            message = AppUtils.getString(R.string.leave_apply_success);
                        } else {
                            message = AppUtils.getString(R.string.leave_apply_failed);
                        }
                        showResultDialog(json, message);
                    }

                    break;

                    case 83: // Leave Details for Edit
                        loadLeaveForEdit((JSONObject) object);
                        break;

                    case 84: {   // Leave edit
                        JSONObject json = (JSONObject) object;
                        // Edit replies are judged by id instead of value, with the same above-zero
                        // rule.
                        int id = json.has("id") ? json.getInt("id") : 0;

                        String message;
                        if (id > 0) {
                            message = AppUtils.getString(R.string.leave_edit_success);
                        } else {
                            message = AppUtils.getString(R.string.leave_edit_failed);
                        }
                        showResultDialog(json, message);
                    }
                    break;

                    default:
                        break;
                }
            } else {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                MessageDialog messageDialog = new MessageDialog(ApplyLeaveActivity.this, null, null, true, null);
                String internalError = AppUtils.getString(R.string.internal_error);
                messageDialog.message = internalError;
                messageDialog.actionListener = new DualActionListener() {
                    @Override
                    public void onPrimaryAction() {
                        messageDialog.dismiss();
                    }

                    @Override
                    public void onSecondaryAction() {

                    }
                };
                messageDialog.show();
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Shows the outcome text; its primary action ends the screen with RESULT_OK and the reply
     * converted by buildLeaveHistory, for failure messages as well as success.
     */
    public final void showResultDialog(final JSONObject object, final String message) {
        MessageDialog messageDialog = new MessageDialog(ApplyLeaveActivity.this, null, null, true, null);
        messageDialog.message = message;
        messageDialog.actionListener = new DualActionListener() {
            @Override
            public void onPrimaryAction() {
                LeaveHistoryPojo leaveHistoryPojo = buildLeaveHistory(object);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                finishWithResult(leaveHistoryPojo, Activity.RESULT_OK);
            }

            @Override
            public void onSecondaryAction() {

            }
        };
        messageDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        new CalendarDatabase().resetSelections();

        // Clear every calendar selection except those marked 3 or 4
        CalendarDatabase calendarDatabase = new CalendarDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("selection", Integer.valueOf(0));
            values.put("selection_type", Integer.valueOf(0));
            // The update goes through the static CalendarDatabase.database after openDatabase;
            // releaseDatabase in finally runs even when the update throws.
            calendarDatabase.openDatabase();
            CalendarDatabase.database.update("CALENDAR", values, "selection<>3 AND selection<>4", null);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logException(e.getMessage(), e);
        } finally {
            calendarDatabase.releaseDatabase();
        }

        // Pairs with the registerReceiver call in setupViews.
        unregisterReceiver(leaveEventReceiver);
    }

    @Override
    public void onBackPressed() {
        finishWithResult(null, Activity.RESULT_CANCELED);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                // The toolbar up arrow takes the same cancel path as back.
                case android.R.id.home:
                    onBackPressed();
                    return true;

                default:
                    return super.onOptionsItemSelected(item);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils2.hideKeyboard(this);
    }

    /**
     * Builds the leave JSON from the stored fields, the attachment file and the calendar selection
     * ranges, then posts it. With no network it only shows an alert; with an expired token it asks
     * for a refresh and relies on the auth_token_updated broadcast to call it again.
     */
    public final void submitLeave() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                // The spinner stays up through a token refresh and is closed by the reply
                // handling.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }

                if (!WebAuthToken.Companion.isTokenExpired()) {
                    UserStore userStore = new UserStore();
                    AcademicPatternDao academicPatternDao = new AcademicPatternDao();

                    JSONObject object = new JSONObject();
                    // Every request starts as status P with app_Status APP; id carries leaveId,
                    // which is set when editing or when the intent supplied it.
                    object.put("id", leaveId);
                    object.put("student_Id", userStore.getSelectedUser().getUserRefId());
                    object.put("reason", reason);
                    object.put("subject", subject);
                    object.put("status", "P");
                    object.put("app_Status", "APP");

                    float count = 0;

                    if (leaveFilePath != null) {
                        // The name is the text after the last slash, or the whole path when there
                        // is none.
                        String fileName = leaveFilePath.substring(leaveFilePath.lastIndexOf("/") + 1);
                        object.put("leave_filename", fileName);
                        File file = new File(leaveFilePath);
                        InputStream inputStream = new FileInputStream(leaveFilePath);
                        // The buffer is sized to the whole file, so the loop usually finishes in
                        // one read; an empty file gives a zero-length buffer, read returns 0 and
                        // the encoded content is empty.
                        byte[] data = new byte[(int) file.length()];
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        int bytesRead;

                        while ((bytesRead = inputStream.read(data)) > 0) {
                            output.write(data, 0, bytesRead);
                        }

                        // Base64.DEFAULT inserts line breaks into the encoded text.
                        String base64String = Base64.encodeToString(output.toByteArray(), Base64.DEFAULT);
                        object.put("leave_FileString", base64String);
                    } else {
                        object.put("leave_filename", "");
                        object.put("leave_FileString", "");
                    }

                    object.put("campusId", userStore.getSelectedUser().getCampusId());
                    object.put("leaveType_id", String.valueOf(leaveTypeId));
                    object.put("sectionId", sectionId);
                    object.put("batchId", academicPatternDao.getCurrentBatchId());
                    object.put("semesterId", academicPatternDao.getCurrentPatternId());

                    // created_Date uses the /Date(milliseconds)/ form built from the current time.
                    String createdDate = "/Date(" + Objects.requireNonNull(DateUtils.getNowCalendar()).getTimeInMillis() + ")/";
                    object.put("created_Date", createdDate);

                    if (hasOtherType) {
                        object.put("other", leaveTypeName);
                    } else {
                        object.put("other", "");
                    }

                    // One leaveDetails entry is added per selection range from CalendarDatabase,
                    // and count totals the leave days across them.
                    JSONArray leaveDetails = new JSONArray();
                    CalendarDatabase calendarDatabase = new CalendarDatabase();
                    ArrayList<MonthCalendarModel> items = calendarDatabase.getSelectionRanges();

                    String dayType;

                    for (int i = 0; i < items.size(); i++) {
                        JSONObject object2 = new JSONObject();

                        MonthCalendarModel model1 = items.get(i);
                        String fromDate = model1.getRangeStartDate();
                        String toDate = model1.getRangeEndDate();

                        String formattedTo = DateUtils.convertDateFormat(toDate, "MM-dd-yyyy", "yyyy-MM-dd");

                        // The stored range end is moved back one day before sending, so leave_To
                        // is the day before the stored end, reformatted with formatDateNumeric.
                        Calendar calendar = DateUtils.parseDate(formattedTo);
                        calendar.add(Calendar.DAY_OF_MONTH, -1);
                        toDate = DateUtils.formatDateNumeric(calendar);
                        int calendarType = model1.getDateSelectionType();

                        // Worked example: if getDaysBetweenShort returns 2, days is 3; a full-day
                        // range (type 1) adds 3 to count with no_Days from formatNumber, while a
                        // Pre or Post range (type 2 or 3) adds 1.5 and sends 1.5. Any other type
                        // sends an empty leave_Day and 0.0 days and adds nothing.
                        float days = DateUtils.getDaysBetweenShort(fromDate, toDate) + 1;
                        String noOfDays = "0.0";
                        switch (calendarType) {
                            case 1:
                                dayType = "F";
                                count += days;
                                noOfDays = AppUtils.formatNumber(String.valueOf(days));
                                break;

                            case 2:
                                dayType = "Pre";
                                count += days / 2.0f;
                                noOfDays = String.valueOf(days / 2.0f);
                                break;

                            case 3:
                                dayType = "Post";
                                count += days / 2.0f;
                                noOfDays = String.valueOf(days / 2.0f);
                                break;


                            default:
                                dayType = "";
                                break;
                        }
                        object2.put("Leave_Id", leaveId);
                        object2.put("leave_From", fromDate);
                        object2.put("leave_To", toDate);
                        object2.put("leave_Day", dayType);
                        object2.put("no_Days", noOfDays);
                        leaveDetails.put(object2);
                    }
                    object.put("leaveDetails", leaveDetails);

                    String log = "Apply Leave Request: \n" + object.toString();

                    String url;
                    int method, key;
                    if (isEditMode) {
                        // Only edits send the summed no_days; following the example above, one
                        // full range and one half range give 4.5.
                        object.put("no_days", AppUtils.formatNumber(String.valueOf(count)));

                        // Edits use the per-leave URL, method 2 and flag 84; new leaves use
                        // leaveUrl, method 1 and flag 82, matching the cases in onFlaggedObject.
                        url = ApiUrls.LeaveApi.getEditLeaveUrl(leaveId);
                        method = 2;
                        key = 84;
                    } else {
                        key = 82;
                        method = 1;
                        url = ApiUrls.LeaveApi.leaveUrl;
                    }

                    ApiRequester requester = new ApiRequester(key, this);
                    requester.postJsonObjectLogged(method, url, object);

                } else {
                    // Requests a refresh instead of submitting; submitLeave runs again only when
                    // the auth_token_updated broadcast reports result true.
                    WebAuthToken.Companion.updateToken("");
                }
            } else {
                // When offline only this alert is shown and nothing is sent.
                MessageDialog alert = new MessageDialog(this, null, AppUtils.getString(R.string.internet_alert), true, null);
                alert.actionListener = new DualActionListener() {
                    @Override
                    public void onPrimaryAction() {
                        alert.dismiss();
                    }

                    @Override
                    public void onSecondaryAction() {

                    }
                };
                alert.show();
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Handles the three actions registered in setupViews: the section id sets sectionId, the
     * attachment path is read from the section_id extra of the file action, and a successful token
     * update retries submitLeave.
     */
    public BroadcastReceiver leaveEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("apply_edit_leave_section".equals(intent.getAction())) {
                sectionId = intent.getIntExtra("section_id", 0);
            }
            if ("apply_edit_leave_file_util".equals(intent.getAction())) {
                leaveFilePath = intent.getStringExtra("section_id");
            }
            if ("auth_token_updated".equals(intent.getAction())) {
                boolean result = intent.getBooleanExtra("result", false);
                if (result) {
                    submitLeave();
                }
            }
        }
    };

    /**
     * Requests the student's leaves between the current academic pattern's start and end dates
     * under flag 85, whose reply is handled by loadLeaveDays. Without a network nothing is sent
     * and the pager is not built.
     */
    public void fetchLeaveHistory() {
        if (AppUtils.isNetworkAvailable()) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            int method = 0;
            UserStore studentDao = new UserStore();
            String studentId = studentDao.getSelectedUser().getUserRefId();
            String campusid = studentDao.getSelectedUser().getCampusId();
            AcademicPatternDao ddb = new AcademicPatternDao();
            String startDate = ddb.getCurrentPatternStartDate();
            String endDate = ddb.getCurrentPatternEndDate();

            String url = ApiUrls.LeaveApi.getAllLeaveDetailsUrl(studentId, startDate, endDate, campusid);

            ApiRequester requester = new ApiRequester(85, this);
            requester.getJsonArray(method, url);
        }
    }

    /**
     * Edit-mode follow-up under flag 83 that fetches the leave identified by leaveId for the
     * selected campus.
     */
    public void fetchLeaveForEdit() {
        if (AppUtils.isNetworkAvailable()) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            int method = 0;
            UserStore studentDao = new UserStore();
            String campusid = studentDao.getSelectedUser().getCampusId();
            String url = ApiUrls.LeaveApi.getDetailsByIdUrl(leaveId, campusid);

            ApiRequester requester = new ApiRequester(83, this);
            requester.getJsonObject(method, url);
        }
    }

    /**
     * Copies the edited leave into the form fields, marks each of its ranges in CalendarDatabase
     * with mark 1 and the parsed day type, then builds the pager so the form arguments carry those
     * fields.
     */
    public final void loadLeaveForEdit(JSONObject object) throws JSONException {
        String log = "Apply Leave History Fragment Edit = " + object.toString();

        subject = object.getString("subject");
        reason = object.getString("reason");
        leaveTypeId = object.getInt("leaveType_id");
        leaveId = object.getString("id");
        // otherType stays null when other is missing or empty.
        if (object.has("other") && !TextUtils.isEmpty(object.getString("other"))) {
            otherType = object.getString("other");
        }

        JSONArray leaveArray = object.getJSONArray("leaveDetails");

        for (int i = 0; i < leaveArray.length(); i++) {
            JSONObject entry = leaveArray.getJSONObject(i);

            String fromDate = entry.getString("leave_From");
            // Server timestamps are reduced to MM-dd-yyyy, the same format submitLeave expects
            // when it parses range ends.
            fromDate = DateUtils.convertDateFormat(fromDate, "yyyy-MM-dd'T'HH:mm:ss", "MM-dd-yyyy");
            String toDate = entry.getString("leave_To");
            toDate = DateUtils.convertDateFormat(toDate, "yyyy-MM-dd'T'HH:mm:ss", "MM-dd-yyyy");
            String dayType = entry.getString("leave_Day");
            int selectionType = parseDayType(dayType);

            CalendarDatabase calendarDatabase = new CalendarDatabase();
            calendarDatabase.updateSelectionRange(fromDate, toDate, null, 1, selectionType);
        }

        setupPager();
    }

    /**
     * Marks every existing leave range with mark 2 and its leave type name, then continues the
     * chain with fetchLeaveForEdit in edit mode or setupPager otherwise; an empty array goes
     * straight to that step.
     */
    public final void loadLeaveDays(JSONArray array) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.getJSONObject(i);

            String fromDate = entry.getString("leave_From");
            fromDate = DateUtils.convertDateFormat(fromDate, "yyyy-MM-dd'T'HH:mm:ss", "MM-dd-yyyy");
            String toDate = entry.getString("leave_To");
            toDate = DateUtils.convertDateFormat(toDate, "yyyy-MM-dd'T'HH:mm:ss", "MM-dd-yyyy");
            String dayType = entry.getString("leave_Day");
            int selectionType = parseDayType(dayType);
            // dayType is reused: after its code has been parsed it holds the leaveType label
            // passed to updateSelectionRange.
            dayType = entry.getString("leaveType");

            CalendarDatabase calendarDatabase = new CalendarDatabase();
            calendarDatabase.updateSelectionRange(fromDate, toDate, dayType, 2, selectionType);
        }

        if (isEditMode) {
            fetchLeaveForEdit();
        } else {
            setupPager();
        }
    }

    /**
     * Maps day-type text case-insensitively: F to 1, Pre to 2, Post to 3 and anything else to 0;
     * these are the codes submitLeave turns back into F, Pre and Post. A null text throws.
     */
    public final int parseDayType(String dayTypeText) {
        switch (dayTypeText.toLowerCase()) {
            case "f":
                return 1;
            case "pre":
                return 2;
            case "post":
                return 3;

            default:
                return 0;
        }
    }

    /**
     * Turns the server reply into the history row returned to the caller; without an id the row
     * stays empty, and a missing field stops filling at that point, with the exception logged.
     */
    public final LeaveHistoryPojo buildLeaveHistory(JSONObject object) {
        LeaveHistoryPojo pojo = new LeaveHistoryPojo();

        try {
            if (object.has("id")) {
                pojo.setLeaveId(object.getString("id"));
                pojo.setLeaveType(leaveTypeName);
                pojo.setSubject(object.getString("subject"));

                String status = object.getString("status");

                pojo.setLeaveStatus(status);


                String fileName = object.getString("leave_filename");
                fileName = AppUtils2.defaultIfEmpty(fileName);
                pojo.setLeave_filename(fileName);

                // isPoke gives true only for yes, y or true in any case; NA after defaultIfEmpty
                // or any other text gives false.
                String isPoke = object.getString("isPoke");
                if (AppUtils2.defaultIfEmpty(isPoke).equals("NA")) {
                    pojo.setPoked(false);
                } else {
                    if (isPoke.toLowerCase().equals("yes") || isPoke.toLowerCase().equals("y") || isPoke.toLowerCase().equals("true")) {
                        pojo.setPoked(true);
                    } else {
                        pojo.setPoked(false);
                    }
                }

                // Status P shows both poke and edit, A hides both, R keeps edit and hides poke;
                // other codes leave the visibilities unset.
                switch (status) {
                    case "P":
                        pojo.setSetPokeVisibility(View.VISIBLE);
                        pojo.setSetEditVisibility(View.VISIBLE);
                        break;

                    case "A":
                        pojo.setSetPokeVisibility(View.INVISIBLE);
                        pojo.setSetEditVisibility(View.INVISIBLE);
                        break;

                    case "R":
                        pojo.setSetPokeVisibility(View.INVISIBLE);
                        pojo.setSetEditVisibility(View.VISIBLE);
                        break;
                }
                String noOfDays = object.getString("no_days");
                noOfDays = AppUtils.formatNumber(noOfDays);

                pojo.setNoOfDays(noOfDays);
                pojo.setMessage(object.getString("reason"));

                String createdDate = object.getString("created_Date");
                // The same created_Date timestamp is split into a date in dd MMM yyyy form and a
                // time in h:mma form.
                String modifiedDate = DateUtils.convertDateFormat(createdDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
                pojo.setDate(modifiedDate);
                String modifiedTime = DateUtils.convertDateFormat(createdDate, "yyyy-MM-dd'T'HH:mm:ss", "h:mma");
                pojo.setTime(modifiedTime);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }

        return pojo;
    }

    /**
     * Returns the row position from the launching intent, 0 if absent, with the leave row, which
     * is null on cancel. super.onBackPressed is called directly because this class's onBackPressed
     * calls back into this method.
     */
    public final void finishWithResult(LeaveHistoryPojo pojo, int resultCode) {
        Intent result = new Intent();
        result.putExtra("position", this.getIntent().getIntExtra("position", 0));
        result.putExtra("leave_history", pojo);
        setResult(resultCode, result);
        super.onBackPressed();
    }
}
