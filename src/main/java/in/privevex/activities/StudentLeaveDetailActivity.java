/*
 * Shows one leave request: its type, status, attachment and approvers, with actions to poke
 * approvers, withdraw the leave, view its day-by-day details and download its attachment. The
 * leave arrives as a parcel in the launching intent, and each network action goes through
 * ApiRequester with a numeric request code that onFlaggedObject switches on. Before a call, the
 * code checks whether the web auth token has expired. If it has, it starts a refresh and raises a
 * pending flag, and the authTokenReceiver broadcast handler replays the action once the refresh
 * reports success. Going back returns the possibly updated leave to the caller.
 */
package in.privevex.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.feedback.MessageDialog;
import app.database.UserStore;
import app.adapters.ApproversAdapter;
import app.api.ApiRequester;
import app.api.ApiUrls;
import app.api.WebAuthToken;
import app.filter.callbacks.DualActionListener;
import app.filter.callbacks.ApproverRemarkListener;
import app.filter.callbacks.ObjectFlagListener;
import app.common.AppPaths;
import app.common.AppUtils2;
import app.common.DateUtils;
import app.common.FileUtility;
import app.ui.actions.BaseAppActivity;
import app.ui.actions.OpenFileAction;
import app.databinding.LeaveHistoryBinding;

import in.privevex.ClassRoomAppController;
import in.privevex.models.ApproversPojo;
import in.privevex.models.LeaveDetailsModel;
import in.privevex.models.LeaveHistoryPojo;
import in.privevex.student.R;

import app.util.ErrorLogger;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import org.joda.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own callback target: ApiRequester results arrive in onFlaggedObject, and
 * dialog buttons arrive in onPrimaryAction or onSecondaryAction.
 */
public class StudentLeaveDetailActivity extends BaseAppActivity implements ApproverRemarkListener,ObjectFlagListener,DualActionListener{
    public LeaveHistoryBinding binding;
    public String title;
    /**
     * Set to this in onCreate before initViews, because every dialog and colour lookup below reads
     * it.
     */
    public Context context3;
    public ArrayList<ApproversPojo> approvers;
    public ApproversAdapter approversAdapter;
    /**
     * Null until request 83 returns. Once set, it acts as a cache, so a later tap on the status
     * image shows the calendar without another request.
     */
    public JSONArray leaveDetails = null;
    /**
     * Set only when the withdraw request succeeds. onPrimaryAction reads it to decide whether
     * closing the success dialog should finish the screen.
     */
    public boolean leaveWithdrawn=false;
    public LeaveHistoryPojo leave;
    public Dialog progressDialog;
    /**
     * fileName drives the document button and the name under which a downloaded attachment is
     * saved; leaveId is what downloadAttachment actually sends.
     */
    public String fileName,leaveId;

    /**
     * Each flag records an action that was deferred because the token had expired. A flag stays
     * true until a successful refresh broadcast arrives.
     */
    public boolean pendingApproversLoad = false, pendingPoke = false, pendingWithdraw = false, pendingDetailsLoad = false, pendingFileDownload = false;

    /**
     * Registered in initViews and unregistered in onDestroy, so it lives as long as the screen.
     */
    public BroadcastReceiver authTokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast whose "result" extra is false replays nothing and leaves every flag set,
            // so the actions wait for a later successful refresh.
            if (intent.getAction().equalsIgnoreCase("auth_token_updated")
                    && intent.getBooleanExtra("result", false)) {

                // Deferred actions replay in a fixed order: approvers, poke, withdraw, details,
                // then download. Each flag is cleared before its call, so a call that finds the
                // token expired again can raise it anew.
                if (pendingApproversLoad) {
                    pendingApproversLoad = false;
                    fetchApprovers();
                }

                if (pendingPoke) {
                    pendingPoke = false;
                    pokeLeave();
                }

                if (pendingWithdraw) {
                    pendingWithdraw = false;
                    withdrawLeave();
                }

                if (pendingDetailsLoad) {
                    pendingDetailsLoad = false;
                    fetchLeaveDetails();
                }

                if (pendingFileDownload) {
                    pendingFileDownload = false;
                    downloadAttachment(leaveId);
                }

            }
        }
    };

    public StudentLeaveDetailActivity() {
        new String();
    }

    /**
     * Hands the leave back so the list that opened this screen can update the row at the same
     * position, for example to show a poke made here.
     */
    @Override
    public void onBackPressed() {
        try {
            // Resets the stored refresh flag. Only a successful withdraw in onPrimaryAction sets
            // it to true.
            AppUtils.putBoolean("leaveRefresh", false);
            Intent returnIntent = new Intent();
            // The position defaults to 0 when the launching intent did not carry one.
            returnIntent.putExtra("position", getIntent().getIntExtra("position", 0));
            String debugStatus = "Is Poke ---- " + leave.isPoked();

            returnIntent.putExtra("leave_history", leave);
            setResult(Activity.RESULT_OK, returnIntent);

            finish();
            super.onBackPressed();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context3 = this;
        // initViews must run first, because it creates the binding and loads leave, and every
        // later method uses both.
        initViews();
        trackScreen();
    }

    /**
     * Pairs with the registerReceiver call in initViews.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(authTokenReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            if (id == android.R.id.home) {
                onBackPressed();
                // The toolbar's up arrow takes the same path as the back button, so the result
                // intent is set either way.
                return false;
            }

            super.onOptionsItemSelected(item);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
        }
        return false;
    }

    /**
     * Reports this screen by class name to Firebase Analytics; the null argument leaves the screen
     * class override unset.
     */
    public void trackScreen() {
        ClassRoomAppController.getFirebaseAnalytics().setCurrentScreen(this, StudentLeaveDetailActivity.class.getSimpleName(), null);
    }

    /**
     * Builds the screen in a set order. It inflates the layout, registers the receiver and shows
     * the progress dialog. It then reads the leave from the intent, styles the withdraw button by
     * status, starts the approvers request, and finally binds fields and click listeners.
     */
    public void initViews() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_leave_detail);
            // The receiver is registered before any request is made, so a refresh started below
            // cannot report back before anything is listening.
            registerReceiver(authTokenReceiver, new IntentFilter("auth_token_updated"));
            setupToolbar();
            showProgressDialog();
            leave = getIntent().getParcelableExtra("leave_history");
            title = getIntent().getStringExtra("Title");
            ApiUrls.getLeaveImageName(leave.getLeaveType());

            // Status codes "A", "R" and "P" choose the header text and the withdraw button's
            // style. Any other code keeps the layout defaults.
            if (leave.getLeaveStatus().trim().equalsIgnoreCase("A")) {
                binding.tvFeedBackFrom.setText(AppUtils.getString(R.string.approvedMessage));
                binding.imgSupervisorIcon.setVisibility(View.INVISIBLE);
                binding.tvInternFeedBackText.setBackgroundColor(AppUtils.getAttrColor(context3, R.attr.withdraw));
                binding.tvInternFeedBackText.setTextColor(AppUtils.getAttrColor(context3, R.attr.withdrawTextColor));
            } else if (leave.getLeaveStatus().trim().equalsIgnoreCase("R")) {
                binding.tvFeedBackFrom.setText(AppUtils.getString(R.string.rejectedMessage));
                binding.imgSupervisorIcon.setVisibility(View.VISIBLE);
                binding.tvInternFeedBackText.setBackgroundColor(AppUtils.getColor(R.color.gray));
                binding.tvInternFeedBackText.setTextColor(AppUtils.getColor(R.color.colorBlack));
                binding.tvInternFeedBackText.setEnabled(false);
           } else if (leave.getLeaveStatus().trim().equalsIgnoreCase("P")) {
                binding.tvFeedBackFrom.setText(AppUtils.getString(R.string.pendingMessage));
                binding.imgSupervisorIcon.setVisibility(View.VISIBLE);
                binding.tvInternFeedBackText.setBackgroundColor(AppUtils.getAttrColor(context3, R.attr.withdraw));
                binding.tvInternFeedBackText.setTextColor(AppUtils.getAttrColor(context3, R.attr.withdrawTextColor));
            }
            // With an expired token, the approvers load waits for the refresh broadcast, while the
            // progress dialog shown above stays up.
            if (WebAuthToken.Session.isExpired()) {
                WebAuthToken.Session.refresh("");
                pendingApproversLoad = true;
            } else {
                fetchApprovers();
            }
            bindLeaveDetails();
            setClickListeners();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Fills the data-bound layout and decides the poke icon, the attachment label and the
     * attachment icon.
     */
    public final void bindLeaveDetails() {
        try {
            binding.setLeaveHistory(leave);
            // For leave type id "7", the line shows getLeaveOtherResoan() instead of the leave
            // type name.
            binding.tvFeedBackTime.setText(leave.getLeaveTypeId().equals("7") ? leave.getLeaveOtherResoan() : leave.getLeaveType());

            // The intent's "Title" extra decides here. A "Rejected" title hides the poke icon;
            // otherwise the icon shows whether the leave was already poked.
            if(title.equalsIgnoreCase("Rejected")){
                binding.imgSupervisorIcon.setVisibility(View.INVISIBLE);
            } else{
                if (leave.isPoked()) {
                    binding.imgSupervisorIcon.setImageResource(R.drawable.ic_poke_icon___touched);
                } else {
                    binding.imgSupervisorIcon.setImageResource(R.drawable.ic_poke_icon___untouched);
                }
            }

            if (leave != null) {
                fileName = AppUtils2.defaultIfEmpty(leave.getLeave_filename());
                leaveId = leave.getLeaveId();
            }
            String dateString = binding.tvFeedBackFrom.getText().toString();
            binding.tvFeedBackFrom.setText(dateString);
            // A file name of "NA" hides the document button. Its click handler then shows the
            // no-attachment message instead of downloading.
            if (fileName.equalsIgnoreCase("NA")) {
                binding.btnActionDocument.setVisibility(View.INVISIBLE);
                binding.btnActionDocument.setText("NA");
            } else {
                binding.btnActionDocument.setText(fileName);
                binding.btnActionDocument.setVisibility(View.VISIBLE);
            }

            // These checks use contains, not an extension match, and their order decides ties. An
            // image extension is checked first, so "scan.jpeg.pdf" gets the image icon.
            // "notes.docx" contains ".doc" and gets the Word icon, and ".xlsx" matches ".xls".
            // Every branch puts the same download arrow on the right.
            if (leave.getLeave_filename().trim().contains(".jpeg") || leave.getLeave_filename().trim().contains(".png") || leave.getLeave_filename().trim().contains(".jpg")) {
                binding.btnActionDocument.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context3, R.drawable.ic_text_document), null, ContextCompat.getDrawable(context3, R.drawable.ic_file_download_black_24dp), null);
            } else if (leave.getLeave_filename().trim().contains(".pdf")) {
                binding.btnActionDocument.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context3, R.drawable.ic_pdf_document), null, ContextCompat.getDrawable(context3, R.drawable.ic_file_download_black_24dp), null);
            } else if (leave.getLeave_filename().trim().contains(".zip")) {
                binding.btnActionDocument.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context3, R.drawable.ic_zip_rar_file), null, ContextCompat.getDrawable(context3, R.drawable.ic_file_download_black_24dp), null);
            } else if (leave.getLeave_filename().trim().contains(".xls") || leave.getLeave_filename().contains(".ods")) {
                binding.btnActionDocument.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context3, R.drawable.ic_excel_document), null, ContextCompat.getDrawable(context3, R.drawable.ic_file_download_black_24dp), null);
            } else if (leave.getLeave_filename().trim().contains(".doc") || leave.getLeave_filename().contains(".odt")) {
                binding.btnActionDocument.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context3, R.drawable.ic_word_document), null, ContextCompat.getDrawable(context3, R.drawable.ic_file_download_black_24dp), null);
            } else {
                binding.btnActionDocument.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context3, R.drawable.ic_text_document), null, ContextCompat.getDrawable(context3, R.drawable.ic_file_download_black_24dp), null);
            }

        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Wires four taps: poke on the supervisor icon, download on the document button, details on
     * the status image and withdraw on the feedback text.
     */
    public final void setClickListeners() {

        try {

            // Poke checks the token here because pokeLeave itself does not. An expired token
            // defers the poke through pendingPoke.
            binding.imgSupervisorIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (WebAuthToken.Session.isExpired()) {
                        pendingPoke = true;
                        WebAuthToken.Session.refresh("");
                    } else
                        pokeLeave();

                }
            });

            binding.btnActionDocument.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {

                        // Like the button's visibility, this guard relies on "NA" meaning that no
                        // file is attached.
                        if(!fileName.equalsIgnoreCase("NA")){
                            // Permission request code 200 leads back to
                            // onRequestPermissionsResult. When permission is held and a file with
                            // this name already exists, the file is deleted first, so the download
                            // writes a fresh copy under the same name.
                            if (AppUtils.checkPermission(StudentLeaveDetailActivity.this,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE, 200)
                                    && new File(AppPaths.externalFilesDir + "/" + fileName).exists()) {
                                new File(AppPaths.externalFilesDir + "/" + fileName).delete();
                            }
                            // The download starts whether or not the permission check passed.
                            // downloadAttachment then handles network and token state itself.
                            downloadAttachment(leaveId);

                        } else {
                            showErrorDialog(AppUtils.getString(R.string.no_attachment_available));
                        }
                    } catch (Exception e) {
                        ErrorLogger.log(e, e);
                    }

                }
            });

            binding.feedBackStatusImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Three outcomes. Cached details open the calendar straight away; otherwise,
                    // if a leave is present, the details are fetched, deferred through
                    // pendingDetailsLoad if the token has expired. With no leave at all, an error
                    // dialog is shown.
                    if (leaveDetails != null) {
                        showLeaveCalendar(leaveDetails);
                    } else if (leave != null){
                        if (WebAuthToken.Session.isExpired()) {
                            pendingDetailsLoad = true;
                            WebAuthToken.Session.refresh("");
                        } else {
                            fetchLeaveDetails();
                        }
                    } else {
                        showErrorDialog(AppUtils.getString(R.string.noLeaveDataAvailable));
                    }
                }
            });

            // Only confirms here; the withdraw request runs after the user accepts the dialog. If
            // initViews or onLeaveDetailsLoaded disabled the view, taps never reach this listener.
            binding.tvInternFeedBackText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showWithdrawDialog();

                }
            });

        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }

    }

    public final void setupToolbar() {
        try {
            setSupportActionBar(binding.toolbarLP.toolbar);
            ActionBar ab = getSupportActionBar();
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
            // The system title is hidden because the toolbar binding shows its own title, set on
            // the next line.
            ab.setDisplayShowTitleEnabled(false);

            binding.toolbarLP.setTitle(AppUtils.getString(R.string.leaveHistory));
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Creates the dialog once and reuses it across requests, then shows it if it is not already on
     * screen.
     */
    public final void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = AppUtils.createProgressDialog(context3);
        }
        if (progressDialog == null || !progressDialog.isShowing())
            progressDialog.show();
    }

    /**
     * Safe to call repeatedly: it dismisses only a dialog that exists and is showing.
     */
    public final void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Switches between three view groups: content (the approvers list, the card and the extra data
     * block), an offline overlay with a retry button, and an error container whose title can be
     * replaced. It always ends by hiding the progress dialog.
     */
    public final void showStatusViews(int overlayVisibility, int contentVisibility,
                                 int retryVisibility, String overlayMsg) {
        binding.toolbarLp.recyclerView.setVisibility(contentVisibility);
        binding.card.setVisibility(contentVisibility);
        binding.llAdditionalData.setVisibility(contentVisibility);
        binding.tvShowAssignedIntern.layout.setVisibility(overlayVisibility);
        // The retry button is bound again on every call. Retry calls fetchApprovers directly,
        // without a token check.
        binding.tvShowAssignedIntern.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fetchApprovers();
            }
        });
        // A null message keeps whatever title the error container already shows.
        binding.tvShowAllClients.container.setVisibility(retryVisibility);
        if (overlayMsg != null) {
            binding.tvShowAllClients.title.setText(overlayMsg);
        }
        hideProgressDialog();
    }

    /**
     * Request 78. Without a network connection it shows the offline overlay instead; that path
     * also hides the progress dialog.
     */
    public final void fetchApprovers() {
        try {
            showProgressDialog();
            if (AppUtils.isNetworkAvailable()) {
                try {

                    // The leave id comes from the intent's parcel, and the result comes back as a
                    // JSONArray in onFlaggedObject case 78.
                    new ApiRequester(78, this)
                            .getJsonArray(0, ApiUrls.LeaveApi.getApprovalUrl(leave.getLeaveId()));

                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.logError(e.getMessage(), e);
                }

            } else {
                showStatusViews(View.VISIBLE, View.GONE, View.GONE, null);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Turns the approvers array into ApproversPojo rows and shows them in a vertical list.
     */
    public final void showApprovers(JSONArray approverJsonArray) {
        try {

            // An empty array builds nothing and leaves the views as they were; the finally block
            // still dismisses the progress dialog.
            if (approverJsonArray.length() > 0) {

                approvers = new ArrayList<>();
                for (int i = 0; i < approverJsonArray.length(); i++) {
                    JSONObject current = approverJsonArray.getJSONObject(i);
                    ApproversPojo approver = new ApproversPojo();
                    // approval_id, facultyFirstname, isPriorityApproval, status, comment and
                    // facultyImageUrl are read with getInt or getString, which throw if a key is
                    // missing. The catch then logs the error, and no list is shown.
                    approver.setApproval_id(current.getInt("approval_id"));
                    approver.setFacultyFirstname(current.getString("facultyFirstname"));
                    // facultyLastname is the only optional key; a missing key becomes an empty
                    // string.
                    if (current.has("facultyLastname")) {
                        approver.setFacultyLastname(AppUtils2.defaultIfEmpty(current.getString("facultyLastname")));
                    } else {
                        approver.setFacultyLastname("");
                    }
                    approver.setIsPriorityApproval(current.getString("isPriorityApproval"));
                    approver.setApprovalStatus(current.getString("status").trim());
                    approver.setFacultyMessage(AppUtils2.defaultIfEmpty(current.getString("comment")));
                    String facultyImageUrl = AppUtils2.defaultIfEmpty(current.getString("facultyImageUrl"));
                    // An image path is prefixed with the API base URL, so "img/a.png" becomes
                    // baseUrl + "img/a.png"; a full URL is kept. "NA" gives an empty URL.
                    approver.setFacultyImageUrl(facultyImageUrl.equals("NA") ? "" : URLUtil.isValidUrl(facultyImageUrl) ? facultyImageUrl : ApiUrls.LeaveApi.baseUrl + facultyImageUrl);
                    approvers.add(approver);

                }
                // A new adapter and layout manager replace any earlier ones, so a retry after a
                // failure rebuilds the list from scratch.
                approversAdapter = new ApproversAdapter(approvers, context3, this, "STF", false,false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context3, LinearLayoutManager.VERTICAL, false);
                binding.toolbarLp.recyclerView.setLayoutManager(layoutManager);
                binding.toolbarLp.recyclerView.setAdapter(approversAdapter);
                showStatusViews(View.GONE, View.VISIBLE, View.GONE, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
        } finally {
            hideProgressDialog();
        }
    }

    /**
     * Request 79. The caller has already checked the token. The result arrives in onFlaggedObject
     * case 79, which updates the icon and the leave's poked flag.
     */
    public final void pokeLeave() {
        try {
            showProgressDialog();
            if (AppUtils.isNetworkAvailable()) {
                try {
                    new ApiRequester(79, this).getJsonObject(2, ApiUrls.LeaveApi.putForPokeUrl(leave.getLeaveId()));
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.logError(e.getMessage(), e);
                } finally {
                    // The finally block dismisses the progress dialog as soon as getJsonObject
                    // returns or throws, not when the response arrives.
                    hideProgressDialog();
                }
            } else {
                hideProgressDialog();
                showStatusViews(View.VISIBLE, View.GONE, View.GONE, null);
            }

        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Every error message shares one non-cancelable dialog, so the user must press its button to
     * dismiss it.
     */
    public final void showErrorDialog(String message) {
        try {
            MessageDialog dialog = new MessageDialog(context3, null, AppUtils.getString(R.string.something_wrong), true, null);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.message = message;
            dialog.show();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }


    /**
     * This listener is attached only to the withdraw-success dialog in onFlaggedObject case 80.
     * Pressing its button stores a true refresh flag and closes the screen, skipping onBackPressed
     * and its result intent.
     */
    @Override
    public void onPrimaryAction() {
        try {
            // The flag is cleared before finish, so a second press cannot act twice.
            if (leaveWithdrawn) {
                AppUtils.putBoolean("leaveRefresh", true);
                leaveWithdrawn = false;
                finish();
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * No dialog in this class needs a secondary action on the activity itself. The withdraw
     * confirmation uses its own anonymous listener.
     */
    @Override
    public void onSecondaryAction() {

    }

    // A remark typed by an approver (ApproversAdapter); this screen shows approvers read-only.
    @Override
    public void onRemark(String text) {
    }

    /**
     * One dialog is built up front. Only the poke and withdraw cases fill in and show it.
     */
    @Override
    public void onFlaggedObject(boolean success, Object result, int flagReq) {
        try {
            MessageDialog dialog = new MessageDialog(context3, null, null, true, null);
            // a set flag marks a failed request
            if (!success) {
                // Codes match the requests: 78 approvers, 79 poke, 80 withdraw, 83 details, 97
                // attachment. Any other code is ignored.
                switch (flagReq) {
                    case 78:
                        showApprovers((JSONArray) result);
                        break;
                    case 79:
                        // The server's boolean "value" decides the outcome. Only true marks the
                        // leave as poked; that state goes back to the caller through
                        // onBackPressed.
                        if (((JSONObject) result).getBoolean("value")) {
                            leave.setPoked(true);
                            binding.imgSupervisorIcon.setImageResource(R.drawable.ic_poke_icon___touched);
                            dialog.message = AppUtils.getString(R.string.pokeSuccessfull);
                        } else {
                            dialog.message = AppUtils.getString(R.string.poke_not_possible);
                        }
                        dialog.show();
                        break;

                    case 80:
                        if (((JSONObject) result).getBoolean("value")) {
                            dialog.message = AppUtils.getString(R.string.withDrawSuccessfull);
                            // Only a successful withdraw hooks the activity into the dialog, so
                            // closing it leads to onPrimaryAction and finish.
                            dialog.actionListener = this;
                            leaveWithdrawn = true;
                        } else {
                            dialog.message = AppUtils.getString(R.string.withdrawUnSuccessfull);
                        }
                        dialog.show();
                        break;

                    case 83:
                        // The details array sits under the "leaveDetails" key of the response
                        // object. A missing key throws and is logged by the catch below.
                        onLeaveDetailsLoaded(((JSONObject) result).getJSONArray("leaveDetails"));
                        break;

                    case 97:
                        openLeaveFile((JSONObject) result);
                        break;

                }
            } else {
                // Any failed request, whatever its code, shows the retry container with the
                // generic error text and hides the content.
                showStatusViews(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.something_wrong));
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Request code 200 comes from the storage-permission check in the document button's click
     * handler.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 200:
                try {
                    // The download runs again once the permission dialog closes; grantResults is
                    // not read.
                    downloadAttachment(leaveId);
                } catch (Exception e) {
                    ErrorLogger.log(e, e);
                }
                break;
        }
    }

    /**
     * Request 97. The argument is the leave id used in the URL, while the saved file name comes
     * from the fileName field. The campus id comes from the currently selected user.
     */
    public final void downloadAttachment(String fileName) {
        try {
            showProgressDialog();
            if (AppUtils.isNetworkAvailable()) {

                // With an expired token, the progress dialog stays up until the replayed download
                // finishes or openLeaveFile hides it.
                if (WebAuthToken.Session.isExpired()) {
                    pendingFileDownload = true;
                    WebAuthToken.Session.refresh("");
                } else {
                    new ApiRequester(97, this)
                            .getJsonObject(0, ApiUrls.LeaveApi.getLeaveFileDetailsUrl(fileName, new UserStore().getSelectedUser().getCampusId()));
                }
            } else {
                showErrorDialog(AppUtils.getString(R.string.internet_alert));
                hideProgressDialog();
            }

        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Decodes the base64 "leaveFileString" into the external files directory under fileName, then
     * offers to open it with a type taken from its path. A JSONException goes back to
     * onFlaggedObject, whose catch logs it.
     */
    public final void openLeaveFile(JSONObject result) throws JSONException{
        // An empty response object skips straight to hiding the progress dialog, without any
        // message.
        if (result.length() > 0) {
            String leaveFileString;

            // A missing key is treated like the value "NA", which leads to the file-not-found
            // dialog.
            if (result.has("leaveFileString")){
                leaveFileString = AppUtils2.defaultIfEmpty(result.getString("leaveFileString"));
            } else {
                leaveFileString = "NA";
            }
            if (!leaveFileString.equals("NA")) {
                // Writes under fileName, so a second download of the same attachment uses the path
                // that the click handler deleted beforehand.
                File file = FileUtility.saveBase64ToFile(leaveFileString, AppPaths.externalFilesDir, fileName);

                try {
                    String mimeType = FileUtility.getMimeType(file.getAbsolutePath());
                    MessageDialog messageDialog = new MessageDialog(context3, null, AppUtils.getString(R.string.something_wrong), true, null);
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                    messageDialog.hideSecondaryButton = false;
                    messageDialog.message = "Do you want to open this file?";
                    // OpenFileAction receives the saved file and its MIME type and runs when the
                    // user confirms.
                    messageDialog.actionListener = new OpenFileAction(this, file, mimeType);
                    messageDialog.show();

                } catch (Exception e) {
                    ErrorLogger.log(e, e);
                }
            } else {
                showErrorDialog(AppUtils.getString(R.string.no_file_not_found_error));
            }
        }

        hideProgressDialog();
    }


    /**
     * Caches the details, shows the calendar, and for an approved leave recomputes whether the
     * withdraw button stays usable.
     */
    public final void onLeaveDetailsLoaded(JSONArray leaveDetailArray) {
        try {
            leaveDetails = leaveDetailArray;
            hideProgressDialog();
            // The argument cannot be null when it comes from case 83, because getJSONArray throws
            // rather than returning null.
            if (leaveDetails != null) {
                showLeaveCalendar(leaveDetails);
            }

            // Only approved leaves are re-checked here. initViews already styled rejected and
            // pending leaves, and canWithdraw needs the details that have just been stored.
            if (leave.getLeaveStatus().trim().equalsIgnoreCase("A")) {
                if (canWithdraw()) {
                    binding.tvInternFeedBackText.setBackgroundColor(AppUtils.getAttrColor(context3, R.attr.withdraw));
                    binding.tvInternFeedBackText.setTextColor(AppUtils.getAttrColor(context3, R.attr.withdrawTextColor));
                } else {
                    binding.tvInternFeedBackText.setBackgroundColor(AppUtils.getColor(R.color.gray));
                    binding.tvInternFeedBackText.setTextColor(AppUtils.getColor(R.color.colorOverflow));
                    binding.tvInternFeedBackText.setEnabled(false);
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Request 83. The token is not checked here; both callers check it before calling.
     */
    public void fetchLeaveDetails() {
        try {
            if (AppUtils.isNetworkAvailable()) {

                showProgressDialog();
                new ApiRequester(83, this).getJsonObject(0, ApiUrls.LeaveApi.getDetailsByIdUrl(leave.getLeaveId(), new UserStore().getSelectedUser().getCampusId()));
            } else {
                hideProgressDialog();
                showStatusViews(View.VISIBLE, View.GONE, View.GONE, null);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Returns true unless the earliest leave day is today and the DateUtils time checks against
     * the cutoff for that day say no. Any failure, including having no details, returns false.
     */
    public boolean canWithdraw() {
        boolean withdraw = false;
        try {
            // Expands every detail row into one model per calendar day. A row spanning three days
            // gives three models: the start day and the next two days, each with the row's end
            // date and leave_Day value.
            Set<LeaveDetailsModel> leaveSet = new HashSet<>();
            if (leaveDetails != null) {
                for (int i = 0; i < leaveDetails.length(); i++) {
                    JSONObject jsonLeave = leaveDetails.getJSONObject(i);
                    String startDateString = jsonLeave.getString("leave_From");
                    String endDateString = jsonLeave.getString("leave_To");
                    String leave_day = jsonLeave.getString("leave_Day");

                    // Server timestamps such as "yyyy-MM-dd'T'HH:mm:ss" are cut to a plain date so
                    // LocalDate.parse accepts them.
                    startDateString = DateUtils.convertDateFormat(startDateString, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");
                    endDateString = DateUtils.convertDateFormat(endDateString, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");

                    final LocalDate start = LocalDate.parse(startDateString);
                    final LocalDate end = LocalDate.parse(endDateString);
                    LocalDate thisDay = start;

                    // The range includes both ends; a row whose end is before its start adds no
                    // days.
                    while (!thisDay.isAfter(end)) {

                        LeaveDetailsModel leaveDetailsModel = new LeaveDetailsModel();
                        leaveDetailsModel.setStart(thisDay);
                        leaveDetailsModel.setEnd(end);
                        leaveDetailsModel.setLeave_Day(leave_day);
                        leaveSet.add(leaveDetailsModel);
                        thisDay = thisDay.plusDays(1);
                    }

                }
            }

            // The set is sorted by start day so the first element is the earliest leave day.
            ArrayList<LeaveDetailsModel> list = new ArrayList<LeaveDetailsModel>(leaveSet);
            Collections.sort(list, new Comparator<LeaveDetailsModel>() {
                @Override
                public int compare(final LeaveDetailsModel object1, final LeaveDetailsModel object2) {
                    return object1.getStart().compareTo(object2.getStart());
                }
            });

            // With no details the list is empty, get(0) throws, and the catch returns false.
            LeaveDetailsModel startLeave = list.get(0);
            String startDate = DateUtils.convertDateFormat(startLeave.getStart().toString(), "yyyy-MM-dd", "MM-dd-yyyy");
            String leave_day = startLeave.getLeave_Day();
            // startDate is reformatted to "MM-dd-yyyy", the format passed to
            // DateUtils.getDaysFromToday.
            int diffDays = DateUtils.getDaysFromToday(startDate);
            // on the first leave day, withdrawal stays open only before the leave's start time
            if (diffDays == 0) {

                String time;
                // A "Post" leave day uses 01:00 PM as its cutoff; every other leave_Day value uses
                // 12:00 AM.
                if (leave_day.equalsIgnoreCase("Post")) {
                    time = "01:00 PM";
                } else {
                    time = "12:00 AM";
                }

                // The hour check runs first and the minute check refines it, so a cutoff less than
                // an hour away is still caught.
                if (DateUtils.getHoursFromNow(time) > 0) {
                    return withdraw;
                }
                if (DateUtils.getMinutesFromNow(time) >= 0) {
                    return withdraw;
                }
            }
            // Reached when the first day is not today, or when neither time check returned early.
            withdraw = true;

        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }

        return withdraw;
    }

    /**
     * A confirmation dialog with its own listener: accepting calls withdrawLeave, and declining
     * resets the refresh flag and closes the dialog.
     */
    public final void showWithdrawDialog() {
        try {
            MessageDialog dialog = new MessageDialog(context3, null, AppUtils.getString(R.string.areYouSureYouWantToWithdrawLeave), false, null);
            dialog.actionListener = new DualActionListener() {
                @Override
                public void onPrimaryAction() {
                    withdrawLeave();
                }

                @Override
                public void onSecondaryAction() {
                    // Keeps the stored refresh flag false, so a cancelled withdraw does not
                    // trigger a reload elsewhere.
                    AppUtils.putBoolean("leaveRefresh", false);
                    dialog.dismiss();
                }
            };
            dialog.show();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Request 80. Unlike pokeLeave, it checks the token itself, so a replay from the broadcast
     * receiver also goes through this check.
     */
    public final void withdrawLeave() {
        try {
            showProgressDialog();
            if (AppUtils.isNetworkAvailable()) {
                try {
                    // An expired token raises pendingWithdraw; the receiver then calls this method
                    // again after a successful refresh.
                    if (!WebAuthToken.Session.isExpired())
                        new ApiRequester(80, this).getJsonObject(2, ApiUrls.LeaveApi.putWithdrawUrl(leave.getLeaveId()));
                    else {
                        pendingWithdraw = true;
                        WebAuthToken.Session.refresh("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.logError(e.getMessage(), e);
                } finally {
                    // The progress dialog closes whether the request was sent, deferred or failed;
                    // the result arrives in onFlaggedObject case 80.
                    hideProgressDialog();
                }
            } else {
                // Offline, the same overlay appears as for a failed approvers load. Its retry
                // button reloads approvers, not the withdraw.
                hideProgressDialog();
                showStatusViews(View.VISIBLE, View.GONE, View.GONE, null);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }
}
