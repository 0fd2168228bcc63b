package in.privevex.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiRequester;
import app.api.ApiUrls;
import app.api.WebAuthToken;
import app.common.AppPaths;
import app.common.AppUtils2;
import app.common.DateUtils;
import app.common.ImageUtils;
import app.common.IpAddressUtility;
import app.database.AcademicPatternDao;
import app.database.UserStore;
import app.adapters.DateTabAdapter;
import app.adapters.LearningParameterAdapter;
import app.feedback.DateRangePickerDialog;
import app.feedback.LpsFilterDialog;
import app.feedback.LpsMarksSheet;
import app.feedback.MessageDialog;
import app.feedback.SortSheet;
import app.feedback.StudentGroupLpDialog;
import app.filter.callbacks.BundleMapListener;
import app.filter.callbacks.DualActionListener;
import app.filter.callbacks.ObjectFlagListener;
import app.filter.callbacks.StringListener;
import app.filter.callbacks.StudentParameterListener;
import app.ui.actions.BaseAppActivity;
import app.ui.actions.FileSizeLimitListener;
import app.ui.actions.ViewStudentLPsDateRangeListener;
import app.databinding.BaseFormBinding;
import app.databinding.IncludedLayoutsBinding;

import com.google.android.material.snackbar.Snackbar;

import in.privevex.ClassRoomAppController;
import in.privevex.models.AsyncParameters;
import in.privevex.models.DatePojo;
import in.privevex.models.LPsFilterListPojo;
import in.privevex.models.StudentLearningParameterViewPojo;
import in.privevex.student.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists a student's learning parameters for a date range, with filter, sort, detail and
 * late-submission request flows. Search text arrives in onString, server replies in
 * onFlaggedObject and applied filters in onBundleMap.
 */
public class ViewStudentLPsActivity
        extends BaseAppActivity
        implements StringListener,
        ObjectFlagListener,
        StudentParameterListener,
        BundleMapListener {

    // Student reference id of student
    public int studentRefId;

    // List used for holding learning parameters for student
    public ArrayList<StudentLearningParameterViewPojo> lpList;


    // File size value passed to the detail screen
    public static long maxFileSize;


    /**
     * Set in initViews. Every view access goes through it.
     */
    public IncludedLayoutsBinding binding;

    // selected position in the list
    public int selectedPosition;

    // Remote config instance
    public static com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig;

    /**
     * Recreated on each non-empty load. onIntRange scrolls with it.
     */
    public RecyclerView.LayoutManager layoutManager;

    public ArrayList<DatePojo> dates;

    public DateTabAdapter dateAdapter;

    // reference to selected date
    public String rangeStart;

    // saved reference to selected date
    public String rangeStartSaved;

    public String rangeEnd;

    public String rangeEndSaved;

    public Context context;

    /**
     * Null until the first non-empty load. onString and the sort click check it first.
     */
    public LearningParameterAdapter lpAdapter;

    // Progress dialog for showing data loading
    public Dialog progressDialog;

    public String rangeLabel;

    public String weekLabel;

    public ArrayList<String> dateStrings;

    // Initial options for sorting
    public int sortOption = 0;

    // Sort sheet reference
    public SortSheet sortDialog;

    // SDK version value
    public int sdkVersion = android.os.Build.VERSION.SDK_INT;

    /**
     * Rebuilt on every load. A HashSet drops duplicates and keeps no order.
     */
    public Set<String> subjectFilterSet;

    public Set<String> facultyFilterSet;

    public Set<String> statusFilterSet;

    /**
     * Set to null on each load, so the next open builds a fresh dialog.
     */
    public LpsFilterDialog filterDialog;

    // Filter state bundle
    public Bundle filterState = null;

    /**
     * Set only once the request sheet has been opened. setRequestLoading, the pickers, attachment
     * results and the receiver's file action all write to it.
     */
    public BaseFormBinding bottomSheetBinding;

    public StudentLearningParameterViewPojo selectedPojo;

    // request dialog for CPM
    public Dialog requestDialog = null;

    // File uri for taking images from camera
    public Uri fileUri;

    // file name holder for request attachment after processing
    public String fileNameHolder = "";

    // selected date holder for CPM
    public String proposedDate;

    // selected time place holder for CPM
    public String proposedTime;

    // JSON object for holding data to be sent for CPM
    public JSONObject requestJson = new JSONObject();

    // to check if activity was loaded normally or from filter range call
    public int initState = 0;

    /**
     * Method for requesting learning parameters of the selected range
     */
    public final void fetchLearningParameters() {

        // Checking progressbar status. If not showing then showing it
        if (!binding.includedFour.refreshLayout.isRefreshing()) {

            // Guards against showing the same dialog twice.
            if (!progressDialog.isShowing())

                progressDialog.show();
        }

        // Checking internet access
        if (app.util.AppUtils.isNetworkAvailable()) {

            // Checking if token has to be requested first
            if (WebAuthToken.Companion.isTokenExpired())

                WebAuthToken.Companion.refreshToken("GET_STUDENT_LEARNING_PARAMETER_TOKEN");

            else {

                // Initialising api requester to perform online web service
                ApiRequester apiRequester = new ApiRequester(31, this);

                // Executing the api
                apiRequester.getJsonObject(0,
                        ApiUrls.MobileApi.viewStudentLearningParameterUrl(
                                String.valueOf(studentRefId),
                                rangeStart,
                                rangeEnd)
                                .replaceAll(" ", "%20"));
            }

        } else {

            // Calling alert view method for setting alert message
            setAlertView(View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    null);

            // dismissing progress dialog if showing on
            if (progressDialog.isShowing()) {

                progressDialog.dismiss();
            }
        }
    }

    /**
     * Method for showing filter dialog
     */
    public final void showFilterDialog() {

        try {

            // After a filter has been applied, onBundleMap stores the dialog's state. A new dialog
            // is then built from that bundle so earlier selections reappear. Both fields go back
            // to null on each non-empty load.
            if (filterDialog != null && filterState != null) {

                if (filterState == null)

                    return;

                // This is the same Bundle object as filterState, so the flag below is written into
                // the saved state too and stays false on every later reopen.
                Bundle bundle = filterState;

                LpsFilterDialog filterDialogReal = new LpsFilterDialog();

                bundle.putBoolean("IS_FIRST", false);

                filterDialogReal.setArguments(bundle);

                filterDialog = filterDialogReal;

                filterDialog.setFilterCallback(this);

            } else {

                // First open after a load: one unselected entry per distinct subject, faculty and
                // status collected in processLearningParameters, in each HashSet's iteration
                // order.
                List<LPsFilterListPojo> subjectList = new ArrayList<>();

                for (String subject : subjectFilterSet) {

                    LPsFilterListPojo pojo = new LPsFilterListPojo();

                    pojo.setFilterChildValues(subject);

                    pojo.setSelected(false);

                    subjectList.add(pojo);
                }

                List<LPsFilterListPojo> facultyList = new ArrayList<>();

                for (String faculty : facultyFilterSet) {

                    LPsFilterListPojo pojo = new LPsFilterListPojo();

                    pojo.setFilterChildValues(faculty);

                    pojo.setSelected(false);

                    facultyList.add(pojo);
                }

                List<LPsFilterListPojo> statusList = new ArrayList<>();

                for (String status : statusFilterSet) {

                    LPsFilterListPojo pojo = new LPsFilterListPojo();

                    pojo.setFilterChildValues(status);

                    statusList.add(pojo);
                }

                // newInstance takes subjects, then statuses, then faculties.
                filterDialog = LpsFilterDialog.newInstance(subjectList, statusList, facultyList);

                filterDialog.setFilterCallback(this);
            }

            // showing bottom sheet
            filterDialog.show(getSupportFragmentManager(), "Filter");

        } catch (Exception exception) {

            app.util.ErrorLogger.log(exception,
                    exception);
        }
    }

    /**
     * Method for showing sort dialog
     */
    public final void showSortDialog() {

        try {

            // Initialising sort sheet
            SortSheet sheet = new SortSheet();

            // Initialising bundle for containing data
            Bundle bundle = new Bundle();

            // Adding view id of check box of selected sort option
            bundle.putInt("VIEW_ID", sortOption);


            // setting data to SortSheet
            sheet.setArguments(bundle);

            // setting reference for dialog fragment
            sortDialog = sheet;

            // The sheet reports the chosen option to onIntRange. There viewIndex becomes
            // sortOption, which is sent as VIEW_ID on the next open, so the sheet reopens on the
            // last choice.
            sortDialog.setCallback(this);

            // showing bottom sheet
            sortDialog.show(getSupportFragmentManager(), "Sort");

        } catch (Exception exception) {

            app.util.ErrorLogger.log(exception,
                    exception);
        }

    }

    /**
     * override method for providing callback for CPM request
     *
     * @param pojo     is the pojo for which request is sent
     * @param position value of selected position
     */
    @Override
    public void onParameterSelected(
            StudentLearningParameterViewPojo pojo,
            int position) {

        try {

            // Kept for onFlaggedObject, which updates this item at this adapter position once the
            // server answers request 146.
            selectedPojo = pojo;

            selectedPosition = position;

            AlertDialog.Builder bs = new AlertDialog.Builder(context);

            bottomSheetBinding = (BaseFormBinding) androidx.databinding.DataBindingUtil.inflate(
                    getLayoutInflater(),
                    R.layout.bottom_sheet_request_late_lp_submission,
                    null,
                    false);

            bottomSheetBinding.textSubtitle.setCompoundDrawablesWithIntrinsicBounds(
                    androidx.core.content.ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_date_range_allocation),
                    null,
                    null,
                    null);

            bottomSheetBinding.textMessage.setCompoundDrawablesWithIntrinsicBounds(
                    androidx.core.content.ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_time_table),
                    null,
                    null,
                    null);

            bs.setView(bottomSheetBinding.getRoot());

            bs.setCancelable(false);

            // show() returns the dialog it builds. It is kept in requestDialog so the success path
            // in onFlaggedObject can close it. Because the dialog is not cancelable, only its own
            // buttons close it.
            AlertDialog alertDialog = bs.show();

            requestDialog = alertDialog;

            bottomSheetBinding.textSubtitle.setOnClickListener(
                    v -> showDatePicker());

            bottomSheetBinding.textMessage.setOnClickListener(
                    v -> showTimePicker());

            bottomSheetBinding.textLabel.setCompoundDrawablesWithIntrinsicBounds(
                    androidx.core.content.ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_attach_black_file),
                    null,
                    null,
                    null);

            bottomSheetBinding.textLabel.setOnClickListener(
                    v -> showAttachmentChooser());

            bottomSheetBinding.buttonSubmit.setOnClickListener(
                    v -> alertDialog.dismiss());

            // This listener validates and sends, in this order: date picked, time picked, proposal
            // after now, proposal before the deadline unless the item is already expired,
            // non-empty description.
            bottomSheetBinding.buttonCancel.setOnClickListener(
                    v -> {

                        try {

                            // Getting value selected for date of request proposal for CPM
                            proposedDate = bottomSheetBinding.textSubtitle.getText().toString();

                            // Getting value selected for time of proposal for CPM
                            proposedTime = bottomSheetBinding.textMessage.getText().toString();

                            // checking date is selected or not
                            if (proposedDate.equals(
                                    app.util.AppUtils.getString(R.string.date))) {

                                // A date counts as unpicked while the field still shows the
                                // R.string.date placeholder text. The time check below works the
                                // same way with R.string.time.
                                bottomSheetBinding.textSubtitle.setError(
                                        app.util.AppUtils.getString(R.string.selectDay));

                                // showing Toast to select date
                                app.util.AppUtils.showToast(
                                        getBaseContext(),
                                        app.util.AppUtils.getString(R.string.selectDay));

                            } else {

                                // checking time is selected or not
                                if (proposedTime.equals(
                                        app.util.AppUtils.getString(R.string.time))) {

                                    bottomSheetBinding.textMessage.setError(
                                            app.util.AppUtils.getString(R.string.select_time));


                                    // showing Toast to select time
                                    app.util.AppUtils.showToast(
                                            getBaseContext(),
                                            app.util.AppUtils.getString(R.string.select_time));

                                } else {

                                    boolean validPropose;

                                    // Setting proposed date and time to validate
                                    String selectedDate = DateUtils.convertFormat(
                                            proposedDate,
                                            "dd MMM yyyy",
                                            "MM-dd-yyyy")
                                            + " "
                                            + DateUtils.convertFormat(
                                            proposedTime,
                                            "h:mma",
                                            "HH:mm:ss.SSS");


                                    // Getting current date and time
                                    StringBuilder builder = new StringBuilder();

                                    // The current moment is built in the same "MM-dd-yyyy
                                    // HH:mm:ss.SSS" shape as selectedDate, so compareDateTimes
                                    // compares like with like. A picked "2:30PM" becomes
                                    // "14:30:00.000".
                                    builder.append(
                                            DateUtils.getCurrentDate("MM-dd-yyyy"));

                                    builder.append(" ");

                                    // formatting current time
                                    String currentTime;

                                    try {

                                        Calendar now = DateUtils.getCurrentCalendar();

                                        currentTime = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US)
                                                .format(new Date(now.getTimeInMillis()));

                                    } catch (Exception timeException) {

                                        timeException.printStackTrace();
                                        app.util.AppUtils.logError(timeException.getMessage(), timeException);
                                        currentTime = null;
                                    }

                                    builder.append(currentTime);

                                    // storing formatted date and time for current date and time
                                    String currentDateTime = builder.toString();

                                    // checking if selected date is not after the current date and time
                                    if (DateUtils.compareDateTimes(currentDateTime, selectedDate) <= 0) {

                                        // resetting date and time to default
                                        validPropose = false;

                                        // Both fields go back to their placeholders, so the two
                                        // checks above block another attempt until a new date and
                                        // time are picked.
                                        bottomSheetBinding.textSubtitle.setText(app.util.AppUtils.getString(R.string.date));

                                        bottomSheetBinding.textMessage.setText(app.util.AppUtils.getString(R.string.time));

                                        // showing Toast for invalid date and time
                                        app.util.AppUtils.showToast(
                                                getBaseContext(),
                                                app.util.AppUtils.getString(R.string.proposed_current_date_time_error));

                                    } else if (pojo.getExpire() || (
                                            DateUtils.compareDateTimes(
                                                    DateUtils.convertFormat(
                                                            pojo.getDeadlineDate(),
                                                            "dd MMM yyyy",
                                                            "MM-dd-yyyy")
                                                            + " "
                                                            + DateUtils.convertFormat(
                                                            pojo.getDeadlineTime(),
                                                            "h:mma",
                                                            "HH:mm:ss.SSS"),
                                                    selectedDate)
                                                    > 0)) {

                                        // selected date is valid
                                        validPropose = true;
                                    } else {

                                        // resetting date and time to default
                                        validPropose = false;

                                        // Reached when the item is not expired and
                                        // compareDateTimes did not put the deadline after the
                                        // proposal. The deadline is rebuilt in the same shape from
                                        // the item's "dd MMM yyyy" date and "h:mma" time.
                                        bottomSheetBinding.textSubtitle.setText(app.util.AppUtils.getString(R.string.date));

                                        bottomSheetBinding.textMessage.setText(app.util.AppUtils.getString(R.string.time));

                                        // showing Toast for invalid date and time
                                        app.util.AppUtils.showToast(
                                                getBaseContext(),
                                                app.util.AppUtils.getString(R.string.proposed_submission_date_time_error));

                                    }

                                    // Checking if selected date and time is proper or not
                                    if (validPropose) {

                                        // saving text entered by user
                                        String description = bottomSheetBinding.inputText.getText().toString();

                                        // checking if any description is entered or not
                                        if (!description.isEmpty()) {

                                            // setting flag to indicate if file is attached or not
                                            boolean fileAdded;

                                            // name of attachment sent with the request
                                            String attachmentName;

                                            // Storing selected file name
                                            String fileName = bottomSheetBinding.textLabel.getText().toString();

                                            // A file counts as attached only when the label no
                                            // longer shows the select_file placeholder and
                                            // fileNameHolder is non-empty.
                                            if (!(fileName.equals(app.util.AppUtils.getString(R.string.select_file))) && !fileNameHolder.isEmpty()) {

                                                // adding flag for file attached
                                                fileAdded = true;

                                                // The suffix goes before the last dot:
                                                // "notes.v2.pdf" becomes "notes.v2" +
                                                // ATTACHMENT_SUFFIX + ".pdf". A label without a dot
                                                // makes substring throw, and the catch below ends
                                                // the handler without sending.
                                                attachmentName = fileName.substring(0, fileName.lastIndexOf(".")) +
                                                        AppPaths.ATTACHMENT_SUFFIX +
                                                        fileName.substring(fileName.lastIndexOf("."));

                                            } else {

                                                fileAdded = false;

                                                attachmentName = "";
                                            }

                                            // reformatting proposed date
                                            proposedDate = DateUtils.convertFormat(
                                                    proposedDate,
                                                    "dd MMM yyyy",
                                                    "yyyy-MM-dd'T'HH:mm:ss.SSS");

                                            // reformatting proposed time
                                            proposedTime = DateUtils.convertFormat(
                                                    proposedTime,
                                                    "h:mma",
                                                    "HH:mm:ss.SSS");

                                            // Building JSON Object
                                            JSONObject requestObject = new JSONObject();

                                            // The keys are sent exactly as spelled, including
                                            // "attachement", "proposeTime", "lPallow" and
                                            // "groupname". Renaming one changes the payload.
                                            requestObject.put(
                                                    "id", 0);

                                            requestObject.put(
                                                    "lpId", pojo.getLearningParameterId());

                                            // Spaces are removed after upper-casing, so a type
                                            // name such as "Case Study" would go out as
                                            // "CASESTUDY".
                                            requestObject.put(
                                                    "lpType", AppUtils2.getLpTypeName(pojo.getLpType()).toUpperCase().replaceAll(" ", ""));


                                            requestObject.put(
                                                    "description", description);

                                            // This is the same stored user id that initViews
                                            // parses into studentRefId, sent here without parsing.
                                            requestObject.put(
                                                    "studentId", new UserStore().getSelectedUser().getUserRefId());

                                            requestObject.put(
                                                    "attachement", attachmentName);

                                            requestObject.put(
                                                    "createdDate", "");

                                            requestObject.put(
                                                    "isRead", "");

                                            requestObject.put(
                                                    "flag", "");

                                            requestObject.put(
                                                    "ipAddress", IpAddressUtility.Companion.getIpAddress());

                                            requestObject.put(
                                                    "isAllowed", "P");

                                            requestObject.put(
                                                    "groupname", pojo.getGroupId());

                                            // The group type text comes from string resources, so
                                            // a translated resource changes what is sent.
                                            requestObject.put(
                                                    "groupType", (Object) (pojo.getGroup() ? app.util.AppUtils.getString(R.string.group) : app.util.AppUtils.getString(R.string.individual)));

                                            requestObject.put(
                                                    "feedback", "");

                                            requestObject.put(
                                                    "lPallow", 0);

                                            requestObject.put(
                                                    "lPdenied", 0);

                                            // proposedDate was converted just above from "dd MMM
                                            // yyyy" to "yyyy-MM-dd'T'HH:mm:ss.SSS", and
                                            // proposedTime from "h:mma" to "HH:mm:ss.SSS".
                                            // onFlaggedObject copies the date back onto the
                                            // item, and the time as hh:mma, which its row reads.
                                            requestObject.put(
                                                    "proposedDate", proposedDate);

                                            requestObject.put(
                                                    "proposeTime", proposedTime);

                                            String LEARNING_PARAMETER_REQUEST_SENT = "Request Object: " + requestObject;

                                            // updating pojo with time values
                                            selectedPojo.setProposedDate(
                                                    DateUtils.convertFormat(
                                                            proposedDate,
                                                            "yyyy-MM-dd'T'HH:mm:ss.SSS",
                                                            "yyyy-MM-dd'T'HH:mm:ss"));

                                            selectedPojo.setProposeTime(
                                                    DateUtils.convertFormat(
                                                            proposedTime,
                                                            "HH:mm:ss.SSS",
                                                            "yyyy-MM-dd'T'HH:mm:ss"));

                                            selectedPojo.setStudentName(new UserStore().getSelectedUser().getFullName());

                                            // "P" matches the isAllowed value sent in the request.
                                            selectedPojo.setLateSubmissionApprovalStatus("P");

                                            // keeping built request for sending after token refresh or attachment upload
                                            requestJson = requestObject;

                                            // request is sent at once only when no file is attached
                                            if (!fileAdded) {

                                                // showing progress state
                                                setRequestLoading(
                                                        true,
                                                        app.util.AppUtils.getString(R.string.please_wait_loading));

                                                // adding request to web
                                                sendLateSubmissionRequest(requestObject);
                                            } else {

                                                setRequestLoading(
                                                        true,
                                                        app.util.AppUtils.getString(R.string.uploading));

                                                // the file goes up under attachmentName; the receiver sends requestJson once it is up
                                                app.common.AppUtils.uploadFileOnAWS(context, attachmentName, fileNameHolder,
                                                        "Attachment is uploading...", "send_late_submission_request_file", 146);
                                            }

                                        } else {

                                            // setting error for description blank
                                            bottomSheetBinding.inputText.setError(
                                                    app.util.AppUtils.getString(R.string.description_mandatory));

                                        }
                                    }
                                }
                            }

                        } catch (Exception exception) {

                            app.util.ErrorLogger.log(exception,
                                    exception);
                        }
                    });

        } catch (Exception exception) {

            app.util.ErrorLogger.log(exception,
                    exception);
        }
    }

    // Method for switching the request sheet between loading and input state
    // IsSuccess - true shows loading text and disables inputs
    public final void setRequestLoading(final boolean IsSuccess,
                   final String maxValue) {

        // true fades the input block (layoutTop) out and the loading block (layoutBottom) in;
        // false reverses it. Visibility changes wait for onAnimationEnd, so neither block vanishes
        // mid-fade.
        if (IsSuccess) {

            // Callers pass null or "" when leaving the loading state. Either leaves the title
            // empty.
            bottomSheetBinding.textTitle.setText(maxValue);

            bottomSheetBinding.layoutTop.animate().alpha(0.0f)
                    .setListener(
                            new AnimatorListenerAdapter() {

                                @Override
                                public void onAnimationEnd(Animator animation) {

                                    super.onAnimationEnd(animation);

                                    bottomSheetBinding.layoutBottom.setVisibility(View.VISIBLE);
                                }
                            });

            bottomSheetBinding.layoutBottom.animate().alpha(1.0f)
                    .setListener(
                            new AnimatorListenerAdapter() {

                                @Override
                                public void onAnimationEnd(Animator animation) {

                                    super.onAnimationEnd(animation);

                                    bottomSheetBinding.layoutTop.setVisibility(View.GONE);
                                    // Alpha stays at 0, so the next fade-in starts from hidden.
                                    bottomSheetBinding.layoutTop.setAlpha(0.0f);
                                }
                            });

        } else {

            bottomSheetBinding.textTitle.setText(maxValue);

            bottomSheetBinding.layoutTop.animate().alpha(1.0f)
                    .setListener(
                            new AnimatorListenerAdapter() {

                                @Override
                                public void onAnimationEnd(Animator animation) {

                                    super.onAnimationEnd(animation);

                                    bottomSheetBinding.layoutBottom.setVisibility(View.GONE);
                                }
                            });

            bottomSheetBinding.layoutBottom.animate().alpha(0.0f)
                    .setListener(
                            new AnimatorListenerAdapter() {

                                @Override
                                public void onAnimationEnd(Animator animation) {

                                    super.onAnimationEnd(animation);

                                    bottomSheetBinding.layoutTop.setVisibility(View.VISIBLE);
                                    // Full opacity is set together with VISIBLE, mirroring the 0
                                    // set when hiding.
                                    bottomSheetBinding.layoutTop.setAlpha(1.0f);
                                }
                            });
        }

        // All inputs and both buttons are disabled while loading, so the date, time, text and file
        // can't change while a request is outstanding.
        bottomSheetBinding.inputText.setEnabled(!IsSuccess);

        bottomSheetBinding.textSubtitle.setEnabled(!IsSuccess);

        bottomSheetBinding.textMessage.setEnabled(!IsSuccess);

        bottomSheetBinding.textLabel.setEnabled(!IsSuccess);

        bottomSheetBinding.buttonCancel.setEnabled(!IsSuccess);

        bottomSheetBinding.buttonSubmit.setEnabled(!IsSuccess);
    }

    /**
     * Override method for providing callback of selected sort option
     *
     * @param value     selected sort option
     * @param viewIndex view id of selected sort option
     */
    @Override
    public void onIntRange(
            int value,
            int viewIndex) {

        // assigning value of select sorting
        sortOption = viewIndex;

        // Only values 1 to 8 reorder the list. Any other value leaves the order and scroll
        // position as they were, but the sheet is still dismissed.
        boolean doNext;

        // Getting list from adapter
        ArrayList<StudentLearningParameterViewPojo> customList = lpAdapter.filteredParameters;

        // sorting list based on users choice
        switch (value) {

            case (1):

                doNext = true;

                // Collections.sort reorders the adapter's filteredParameters in place.
                Collections.sort(
                        customList,
                        StudentLearningParameterViewPojo.SORT_BY_ALLOCATION_LATEST_FIRST);

                break;

            case (2):

                doNext = true;

                Collections.sort(
                        customList,
                        StudentLearningParameterViewPojo.SORT_BY_ALLOCATION_LATEST_LAST);

                break;

            case (3):

                doNext = true;

                // Submission-latest-first returns a new list instead of sorting in place, so the
                // assignment to filteredParameters below is what puts it on screen.
                customList = StudentLearningParameterViewPojo.sortBySubmissionLatestFirst(customList);

                break;

            case (4):

                doNext = true;

                Collections.sort(
                        customList,
                        StudentLearningParameterViewPojo.SORT_BY_SUBMISSION_LATEST_LAST);

                break;

            case (5):

                doNext = true;

                Collections.sort(
                        customList,
                        StudentLearningParameterViewPojo.SORT_BY_SUBJECTS_A_TO_Z);

                break;

            case (6):

                doNext = true;

                Collections.sort(
                        customList,
                        StudentLearningParameterViewPojo.SORT_BY_SUBJECTS_Z_TO_A);

                break;

            case (7):

                doNext = true;

                Collections.sort(
                        customList,
                        StudentLearningParameterViewPojo.SORT_BY_LPS_TYPE_A_TO_Z);

                break;

            case (8):

                doNext = true;

                Collections.sort(
                        customList,
                        StudentLearningParameterViewPojo.SORT_BY_LPS_TYPE_Z_TO_A);

                break;

            default:

                doNext = false;
        }

        if (doNext) {

            lpAdapter.filteredParameters = customList;

            // notifying that data has changed to update ui
            lpAdapter.notifyDataSetChanged();

            // scrolling to top
            layoutManager.scrollToPosition(0);
        }

        // dismissing sort sheet
        sortDialog.dismiss();
    }

    /**
     * Override method for receiving click events of menu items
     *
     * @param item Selected menu item
     * @return flag indicating if click event is processed or not
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // grabbing id of user selected menu item
        int i = item.getItemId();

        if (i == android.R.id.home) {

            closeActivity();

            // Fading animation for exit
            ClassRoomAppController.applyBackwardTransition(this);

            return true;
        } else if (i == R.id.menu_customize_range) {

            // showing range picker for selecting custom range
            DateRangePickerDialog rangePickerDialog = new DateRangePickerDialog();

            // Both the initial selection and the allowed bounds are the session dates, which
            // AcademicPatternDao must return as "yyyy-MM-dd".
            try {

                // getting session dates for setting default date selection range
                String sessionEndDate = new AcademicPatternDao().getCurrentPatternEndDate();

                String sessionStartDate = new AcademicPatternDao().getCurrentPatternStartDate();

                rangePickerDialog.setMaxStartDate(DateUtils.parseToMillis(sessionEndDate, "yyyy-MM-dd"));

                rangePickerDialog.setMaxEndDate(DateUtils.parseToMillis(sessionEndDate, "yyyy-MM-dd"));

                rangePickerDialog.setMinStartDate(DateUtils.parseToMillis(sessionStartDate, "yyyy-MM-dd"));

                rangePickerDialog.setMinEndDate(DateUtils.parseToMillis(sessionStartDate, "yyyy-MM-dd"));

                // setting range callback
                rangePickerDialog.setCallback(
                        new ViewStudentLPsDateRangeListener(
                                this,
                                rangePickerDialog));

                // Showing bottom sheet
                rangePickerDialog.show(getSupportFragmentManager(), ViewStudentLPsActivity.class.getSimpleName());

            } catch (Exception e) {

                app.util.ErrorLogger.log(e, e);
            }

            return true;
        } else if (i == R.id.menu_last_week) {

            // showing tab recycler of week days
            binding.includedTwo.recyclerView.setVisibility(View.VISIBLE);

            // changing week label
            binding.includedOne.subtitleView.setText(weekLabel);

            // restoring week range
            rangeStart = rangeStartSaved;

            // rangeStartSaved and rangeEndSaved are written only by initDateRange. A custom range
            // or the session range never replaces what this item restores.
            rangeEnd = rangeEndSaved;

            // sending web service request
            try {

                fetchLearningParameters();

            } catch (Exception e) {

                app.util.ErrorLogger.log(e, e);
            }

            return true;
        } else if (i == R.id.menu_sort) {

            // menu_sort is hidden in onCreateOptionsMenu. Sorting is reached through layoutThird.
            Snackbar.make(getCurrentFocus(), "Feature Under Development", Snackbar.LENGTH_SHORT).show();

            return true;

        } else {

            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Override method for receiving callback when data is received from server. This method receives all the
     * callbacks from server
     *
     * @param error       Indicates errors during data receive or submit
     * @param object      Wrapped data type value
     * @param requestCode Indicating which method sent request to server
     */
    @Override
    public void onFlaggedObject(
            boolean error,
            Object object,
            int requestCode) {

        try {

            // checking if any error occurred on server side or not
            if (!error) {

                // Web service response
                JSONObject jsonObject = (JSONObject) object;

                // 31 and 146 are the codes given to ApiRequester in fetchLearningParameters and
                // sendLateSubmissionRequest. A new request type needs its own code and its own
                // branch here.
                if (requestCode == 31) {

                    processResponse(jsonObject);

                } else if (requestCode == 146) {

                    // checking if correct json is received or not
                    if (jsonObject.has("value")) {

                        String value = jsonObject.getString("value");

                        String positiveMessage = app.util.AppUtils.getString(R.string.request_sent_successfully);

                        // Any "value" other than "true", in any letter case, counts as a failed
                        // request. A response without a "value" key shows no dialog at all.
                        boolean isSuccess = value.equalsIgnoreCase("true");

                        // Building alert message to show on screen
                        String pMessage = isSuccess ? positiveMessage : app.util.AppUtils.getString(R.string.failed_to_send_request);

                        MessageDialog messageDialog = new MessageDialog(
                                context,
                                app.util.AppUtils.getString(R.string.app_name),
                                pMessage,
                                true,
                                null);

                        messageDialog.actionListener = new DualActionListener() {

                            @Override
                            public void onPrimaryAction() {

                                // dismissing dialog
                                messageDialog.dismiss();

                                // Checking if request was sent successfully or not and updating list accordingly
                                if (isSuccess) {

                                    // resetting pojo with new values
                                    selectedPojo.setProposedDate(proposedDate);

                                    selectedPojo.setProposeTime(DateUtils.convertFormat(proposedTime, "HH:mm:ss.SSS", "hh:mma"));

                                    LearningParameterAdapter adapter = lpAdapter;

                                    int position = selectedPosition;

                                    StudentLearningParameterViewPojo updatedPojo = selectedPojo;

                                    // After filtering or sorting, the full list and the filtered
                                    // list can hold items in different orders. So the full list is
                                    // searched by equality, while the filtered list is updated at
                                    // the adapter position kept from onParameterSelected.
                                    int index = adapter.learningParameters.indexOf(updatedPojo);

                                    // disabling further requests for this parameter
                                    updatedPojo.setLateSubmissionRequestEnabled(false);

                                    adapter.learningParameters.set(index, updatedPojo);

                                    adapter.filteredParameters.set(position, updatedPojo);

                                    adapter.notifyItemRangeChanged(position, 1, null);

                                    // closing alert dialog
                                    if (requestDialog != null)

                                        requestDialog.dismiss();

                                } else {

                                    // changing progressbar status
                                    setRequestLoading(false, null);
                                }
                            }

                            @Override
                            public void onSecondaryAction() {

                            }
                        };

                        // Showing message to screen
                        messageDialog.show();
                    }
                }

            } else {

                // Error response
                com.android.volley.VolleyError error1 = (com.android.volley.VolleyError) object;

                // changing state for progressbar
                setRequestLoading(false, "");

                // Closing progress dialog
                if (progressDialog != null)
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                if (binding.includedFour.refreshLayout.isRefreshing())
                    binding.includedFour.refreshLayout.setRefreshing(false);

                // An error for either request code ends on the no-internet layout with the
                // internet_alert text.
                setAlertView(
                        View.VISIBLE,
                        View.GONE,
                        View.GONE,
                        app.util.AppUtils.getString(R.string.internet_alert));
            }

        } catch (Exception exception) {

            exception.printStackTrace();
            app.util.AppUtils.logError(
                    exception.getMessage(),
                    exception);

        } finally {

            // This block also runs after processResponse, which dismisses the same dialog. The
            // isShowing checks make the repeated dismiss calls do nothing.
            if (progressDialog.isShowing()) {

                progressDialog.dismiss();
            }

            if (binding.includedFour.refreshLayout.isRefreshing()) {

                binding.includedFour.refreshLayout.setRefreshing(false);
            }
        }

    }

    /**
     * Method for sending late submission request to server
     *
     * @param jsonObject request data
     */
    public final void sendLateSubmissionRequest(JSONObject jsonObject) {

        // checking internet access
        if (app.util.AppUtils.isNetworkAvailable()) {

            // Checking if token has to be requested first
            if (WebAuthToken.Companion.isTokenExpired())

                WebAuthToken.Companion.refreshToken("send_late_submission_request");

            else {

                // Initializing api requester
                ApiRequester apiRequester = new ApiRequester(146, this);

                // Making POST web service call
                apiRequester.postJsonObject(1, ApiUrls.MobileApi.latestSubmissionAddUrl, jsonObject);
            }
        } else {

            // Calling alert view method for setting alert message
            setAlertView(View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    null);

            // Dismissing progress dialog
            if (progressDialog.isShowing()) {

                progressDialog.dismiss();
            }
        }
    }

    /**
     * Callback for opening marks of selected learning parameter
     *
     * @param pojo     changed pojo value
     * @param position changed pojo position
     * @param <T>      Pojo type
     */
    @Override
    public <T> void onGenericUpdate(
            T pojo,
            int position) {

        // Retrieving updated pojo
        StudentLearningParameterViewPojo learningParameterPOJO = (StudentLearningParameterViewPojo) pojo;

        try {

            // Only "y" or "Y" opens the rubrics marks screen. Every other value, including the "N"
            // stored for missing data, opens the marks sheet.
            if (learningParameterPOJO.getIsEvalauteRubrics().equalsIgnoreCase("y")) {

                // Initialising intent for opening rubrics marks activity
                Intent viewAll = new Intent(
                        this,
                        ViewAssessmentsRubricsMarksActivity.class);

                // The id is parsed to int only for the rubrics screen. An id that is not a plain
                // integer throws NumberFormatException, which the catch below takes, and neither
                // screen opens.
                viewAll.putExtra("lpId", Integer.parseInt(learningParameterPOJO.getLearningParameterId()));

                viewAll.putExtra("LpType", learningParameterPOJO.getLpType());

                viewAll.putExtra("rubricsId", learningParameterPOJO.getRubricsId());

                // starting activity for showing rubrics marks
                startActivity(viewAll);

                // Providing animation for entry
                ClassRoomAppController.applyForwardTransition(this);

            } else {

                final String id = learningParameterPOJO.getLearningParameterId();

                final String learningParametertype = String.valueOf(learningParameterPOJO.getLpType());

                // Initialising fragment dialog for showing marks data
                LpsMarksSheet ldf = new LpsMarksSheet();

                // creating bundle for passing data to fragment
                Bundle bundle = new Bundle();

                bundle.putString("learningParameterId", id);

                bundle.putString("learningParametertype", learningParametertype);

                // setting data to fragment
                ldf.setArguments(bundle);

                // showing fragment
                ldf.show(getSupportFragmentManager(),
                        LpsMarksSheet.class.getSimpleName());

            }

        } catch (Exception exception) {

            app.util.ErrorLogger.log(exception,
                    exception);
        }
    }

    /**
     * Method for processing and updating current lp status based on deadline date and time
     *
     * @param pojo learning parameter to update
     */
    public final void updateDeadlineStatus(StudentLearningParameterViewPojo pojo) {

        // As used here, compareWithToday gives 0 for today, -1 for tomorrow, below -1 for later
        // days and above 0 for past days. This matches the text set in each branch.
        try {

            // comparing deadline date with today
            int currentDate = DateUtils.compareWithToday(
                    DateUtils.convertFormat(
                            pojo.getDeadlineDate(),
                            "dd MMM yyyy",
                            "MM-dd-yyyy"));

            // checking expire status
            if (currentDate == 0) {

                // Checking time and updating ui if time is passed
                String todayTime = pojo.getDeadlineTime();

                // h turns true only when compareHourWithNow or compareMinuteWithNow returns a
                // negative value. If either call throws, h stays false and the item is marked
                // expired.
                boolean h = false;

                try {

                    if (DateUtils.compareHourWithNow(todayTime) < 0
                            || DateUtils.compareMinuteWithNow(todayTime) < 0) {

                        h = true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    app.util.AppUtils.logError(e.getMessage(), e);

                }

                if (!h) {

                    // changing state to expire
                    pojo.setExpire(true);

                    pojo.setLateSubmissionRequestVisibility(View.VISIBLE);

                    boolean isLateSubmissionAllowed = isLateSubmissionAllowed(
                            pojo.getLateSubmissionRequestStatus(),
                            pojo.getLateSubmissionApprovalStatus());

                    // The request button is enabled according to isLateSubmissionAllowed and
                    // greyed when not allowed. The past-day branch below applies the same rule.
                    pojo.setLateSubmissionRequestEnabled(isLateSubmissionAllowed);

                    if (!isLateSubmissionAllowed)

                        pojo.setLateSubmissionRequestColor(

                                app.util.AppUtils.getColor(R.color.gray));

                    // resetting deadline text
                    pojo.setDeadlineText("");

                } else {

                    pojo.setExpire(false);

                    pojo.setLateSubmissionRequestVisibility(View.GONE);

                    pojo.setDeadlineText(" Due Today @ " + pojo.getDeadlineTime() + " ");


                }

                // Due-today items get colorExpire whether or not the time has passed.
                pojo.setDeadLineColor(app.util.AppUtils.getColor(R.color.colorExpire));

            } else if (currentDate < 0) {

                if (currentDate == -1) {

                    pojo.setExpire(false);

                    pojo.setLateSubmissionRequestVisibility(View.GONE);

                    pojo.setDeadlineText(" Due Tomorrow @ " + pojo.getDeadlineTime() + " ");

                    pojo.setDeadLineColor(app.util.AppUtils.getColor(R.color.colorExpire));

                } else {

                    pojo.setExpire(false);

                    // updating text color and title for deadline
                    pojo.setLateSubmissionRequestVisibility(View.GONE);

                    // Beyond tomorrow, the full deadline date and time are shown in
                    // colorLoginText.
                    pojo.setDeadlineText(" Deadline @ " + pojo.getDeadlineDate() + " " + pojo.getDeadlineTime());

                    pojo.setDeadLineColor(app.util.AppUtils.getColor(R.color.colorLoginText));
                }


            } else {

                // changing state to expire
                pojo.setExpire(true);

                pojo.setLateSubmissionRequestVisibility(View.VISIBLE);

                boolean isLateSubmissionAllowed = isLateSubmissionAllowed(
                        pojo.getLateSubmissionRequestStatus(),
                        pojo.getLateSubmissionApprovalStatus());

                pojo.setLateSubmissionRequestEnabled(isLateSubmissionAllowed);

                if (!isLateSubmissionAllowed)
                    pojo.setLateSubmissionRequestColor(app.util.AppUtils.getColor(R.color.gray));

                pojo.setDeadlineText("");

                pojo.setDeadLineColor(app.util.AppUtils.getColor(R.color.colorExpire));
            }

        } catch (Exception exception) {

            app.util.ErrorLogger.log(exception,
                    exception);
        }
    }

    /**
     * Callback for detecting click event on list items and opening detail view for selected item.
     *
     * @param pojo     selected pojo value
     * @param position selected pojo position
     */
    @Override
    public void onParameterUpdated(
            StudentLearningParameterViewPojo pojo,
            int position) {

        // An item loaded as not expired can pass its deadline while the screen stays open, so it
        // is rechecked on tap. If it has now expired, the user gets the expiredError message, the
        // row is refreshed and the detail screen does not open.
        try {

            // Checking if user has clicked on pojo with expire status or not
            if (!pojo.getExpire()) {

                // updating pojo expire value by calling expire method
                updateDeadlineStatus(pojo);

                // changing state of expire
                if (pojo.getExpire()) {

                    // displaying expire date passed message
                    MessageDialog messageDialog = new MessageDialog(context, null, app.util.AppUtils.getString(R.string.something_wrong), true, null);

                    messageDialog.setCancelable(false);

                    messageDialog.setCanceledOnTouchOutside(false);

                    // Replaces the something_wrong text given to the constructor with
                    // expiredError, filled in with the item's name.
                    messageDialog.message = context.getString(R.string.expiredError, pojo.getLpName());

                    messageDialog.show();

                    // resetting status to expired
                    updateSubmissionState(pojo.getLpType(), pojo);

                    // notifying adapter
                    lpList.set(position, pojo);

                    lpAdapter.notifyItemRangeChanged(position, 1);

                    return;
                }
            }

            // Opening lp submission activity for detail view
            openDetail(pojo, position);

        } catch (Exception exception) {

            app.util.ErrorLogger.log(exception,
                    exception);
        }
    }

    /**
     * Method for showing chooser for picking or capturing an attachment
     */
    public final void showAttachmentChooser() {

        try {

            // Defining default directory for camera files
            final String storage_Path = Environment.getExternalStorageDirectory() + "/" + AppPaths.STORAGE_FOLDER;

            // creating required folder o the given path
            File folder = new File(storage_Path);

            // checking if required folder already exists on given path or not
            if (!folder.exists())

                folder.mkdir();

            // The gallery pick is the chooser's main intent. The generic file picker and, when
            // camera permission is held, the camera are offered as extra initial intents.
            Intent gallery = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            gallery.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

            final Intent file = new Intent(Intent.ACTION_GET_CONTENT);

            file.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

            file.setType("*/*");

            final Intent photo;

            final Intent chooserIntent = Intent.createChooser(gallery, "What Would You Like to do?");

            chooserIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

            // Checking camera permission
            if (app.util.AppUtils.checkPermission(this, "android.permission.CAMERA", 100)) {

                photo = new Intent("android.media.action.IMAGE_CAPTURE");

                String imageFileName = "CPM" + DateUtils.getTimestamp() + ".jpg";

                // fileNameHolder is set as soon as the camera option is prepared, even if the user
                // then picks another source or cancels. For this reason the submit handler also
                // checks the label before treating a file as attached.
                fileNameHolder = storage_Path + "/" + imageFileName;

                File newfile = new File(fileNameHolder);

                // Checking support for file providers
                fileUri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(
                        context,
                        app.util.AppUtils.getString(R.string.path_authority),
                        newfile) : Uri.fromFile(newfile);

                photo.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

                // The camera app needs write access to the content URI to store the photo at
                // fileNameHolder.
                photo.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                        new Intent[]{file, photo});

            } else

                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                        new Intent[]{file});

            // The result arrives in onActivityResult under code 200.
            startActivityForResult(chooserIntent,
                    200);

        } catch (Exception exception) {

            app.util.ErrorLogger.log(exception,
                    exception);
        }
    }

    /**
     * Method for showing date picker
     */
    public void showDatePicker() {

        try {

            // Getting calendar object to get current date to mark as current day
            Calendar calendar = Calendar.getInstance();

            // getting year
            int currentYear = calendar.get(Calendar.YEAR);

            // getting month
            int currentMonth = calendar.get(Calendar.MONTH);

            // getting date
            int currentDate = calendar.get(Calendar.DATE);

            // Initialising date picker and showing it
            DatePickerDialog alertDialog = new DatePickerDialog(
                    this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(
                                DatePicker datePicker,
                                int year,
                                int month,
                                int date) {

                            // storing selected data in calendar object
                            Calendar selectedDate = Calendar.getInstance();

                            // DatePicker months are zero-based, like Calendar's, so the month goes
                            // in unchanged.
                            selectedDate.set(year, month, date);

                            bottomSheetBinding.textSubtitle.setText(DateUtils.toDisplayDate(selectedDate));

                            bottomSheetBinding.textSubtitle.setError(null);

                            bottomSheetBinding.textSubtitle.setVisibility(View.VISIBLE);

                        }

                    },
                    currentYear,
                    currentMonth,
                    currentDate);

            // getting current session id
            String sessionId = new AcademicPatternDao().getCurrentPatternId();

            // getting current session end date
            String endDate = new AcademicPatternDao().getPatternEndDate(sessionId);

            // No maximum date is set when the session end date is missing. The minimum is always
            // the current moment, so past days can't be picked, but a past time on today still
            // can; the submit handler rejects that.
            if (endDate != null) {

                // converting end date to calendar object for setting max date
                Calendar endCalendar = DateUtils.toCalendar(endDate);

                // Setting max date for date picker
                alertDialog.getDatePicker().setMaxDate(endCalendar.getTimeInMillis());
            }

            // setting current date as minimum date
            alertDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());

            // showing alert dialog
            alertDialog.show();

        } catch (Exception exception) {

            app.util.ErrorLogger.log(exception,
                    exception);
        }
    }

    /**
     * Method for showing time picker
     */
    public final void showTimePicker() {

        try {

            // Getting current time of the day
            Calendar calendar = Calendar.getInstance();

            // getting hours in current time of day
            int currentHours = calendar.get(Calendar.HOUR_OF_DAY);

            // getting minutes of current time of day
            int currentMinutes = calendar.get(Calendar.MINUTE);

            // Initialising time picker
            TimePickerDialog alertDialog = new TimePickerDialog(
                    this,
                    new TimePickerDialog.OnTimeSetListener() {

                        @Override
                        public void onTimeSet(
                                TimePicker timePicker,
                                int time1,
                                int time2) {

                            TextView timeView = bottomSheetBinding.textMessage;

                            String formattedTime;

                            try {

                                // The picker runs in 24-hour mode, but the stored text is 12-hour.
                                // Locale.US keeps the AM/PM marker in English so the submit
                                // handler can parse it back with the same "h:mma" pattern; 14:05
                                // becomes "2:05PM".
                                SimpleDateFormat format = new SimpleDateFormat("h:mma", Locale.US);

                                // storing selected time in calendar object
                                Calendar selectedTime = Calendar.getInstance();

                                selectedTime.set(Calendar.HOUR_OF_DAY, time1);

                                selectedTime.set(Calendar.MINUTE, time2);

                                formattedTime = format.format(new Date(selectedTime.getTimeInMillis()));

                            } catch (Exception exception) {

                                app.util.ErrorLogger.log(exception, exception);

                                formattedTime = null;
                            }

                            // setting selected time
                            timeView.setText(formattedTime);

                            // removing error label
                            bottomSheetBinding.textMessage.setError(null);

                        }
                    },
                    currentHours,
                    currentMinutes,
                    true);

            // showing alert dialog
            alertDialog.show();

        } catch (Exception exception) {

            app.util.ErrorLogger.log(exception,
                    exception);
        }
    }

    /**
     * Method for sending screen name to log
     */
    public void logScreenName() {

        ClassRoomAppController.getFirebaseAnalytics().setCurrentScreen(this,
                ViewStudentLPsActivity.class.getSimpleName(),
                null);
    }

    /**
     * Method for setting toolbar to view
     */
    public final void initToolbar() {

        try {

            setSupportActionBar(binding.includedOne.toolbar);

            // setting title for view
            binding.includedOne.titleView.setText(app.util.AppUtils.getString(R.string.my_submissions));

            // Setting app bar behaviour
            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();

            actionBar.setHomeButtonEnabled(true);

            actionBar.setDisplayHomeAsUpEnabled(true);

            actionBar.setDisplayShowHomeEnabled(true);

            actionBar.setDisplayShowTitleEnabled(false);

            // removing elevation of toolbar
            if (sdkVersion >= 21) {

                // View.setElevation exists from API 21.
                binding.includedOne.appBar.setElevation(0);

                setAppBarElevation(binding.includedOne.appBar);
            }

        } catch (Exception exception) {

            app.util.ErrorLogger.log(exception,
                    exception);
        }
    }

    /**
     * Method for setting alert message
     *
     * @param listVisibility     visibility of no internet layout
     * @param progressVisibility visibility of list layout
     * @param alertVisibility    visibility of alert layout
     * @param alertMessage       message to show to user
     */
    public final void setAlertView(
            int listVisibility,
            int progressVisibility,
            int alertVisibility,
            String alertMessage) {

        // progressVisibility drives the swipe-refresh list container, and listVisibility drives
        // the no-internet layout.
        binding.includedFour.refreshLayout.setVisibility(progressVisibility);

        // setting visibility for no internet layout
        binding.includedSix.layout.setVisibility(listVisibility);


        // setting visibility for alert layout
        binding.includedFive.container.setVisibility(alertVisibility);

        // null keeps the previous alert text; "" clears it.
        if (alertMessage != null) {

            binding.includedFive.title.setText(alertMessage);
        }
    }

    /**
     * Method for updating submission button and status of a learning parameter
     *
     * @param lpIndex int: Indicates the lp type index
     */
    public final void updateSubmissionState(
            int lpIndex,
            StudentLearningParameterViewPojo pojo) {

        try {

            // Marks are hidden first. Each branch below shows them only when evaluation is done.
            pojo.setIsViewMarks(View.GONE);

            if (pojo.getExpire()) {

                // Expired types 1 to 5 get their view button. Viva (3) and pre-reading (4) never
                // get a late submission request.
                switch (lpIndex) {

                    case (1):

                        pojo.setSubmissionBtnText(app.util.AppUtils.getString(R.string.viewAssignment));

                        pojo.setSubmissionBtnColor(app.util.AppUtils.getDrawable(R.drawable.assignment_bg));

                        pojo.setAllowClick(true);

                        break;

                    case (2):

                        pojo.setSubmissionBtnText(app.util.AppUtils.getString(R.string.viewCaseStudy));

                        pojo.setSubmissionBtnColor(app.util.AppUtils.getDrawable(R.drawable.casestudy_bg));

                        break;

                    case (3):

                        pojo.setSubmissionBtnText(app.util.AppUtils.getString(R.string.viewViva));

                        pojo.setSubmissionBtnColor(app.util.AppUtils.getDrawable(R.drawable.viva_bg));

                        break;

                    case (4):

                        pojo.setSubmissionBtnText(app.util.AppUtils.getString(R.string.viewPrereading));

                        pojo.setSubmissionBtnColor(app.util.AppUtils.getDrawable(R.drawable.pre_readingbg));

                        break;

                    case (5):

                        pojo.setSubmissionBtnText(app.util.AppUtils.getString(R.string.viewPresentation));

                        pojo.setSubmissionBtnColor(app.util.AppUtils.getDrawable(R.drawable.presentation_bg));

                        break;
                }

                pojo.setAllowClick(true);

                pojo.setSubmissionButtonTextColor(app.util.AppUtils.getColor(R.color.colorWhite));

                // Checking type of lps to update status according to it
                if (lpIndex == 3 || lpIndex == 4) {

                    // Updating late submission request visibility to GONE
                    pojo.setLateSubmissionRequestVisibility(View.GONE);

                    pojo.setLpStatusColor(app.util.AppUtils.getColor(R.color.colorBlack));

                    // Without evaluation the status reads evaluation_no, yet marks still show when
                    // evaluationDone is set.
                    if (!pojo.getHasEvalution()) {

                        if (pojo.getEvaluationDone())

                            pojo.setIsViewMarks(View.VISIBLE);

                        pojo.setLpStatus(app.util.AppUtils.getString(R.string.evaluation_no));

                    } else {

                        if (pojo.getEvaluationDone()) {

                            pojo.setLpStatus(app.util.AppUtils.getString(R.string.evaluation_done));

                            // showing view marks
                            pojo.setIsViewMarks(View.VISIBLE);

                        } else {

                            pojo.setLpStatus(app.util.AppUtils.getString(R.string.evaluation_pending));
                        }
                    }

                } else {

                    // Checking learning parameter submission status
                    if (!pojo.getSubmissionDone()) {

                        pojo.setLpStatus(app.util.AppUtils.getString(R.string.expire));

                        pojo.setLpStatusColor(app.util.AppUtils.getColor(R.color.colorExpire));

                        // Updating late submission request visibility to VISIBLE
                        pojo.setLateSubmissionRequestVisibility(View.VISIBLE);

                    } else {

                        // Updating late submission request visibility to GONE
                        pojo.setLateSubmissionRequestVisibility(View.GONE);

                        pojo.setLpStatusColor(app.util.AppUtils.getColor(R.color.colorBlack));

                        if (!pojo.getHasEvalution()) {

                            if (pojo.getEvaluationDone())

                                pojo.setIsViewMarks(View.VISIBLE);

                            pojo.setLpStatus(app.util.AppUtils.getString(R.string.evaluation_no));

                        } else {

                            if (pojo.getEvaluationDone()) {

                                pojo.setLpStatus(app.util.AppUtils.getString(R.string.evaluation_done));

                                // showing view marks
                                pojo.setIsViewMarks(View.VISIBLE);

                            } else {

                                pojo.setLpStatus(app.util.AppUtils.getString(R.string.evaluation_pending));
                            }
                        }
                    }
                }
            } else {

                // Viva and pre-reading items that are not expired get a view button, an empty
                // status, no deadline text and no late submission request.
                if (lpIndex == 4 || lpIndex == 3) {

                    if (lpIndex == 4) {

                        pojo.setSubmissionBtnText(app.util.AppUtils.getString(R.string.viewPrereading));

                        pojo.setSubmissionBtnColor(app.util.AppUtils.getDrawable(R.drawable.pre_readingbg));

                        pojo.setLateSubmissionRequestVisibility(View.GONE);

                        pojo.setLpStatus("");

                        // resetting deadline text
                        pojo.setDeadlineText("");

                    } else if (lpIndex == 3) {

                        pojo.setSubmissionBtnText(app.util.AppUtils.getString(R.string.viewViva));

                        pojo.setSubmissionBtnColor(app.util.AppUtils.getDrawable(R.drawable.viva_bg));

                        pojo.setLateSubmissionRequestVisibility(View.GONE);

                        pojo.setLpStatus("");

                        // resetting deadline text
                        pojo.setDeadlineText("");
                    }
                } else {

                    // Checking submission done flag
                    if (!pojo.getSubmissionDone()) {

                        pojo.setLateSubmissionRequestVisibility(View.VISIBLE);

                        pojo.setLpStatus(pojo.isDraft() ? app.util.AppUtils.getString(R.string.drafted) : app.util.AppUtils.getString(R.string.submission_pending));

                        pojo.setSubmissionBtnText(app.util.AppUtils.getString(R.string.submit));

                        pojo.setSubmissionBtnColor(app.util.AppUtils.getDrawable(R.drawable.round_button_greenbg));

                    } else {

                        pojo.setLateSubmissionRequestVisibility(View.GONE);

                        pojo.setSubmissionBtnText(app.util.AppUtils.getString(R.string.resubmit));

                        pojo.setSubmissionBtnColor(app.util.AppUtils.getDrawable(R.drawable.round_button_greenbg));

                        pojo.setLpStatus(app.util.AppUtils.getString(R.string.submission_done));
                    }

                }

                // For offline-submission items this overrides the status and button text set by
                // either branch above.
                if (!pojo.getOnlineSubmission()) {

                    pojo.setLpStatus(app.util.AppUtils.getString(R.string.not_submitted));

                    pojo.setSubmissionBtnText(app.util.AppUtils.getString(R.string.view));
                }

                pojo.setLpStatusColor(app.util.AppUtils.getColor(R.color.colorBlack));

                pojo.setAllowClick(true);

                pojo.setSubmissionButtonTextColor(app.util.AppUtils.getColor(R.color.colorWhite));
            }

        } catch (Exception exception) {

            app.util.ErrorLogger.log(exception,
                    exception);
        }
    }

    /**
     * Override method for providing text change callback for search filter
     *
     * @param value what user input for filtering
     */
    @Override
    public void onString(String value) {

        // Checking adapter reference before using it to avoid exception
        if (lpAdapter != null)

            // Grabbing filter from adapter and filtering data
            lpAdapter.getFilter().filter(value);

    }

    /**
     * Method for showing group details dialog of a learning parameter
     */
    @Override
    public void onParameterSaved(
            String ViewIndex,
            String category,
            String lpType,
            String title,
            boolean IsGrouped,
            String groupName,
            boolean IsToDelete) {

        try {

            StudentGroupLpDialog.newInstance(
                    ViewIndex,
                    category,
                    lpType,
                    title,
                    IsGrouped,
                    false,
                    groupName,
                    IsToDelete)
                    .show(
                            getSupportFragmentManager(),
                            "show");

        } catch (Exception exception) {

            app.util.ErrorLogger.log(exception,
                    exception);
        }
    }

    /**
     * Override method providing callback for apply filter button
     *
     * @param values         selected filter values
     * @param filterBundle   Filter dialog filterState object
     * @param appliedFilters Number of applied filters
     */
    @Override
    public void onBundleMap(
            HashMap<String, ArrayList<String>> values,
            Bundle filterBundle,
            int appliedFilters) {

        // Closing filter dialog
        filterDialog.dismiss();

        filterState = filterBundle;

        lpAdapter.filterByCategories(values);

        binding.textLabel.setText(app.util.AppUtils.getString(R.string.filter) + (appliedFilters > 0 ? app.util.ErrorLogger.concat("(", appliedFilters, ")") : ""));
    }

    /**
     * Method for processing received data from server
     *
     * @param data data for processing
     */
    @SuppressLint("WrongConstant")
    public final void processLearningParameters(JSONArray data) {

        try {

            // Initialising list for storing data
            lpList = new ArrayList<>();

            subjectFilterSet = new HashSet<>();

            statusFilterSet = new HashSet<>();

            facultyFilterSet = new HashSet<>();

            // Checking total data received length
            if (data.length() > 0) {

                // setting filter layout visibility
                binding.layoutFirst.setVisibility(View.VISIBLE);

                for (int index = 0; index < data.length(); index++) {

                    // Initialising pojo for storing received data
                    StudentLearningParameterViewPojo pojo = new StudentLearningParameterViewPojo();

                    // Initialising json object for storing received data for individual transaction
                    JSONObject jsonObject = data.getJSONObject(index);

                    // Only the id is read with optString. Every other field uses getString, getInt
                    // or getBoolean, which throw JSONException on a missing key, so one such item
                    // ends the whole loop in the catch below.
                    String id = jsonObject.optString("learningParameterId");

                    String subjectCode = jsonObject.getString("SubjectCode");

                    String subjectName = jsonObject.getString("SubjectName");

                    int type = jsonObject.getInt("learningParametertype");

                    String allocateDate = jsonObject.getString("allocate_date");

                    allocateDate = DateUtils.convertFormat(allocateDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");

                    String allocateTime = jsonObject.getString("allocate_time");

                    // Server times come zero-padded as "hh:mma" and are stored without padding,
                    // e.g. "02:30PM" becomes "2:30PM". The submit handler parses deadline times in
                    // this same "h:mma" shape.
                    allocateTime = DateUtils.convertFormat(allocateTime, "hh:mma", "h:mma");

                    String topic = jsonObject.getString("topic");

                    String facultyName = jsonObject.getString("FacultyName");

                    String assistantFacultyName = jsonObject.getString("assistant_faculty");

                    String marks = jsonObject.getString("Marks");

                    String lpTitle = jsonObject.getString("lpTitle");

                    String subjectId;

                    // checking if subject id is available or not
                    if (jsonObject.has("subject_id")) {

                        subjectId = jsonObject.getString("subject_id");

                    } else {

                        // Items without "subject_id" get "0", which openDetail passes on as the
                        // subject id.
                        subjectId = "0";
                    }

                    String proposedDate = jsonObject.getString("proposedDate");

                    String proposedTime = jsonObject.getString("proposeTime");

                    String studentName = AppUtils2.checkNull(jsonObject.getString("StudentName"));

                    boolean isSubmissionStatus = jsonObject.getBoolean("isSubmissionStatus");

                    boolean isEvaluationStatus = jsonObject.getBoolean("isEvalutionStatus");

                    boolean isDraft = jsonObject.getBoolean("isDraft");

                    // A missing "Isread" or "hasEvalution" key counts as true. A key that is
                    // present must hold a boolean.
                    boolean isLpRead = !jsonObject.has("Isread") || jsonObject.getBoolean("Isread");

                    boolean isEvaluation = !jsonObject.has("hasEvalution") || jsonObject.getBoolean("hasEvalution");

                    boolean isGroup = jsonObject.getBoolean("isgroup");


                    // Checking online submission status
                    boolean isOnlineSubmission = jsonObject.has("isonlinesubmission")
                            && !(AppUtils2.checkNull(jsonObject.getString("isonlinesubmission")).equals("NA")) ?
                            (jsonObject.getString("isonlinesubmission")).equalsIgnoreCase("y") : true;

                    // A value that checkNull reports as "NA" is stored as "N". That sends the item
                    // to the marks sheet in onGenericUpdate rather than to the rubrics screen.
                    pojo.setIsEvalauteRubrics((AppUtils2.checkNull(jsonObject.getString("isEvalauteRubrics"))).equalsIgnoreCase("NA") ?
                            "N" : jsonObject.getString("isEvalauteRubrics"));

                    // The rubrics id falls back to 0 in the same "NA" case. Otherwise getInt must
                    // be able to read it as a number, or the whole load stops in the catch.
                    pojo.setRubricsId((AppUtils2.checkNull(jsonObject.getString("rubricsId"))).equals("NA") ?
                            0 : jsonObject.getInt("rubricsId"));

                    pojo.setShowToStudent(AppUtils2.checkNull(jsonObject.getString("showToStudent")));

                    pojo.setBeforeGrading(AppUtils2.checkNull(jsonObject.getString("beforeGrading")));

                    pojo.setAfterGrading(AppUtils2.checkNull(jsonObject.getString("afterGrading")));

                    pojo.setLateSubmissionRequestStatus(jsonObject.getString("lateSubmissionRequestStatus"));

                    pojo.setLateSubmissionApprovalStatus(AppUtils2.checkNull(jsonObject.getString("lateSubmissionApprovalStatus")));

                    String deadlineDate;

                    // Checking deadline date
                    if (!jsonObject.getString("deadLine_date").trim().equals("")) {

                        deadlineDate = jsonObject.getString("deadLine_date");

                        // The server sends "yyyy-MM-dd'T'HH:mm:ss". Only the day is kept, in the
                        // "dd MMM yyyy" shape that later comparisons convert from.
                        deadlineDate = DateUtils.convertFormat(deadlineDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");

                    } else {

                        // This placeholder date and the "12:00 AM" time below mark a missing
                        // deadline. The check after the type switch compares against these same
                        // literals.
                        deadlineDate = "01 Jan 1900";

                    }

                    String deadlineTime;

                    // Checking deadline time
                    if (!jsonObject.getString("deadLine_time").trim().equals("")) {

                        deadlineTime = jsonObject.getString("deadLine_time");

                        deadlineTime = DateUtils.convertFormat(deadlineTime, "hh:mma", "h:mma");

                    } else {

                        deadlineTime = "12:00 AM";
                    }

                    String groupId = jsonObject.getString("GroupId");

                    // Expiry status is treated as expired unless it is explicitly false
                    boolean expire;

                    if (AppUtils2.checkNull(jsonObject.getString("Expirystatus")).equals("NA")
                            || jsonObject.has("Expirystatus")
                            && jsonObject.getBoolean("Expirystatus")) {

                        expire = true;
                    } else {

                        expire = false;
                    }

                    String LOAD_EXPIRE = "Load expire ----- " + expire;

                    pojo.setLearningParameterId(id);

                    // The subject text shown on the item is "Name (CODE)", with both parts
                    // trimmed.
                    pojo.setSubjectName(subjectName.trim() + " (" + subjectCode.trim() + ")");

                    pojo.setLpType(type);

                    pojo.setAllocatedDate(allocateDate);

                    pojo.setAllocatedTime(allocateTime);

                    pojo.setTopic(AppUtils2.checkNull(topic));

                    pojo.setFacultyName(AppUtils2.checkNull(facultyName));

                    pojo.setAssFacultyName(AppUtils2.checkNull(assistantFacultyName));

                    pojo.setMarks(marks);

                    pojo.setGroup(isGroup);

                    pojo.setDeadlineDate(deadlineDate);

                    pojo.setDeadlineTime(deadlineTime);

                    pojo.setGroupId(groupId);

                    pojo.setLpTitle(lpTitle);

                    pojo.setSubjectId(subjectId);

                    pojo.setProposedDate(proposedDate);

                    pojo.setProposeTime(proposedTime);

                    pojo.setStudentName(studentName);

                    pojo.setSubmissionDone(isSubmissionStatus);

                    pojo.setEvaluationDone(isEvaluationStatus);

                    pojo.setDraft(isDraft);

                    pojo.setLpRead(isLpRead);

                    pojo.setHasEvalution(isEvaluation);

                    pojo.setExpire(expire);

                    pojo.setOnlineSubmission(isOnlineSubmission);

                    // Types outside 1 to 5 get no lpName. When expired, they also get no button
                    // text in updateSubmissionState.
                    int t = pojo.getLpType();

                    switch (t) {

                        case (1):

                            pojo.setLpName(app.util.AppUtils.getString(R.string.assignment));
                            break;

                        case (2):

                            pojo.setLpName(app.util.AppUtils.getString(R.string.caseStudy));
                            break;

                        case (3):

                            pojo.setLpName(app.util.AppUtils.getString(R.string.viva));
                            break;

                        case (4):

                            pojo.setLpName(app.util.AppUtils.getString(R.string.preReading));
                            break;

                        case (5):

                            pojo.setLpName(app.util.AppUtils.getString(R.string.presentation));
                            break;

                    }

                    // default values mark a missing deadline
                    if (deadlineTime != "12:00 AM" && deadlineDate != "01 Jan 1900") {

                        updateDeadlineStatus(pojo);

                    } else {

                        // When either placeholder is in use, the item is marked expired, shows no
                        // deadline text and gets colorExpire, without updateDeadlineStatus.
                        pojo.setExpire(true);

                        pojo.setDeadlineText("");

                        pojo.setDeadLineColor(app.util.AppUtils.getColor(R.color.colorExpire));
                    }

                    // updating submission button and status
                    updateSubmissionState(
                            type,
                            pojo);

                    lpList.add(pojo);

                    // Adding subjects to set
                    subjectFilterSet.add(subjectName.trim() + " (" + subjectCode + ")");

                    // Adding faculties to set
                    facultyFilterSet.add(AppUtils2.checkNull(facultyName));

                    // Must run after updateSubmissionState, because that call can make the late
                    // submission request visible. Offline-submission items must end with it
                    // hidden.
                    if (!isOnlineSubmission)

                        pojo.setLateSubmissionRequestVisibility(View.GONE);

                    // Adding status to set
                    statusFilterSet.add(pojo.getLpStatus());
                }

                // sorting list with latest allocation first
                Collections.sort(lpList, StudentLearningParameterViewPojo.SORT_BY_ALLOCATION_LATEST_FIRST);

                // Initialising layout manager
                layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);


                // setting layout manager for recycler view
                binding.includedFour.recyclerView.setLayoutManager(layoutManager);


                // A new adapter replaces the old one on each load. dateStrings comes from
                // initDateRange and holds seven "dd MMM yyyy" dates.
                lpAdapter = new LearningParameterAdapter(
                        this,
                        lpList,
                        dateStrings,
                        this);

                // setting adapter for the list
                binding.includedFour.recyclerView.setAdapter(lpAdapter);


                // Initialising variables to null so that on open filter sheet it can be created
                filterDialog = null;

                // Filters are cleared on every non-empty load. The new adapter shows all items,
                // and the next filter dialog is built from the sets collected in this pass.
                filterState = null;

                // Keeps the sort sheet's preselected option in line with the
                // latest-allocation-first order applied above.
                sortOption = R.id.rb_allocated_latest_first;

                // Resetting filter button
                binding.textLabel.setText(app.util.AppUtils.getString(R.string.filter));

                // hiding alert text
                setAlertView(View.GONE, View.VISIBLE, View.GONE, "");

            } else {

                // hiding filter layout and showing alert
                binding.layoutFirst.setVisibility(View.GONE);

                // With an empty array the filter row is hidden. lpAdapter and the list keep
                // whatever an earlier load set.
                setAlertView(View.GONE, View.GONE, View.VISIBLE, app.util.AppUtils.getString(R.string.no_learning_parameter_data));

            }

        } catch (Exception exception) {

            exception.printStackTrace();
            app.util.AppUtils.logError(exception.getMessage(), exception);

        } finally {

            // dismissing progress dialog if showing
            if (progressDialog != null && progressDialog.isShowing()) {

                progressDialog.dismiss();
            }
        }
    }

    /**
     * Method for processing received data from server
     *
     * @param data data for processing
     */
    public final void processResponse(JSONObject data) {

        try {

            // Checking availability of learning parameters json array
            if (data.has("LPlistofStudents")) {

                processLearningParameters(data.getJSONArray("LPlistofStudents"));
            }

        } catch (Exception exception) {

            exception.printStackTrace();
            app.util.AppUtils.logError(exception.getMessage(), exception);

        } finally {

            if (progressDialog.isShowing()) {

                progressDialog.dismiss();
            }

            if (binding.includedFour.refreshLayout.isRefreshing()) {

                binding.includedFour.refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * method for checking request status for late submission and cpm
     *
     * @param requestStatus   Status fetched from server for late submission
     * @param approvalStatus  Status fetched from server for cpm
     * @return boolean indicating if cpm or late submission request can be sent or not
     */
    public final boolean isLateSubmissionAllowed(String requestStatus, String approvalStatus) {

        // A request status of "null" allows a request. "Y" allows one only when the approval
        // status is not "null". Any other status allows one. The comparisons are against the text
        // "null", which is what org.json's getString returns for a JSON null value.
        return requestStatus.equalsIgnoreCase("null") ? true :
                (requestStatus.equalsIgnoreCase("Y") ?
                        !approvalStatus.equalsIgnoreCase("null") :
                        true);
    }

    /**
     * Method for opening detail view for selected learning parameter
     *
     * @param pojo     selected pojo value
     * @param position selected pojo position
     */
    public final void openDetail(
            StudentLearningParameterViewPojo pojo,
            int position) {

        // Initialising activity to view learning parameter details
        Intent details = new Intent(
                this,
                StudentLPDetailActivity.class);

        // The extra keys reuse the server field names. "position" comes back in the result for
        // request code 3, and onActivityResult uses it to index the adapter's filtered list.
        details.putExtra("deadLine_date", pojo.getDeadlineDate());

        details.putExtra("deadLine_time", pojo.getDeadlineTime());

        details.putExtra("learningParametertype", pojo.getLpType());

        details.putExtra("SubjectName", pojo.getSubjectName());

        details.putExtra("lpTitle", pojo.getLpTitle());

        details.putExtra("Marks", pojo.getMarks());

        details.putExtra("learningParameterId", pojo.getLearningParameterId());

        details.putExtra("subject_id", pojo.getSubjectId());

        details.putExtra("GroupId", pojo.getGroupId());

        details.putExtra("isgroup", pojo.getGroup());

        details.putExtra("isSubmissionStatus", pojo.getSubmissionDone());

        details.putExtra("isDraft", pojo.isDraft());

        details.putExtra("FlagStatus", pojo.getLpStatus());

        details.putExtra("isonlinesubmission", pojo.getOnlineSubmission());

        details.putExtra("position", position);

        // adding file size in bundle for sending to details activity
        details.putExtra("fileSize", maxFileSize);

        // Starting detail activity
        startActivityForResult(details, 3);

        // opening detail activity with animation
        ClassRoomAppController.applyForwardTransition(this);
    }

    /**
     * Default method for receiving results from called activities within this activity
     *
     * @param requestCode Request code of the finished activity
     * @param resultCode  Result code
     * @param data        Data
     */
    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data) {

        try {

            String LOAD_RESULT_IN = "Request Code ---- " + requestCode;

            // checking if result was ok or not
            if (resultCode == RESULT_OK) {

                // checking request code type
                switch (requestCode) {

                    case (3):

                        // grabbing position of selected item from intent
                        int position = data.getIntExtra(
                                "position",
                                0);

                        // The position defaults to 0 when the result carries none.
                        StudentLearningParameterViewPojo pojo = lpAdapter.filteredParameters.get(position);

                        pojo.setLpRead(true);


                        // Checking submission done flag
                        if (data.hasExtra("LP_SUBMITTED")) {

                            // Only results carrying "LP_SUBMITTED" change the draft and submission
                            // state. Other results only set the read flag.
                            int lpIndex = pojo.getLpType();

                            pojo.setDraft(data.getBooleanExtra("isDraft", false));

                            pojo.setSubmissionDone(data.getBooleanExtra("LP_SUBMITTED", false));

                            // updating submission button and status
                            updateSubmissionState(
                                    lpIndex,
                                    pojo);
                        }

                        // Updating pojo in list
                        lpList.set(lpList.indexOf(pojo), pojo);

                        // Updating pojo to adapter
                        lpAdapter.notifyItemChanged(position);

                        break;

                    case (200):

                        if (data != null && data.getData() != null) {

                            Uri returnUri = data.getData();

                            String path = returnUri.getPath();

                            String uri = "returnUri --- " + returnUri;

                            String path2 = "path--- " + returnUri.getPath();

                            String authority = "getAuthority--- " + returnUri.getAuthority();

                            MimeTypeMap mime = MimeTypeMap.getSingleton();

                            String extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(returnUri));

                            String em = "extension=" + extension;

                            String type = "mime type=" + context.getContentResolver().getType(returnUri);

                            // URIs from this provider authority get a local file under
                            // AppPaths.FILES_DIRECTORY, with a generated name and the extension
                            // taken from the content type. Other URIs keep the path that
                            // ImageUtils resolves.
                            if (returnUri.getAuthority().startsWith("com.google.android.apps.docs.storage")) {

                                // Adding storage permission to access file from respective component
                                app.util.AppUtils.checkPermission(
                                        this,
                                        "android.permission.WRITE_EXTERNAL_STORAGE",
                                        200);

                                // Creating file name for saving it on device
                                fileNameHolder = "CPM" + DateUtils.getTimestamp() + "." + extension;

                                // Initialising file to be used for writing bits
                                File file = new File(AppPaths.FILES_DIRECTORY + File.separator + fileNameHolder);

                                // checking if file already exists or not. If not then creating it
                                if (!file.exists()) {

                                    app.util.AppUtils.logDebug("File not exists...");

                                    file.createNewFile();
                                }

                                String DEBUG_FILE = "File created..." + file.getAbsolutePath();

                                new AsyncParameters(file, returnUri);

                            } else {

                                fileNameHolder = ImageUtils.Companion.getPath(returnUri);

                            }

                        }

                        // Displaying file name on button
                        bottomSheetBinding.textLabel.setText(fileNameHolder.substring(fileNameHolder.lastIndexOf("/") + 1));

                        break;


                }

            }

            // super runs for every request and result code, including cancelled picks.
            super.onActivityResult(
                    requestCode,
                    resultCode,
                    data);

        } catch (Exception exception) {

            app.util.ErrorLogger.log(exception,
                    exception);
        }
    }

    /**
     * Default android method for triggering back button on activity
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

        // exiting activity
        closeActivity();
    }

    /**
     * Default android method for activity creation with saved instance stated
     *
     * @param savedInstanceState Bundle, Current activity has been created from this bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // context must be set before initViews, which uses it for the progress dialog, the date
        // adapter and later dialogs.
        try {

            // Creating reference of activity for global access
            context = this;

            // initialising views
            initViews();

            // sending screen name to log
            logScreenName();

        } catch (Exception exception) {

            app.util.ErrorLogger.log(exception,
                    exception);
        }
    }

    /**
     * Default android method for initialising main menu at toolbar
     *
     * @param menu Menu Menu object
     * @return boolean Creation state of menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // initialising menu
        getMenuInflater().inflate(R.menu.menu_student_attendance, menu);

        // Removing options from menu
        menu.findItem(R.id.menu_sort).setVisible(false);

        // The attendance menu is reused. Only the custom range and the week item, retitled "This
        // Week", stay visible.
        menu.findItem(R.id.menu_date_wise_attendance).setVisible(false);

        menu.findItem(R.id.menu_subject_wise_attendance).setVisible(false);

        // Getting range menu reference
        SubMenu rangeMenu = menu
                .findItem(R.id.menu_date_range)
                .getSubMenu();

        // removing unwanted menu items
        rangeMenu.findItem(R.id.menu_last_fifteen).setVisible(false);

        rangeMenu.findItem(R.id.menu_last_month).setVisible(false);

        rangeMenu.findItem(R.id.menu_overall).setVisible(false);

        // changing title of menus to this week for current week
        rangeMenu.findItem(R.id.menu_last_week)
                .setTitle("This Week");

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Default android method for clearing all used resources and their associated operations
     */
    @Override
    public void onDestroy() {

        super.onDestroy();

        try {

            // registerReceiver is the last step of initViews. If an earlier step threw,
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered, and it is caught here.
            if (receiver != null) {

                unregisterReceiver(receiver);
            }
        } catch (IllegalArgumentException e) {

            e.printStackTrace();
            app.util.AppUtils.logError(e.getMessage(), e);
            receiver = null;
        }
    }

    /**
     * Default android method for pausing activities when some other activity is activated
     */
    @Override
    public void onPause() {

        super.onPause();

        if (filterDialog != null)

            filterDialog.dismiss();
    }

    /**
     * Default android method for receiving callback on Runtime permission requested before
     *
     * @param requestCode  Requested permission code, used to distinguish for which request
     *                     callback is received
     * @param permissions  Name(s) of permissions that was enabled or disabled
     * @param grantResults Permission result value containing grant status of permissions
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {

        try {

            // The requests chain: a granted code 100 leads to a request for READ_EXTERNAL_STORAGE
            // under 300. A granted 300 leads to WRITE_EXTERNAL_STORAGE under 200, and 200 ends the
            // chain.
            switch (requestCode) {

                case (100):

                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        app.util.AppUtils.checkPermission(
                                this,
                                "android.permission.READ_EXTERNAL_STORAGE",
                                300);
                    }

                    break;

                case (200):

                    if (grantResults.length > 0) {

                        int permission = grantResults[0];
                    }

                    break;

                case (300):

                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        app.util.AppUtils.checkPermission(
                                this,
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                200);
                    }

                    break;
            }

        } catch (Exception exception) {

            app.util.ErrorLogger.log(exception,
                    exception);
        }
    }

    /**
     * Default android method for resuming previously paused activities
     */
    @Override
    public void onResume() {

        super.onResume();
    }

    /**
     * Method for loading view and associating binding with variables
     */
    public void initViews() {

        try {

            // Creating layout for activity
            binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_view_student_lps);

            // Initialising toolbar
            initToolbar();

            // Initialising progress dialog
            progressDialog = app.util.AppUtils.createProgressDialog(context);

            HashMap<String, ArrayList<String>> dialogValues = new HashMap<>();

            // initialising week date range
            initDateRange();

            // initialising remote config
            remoteConfig = ClassRoomAppController.remoteConfig;

            remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(new FileSizeLimitListener(this));


            // Defining listener for retry button
            binding.includedSix.button.setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {

                            try {

                                // retrieving range again if it is missing
                                if (rangeStart.isEmpty() || rangeEnd.isEmpty()) {

                                    initDateRange();
                                }

                                // sending web service request
                                fetchLearningParameters();

                            } catch (Exception e) {

                                app.util.ErrorLogger.log(e, e);
                            }

                        }
                    });

            // binding swipe to refresh from binding object
            binding.includedFour.refreshLayout
                    .setOnRefreshListener(
                            new SwipeRefreshLayout.OnRefreshListener() {

                                @Override
                                public void onRefresh() {

                                    try {

                                        if (rangeStart.isEmpty() || rangeEnd.isEmpty()) {

                                            initDateRange();

                                        }

                                        // sending web service request
                                        fetchLearningParameters();

                                    } catch (Exception exception) {

                                        exception.printStackTrace();
                                    }

                                }
                            });

            // configuring swipe refresh layout
            setRefreshColors(binding.includedFour.refreshLayout);

            // A user ref id that is not a plain integer throws here. The catch then skips the
            // first fetch, the click listeners below and the receiver registration.
            studentRefId = Integer.parseInt(new UserStore().getSelectedUser().getUserRefId());

            // Checking if this request is new request or not
            if (initState == 0) {

                // Getting session date range
                rangeEnd = new AcademicPatternDao().getCurrentPatternEndDate();

                // Replaces the current-week range that initDateRange has just set, so the first
                // load covers the whole session. The week stays in rangeStartSaved and
                // rangeEndSaved for the "This Week" menu item to restore. The label conversion
                // below expects the session dates as "yyyy-MM-dd".
                rangeStart = new AcademicPatternDao().getCurrentPatternStartDate();

                // Getting formatted range label
                rangeLabel = DateUtils.convertFormat(
                        rangeStart,
                        "yyyy-MM-dd",
                        "dd MMM yyyy")
                        + " to " + DateUtils.convertFormat(
                        rangeEnd,
                        "yyyy-MM-dd",
                        "dd MMM yyyy");

                binding.includedTwo.recyclerView.setVisibility(View.GONE);

                binding.includedOne.subtitleView.setText(rangeLabel);
            }

            // making web request for getting learning parameters
            fetchLearningParameters();

            // Binding click event for filter layout
            binding.layoutSecond.setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            showFilterDialog();
                        }

                    });

            // Binding click event for sort layout
            binding.layoutThird.setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            // checking if adapter has data or not
                            if (lpAdapter != null && lpAdapter.getItemCount() > 0) {

                                // Showing dialog for sorting options
                                showSortDialog();
                            }
                        }

                    });

            // Checking camera permission
            app.util.AppUtils.checkPermission(
                    this,
                    "android.permission.CAMERA",
                    100);

            // making filter to listen to broadcast
            IntentFilter filter = new IntentFilter();

            // DATA and NO_DATA switch between the list and alert layouts. The other three actions
            // rerun a request in receiver.
            filter.addAction("DATA");

            filter.addAction("NO_DATA");

            filter.addAction("send_late_submission_request");

            filter.addAction("send_late_submission_request_file");

            filter.addAction("GET_STUDENT_LEARNING_PARAMETER_TOKEN");

            // registering receiver
            registerReceiver(
                    receiver,
                    filter);

        } catch (Exception exception) {

            app.util.ErrorLogger.log(exception,
                    exception);
        }
    }

    /**
     * Broadcast receiver for receiving data from background service for showing data to activity
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(
                Context context,
                Intent intent) {

            // Both DATA and NO_DATA keep the filter row visible. DATA shows the list; NO_DATA
            // shows the alert with no_filter_data.
            if (intent.getAction().equalsIgnoreCase("DATA")) {

                // setting filter layout visibility
                binding.layoutFirst.setVisibility(View.VISIBLE);

                // showing list
                setAlertView(
                        View.GONE,
                        View.VISIBLE,
                        View.GONE,
                        app.util.AppUtils.getString(R.string.no_filter_data));
            }

            // show alert message
            if (intent.getAction().equalsIgnoreCase("NO_DATA")) {

                // setting filter layout visibility
                binding.layoutFirst.setVisibility(View.VISIBLE);

                // setting visibility for alert layout
                setAlertView(
                        View.GONE,
                        View.GONE,
                        View.VISIBLE,
                        app.util.AppUtils.getString(R.string.no_filter_data));
            }

            try {

                // This is the action name fetchLearningParameters passes to refreshToken, so the
                // list fetch runs again when this broadcast arrives.
                if (intent.getAction().equalsIgnoreCase("GET_STUDENT_LEARNING_PARAMETER_TOKEN")) {

                    fetchLearningParameters();
                }

                if (intent.getAction().equalsIgnoreCase("send_late_submission_request_file")) {

                    if (intent.getBooleanExtra("result", false)) {

                        // changing title
                        bottomSheetBinding.textTitle.setText(app.util.AppUtils.getString(R.string.please_wait_loading));

                        sendLateSubmissionRequest(requestJson);

                    } else {

                        // the attachment did not upload: nothing is sent and the sheet takes input again
                        setRequestLoading(false, app.util.AppUtils.getString(R.string.message_upload_failed));
                    }
                }

                if (intent.getAction().equalsIgnoreCase("send_late_submission_request")) {

                    // This is the action name sendLateSubmissionRequest passes to refreshToken.
                    sendLateSubmissionRequest(requestJson);

                }

            } catch (Exception exception) {

                exception.printStackTrace();
            }
        }
    };

    /**
     * Method for initialising the current week date range
     */
    public final void initDateRange() {

        // Initialising date array to hold date for initialising and adding to tab for date selection
        dates = new ArrayList<>();

        dateStrings = new ArrayList<>();

        // Initialising loop variable for date creation
        int i = 1;

        // Setting DAY_OF_WEEK to MONDAY stays inside the week defined by the default locale's
        // first day of week. Where weeks start on Sunday, running this on a Sunday gives the
        // following day, not the previous Monday. The get call right after the set makes Calendar
        // recompute its fields before add is applied.
        try {

            // Getting current instance
            Calendar calendar = Calendar.getInstance();

            // Setting first day of week to Monday
            calendar.set(Calendar.DAY_OF_WEEK,
                    Calendar.MONDAY);

            // Getting date for current instance
            calendar.get(Calendar.DAY_OF_MONTH);

            // Setting range start
            rangeStart = DateUtils.toDateString(calendar);

            rangeStartSaved = rangeStart;

            // setting week label
            weekLabel = DateUtils.toLabel(calendar);

            // Seven passes add Monday through Sunday to dates and dateStrings, both in "dd MMM
            // yyyy". After the last pass the calendar sits one day past the seventh entry.
            do {

                // Adding day values to array list
                DatePojo pojo = new DatePojo();

                pojo.setDayName(DateUtils.getDayName(calendar));

                pojo.setDay(DateUtils.getDayOfMonth(calendar));

                pojo.setColorCode(app.util.AppUtils.getColor(R.color.colorAccent));

                pojo.setDate(DateUtils.convertFormat(DateUtils.toDateString(calendar), "MM-dd-yyyy", "dd MMM yyyy"));

                dates.add(pojo);

                dateStrings.add(DateUtils.convertFormat(DateUtils.toDateString(calendar), "MM-dd-yyyy", "dd MMM yyyy"));

                // Setting next day of week
                calendar.add(Calendar.DAY_OF_WEEK, 1);

                i++;

            } while (i <= 7);

            // Initialising linear layout manager for list
            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);

            // setting layout manager to date list
            binding.includedTwo.recyclerView.setHasFixedSize(true);

            binding.includedTwo.recyclerView.setLayoutManager(manager);

            dateAdapter = new DateTabAdapter(dates, context, 0, 3);

            dateAdapter.listener = this;

            // setting adapter for recycler view
            binding.includedTwo.recyclerView.setAdapter(dateAdapter);

            binding.includedTwo.recyclerView.setBackgroundColor(app.util.AppUtils.getColor(R.color.colorPrimary));

            // Setting last day of week
            int endDateIndex = -1;

            // Steps back from the day after the loop to the seventh day, so rangeEnd is the last
            // date shown in the tabs.
            calendar.add(Calendar.DAY_OF_WEEK, endDateIndex);

            rangeEnd = DateUtils.toDateString(calendar);

            rangeEndSaved = rangeEnd;

            String typeLabel = DateUtils.toLabel(calendar);

            if (weekLabel != null) {

                // weekLabel becomes "start-end" only when toLabel gives different text for the
                // first and last day. Otherwise the single label is kept.
                if (!weekLabel.equals(typeLabel)) {

                    weekLabel += ("-" + typeLabel);
                }

            }

            binding.includedOne.subtitleView.setText(weekLabel);

            // Setting visibility to true for label
            binding.includedOne.subtitleView.setVisibility(View.VISIBLE);

        } catch (Exception exception) {

            app.util.ErrorLogger.log(exception,
                    exception);
        }

    }

}
