/*
 * Loads a student's leave requests for the academic period and shows them in three tabs: approved,
 * pending and rejected. loadLeaves shows a progress dialog, refreshes the auth token if needed,
 * and otherwise sends a request with id 73. The network result comes back through onFlaggedObject,
 * and handleResponse splits it by status. parseLeaves turns each group into model objects, and
 * setupPager rebuilds the tabs. A token refresh is followed up through a broadcast receiver, which
 * reloads on success. The selectedTab field survives reloads so that the user's tab is restored
 * after each rebuild. setStatusView switches between the footer state and the empty-list state,
 * and also closes the progress dialog.
 */
package in.privevex.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.adapters.TabPagerAdapter;
import app.api.ApiRequester;
import app.api.ApiUrls;
import app.api.WebAuthToken;
import app.attendance.LeaveHistoryFragment;
import app.filter.callbacks.LeaveHistoryItemListener;
import app.filter.callbacks.LeaveHistoryListener;
import app.filter.callbacks.ObjectFlagListener;
import app.common.AppUtils2;
import app.common.DateUtils;
import app.database.AcademicPatternDao;
import app.database.UserStore;
import app.databinding.TabViewpagerBinding;
import app.feedback.MessageDialog;
import app.ui.actions.ApplyLeaveClickListener;
import app.ui.actions.BaseAppActivity;
import app.ui.actions.LeaveHistoryClickListener;

import app.util.ErrorLogger;
import app.util.AppUtils;

import com.google.android.material.tabs.TabLayout;

import in.privevex.ClassRoomAppController;
import in.privevex.models.LeaveHistoryPojo;
import in.privevex.student.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentLeaveHistoryActivity extends BaseAppActivity implements
        ObjectFlagListener, LeaveHistoryListener {
    /**
     * Set to this activity in onCreate before initViews runs; the progress dialog and the pager
     * adapter are both built from it.
     */
    public Context context4;
    public Dialog progressDialog;
    public TabViewpagerBinding binding;
    public TabPagerAdapter pagerAdapter;
    /**
     * Points at the page at index 1, which setupPager fills with pending leaves.
     */
    public LeaveHistoryItemListener pendingFragment;
    /**
     * Index of the tab to select after each rebuild. It starts at 0 (approved), is updated by tab
     * selection, and is set to 1 (pending) after a successful result from another screen.
     */
    public int selectedTab;

    /**
     * Finishes the token refresh started in loadLeaves: on success the leaves are requested again,
     * and on failure the error text is shown with the footer hidden.
     */
    public BroadcastReceiver authReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equalsIgnoreCase("auth_token_updated")) {
                boolean isSuccess = intent.getBooleanExtra("result", false);
                if (isSuccess) {
                    loadLeaves();
                } else {
                    setStatusView(View.GONE, View.VISIBLE, "Auth Error");
                }
            }
        }
    };

    public void initViews() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_student_leave_history);
            String heading = AppUtils.getString(R.string.leaveHistory);
            try {
                setSupportActionBar(binding.toolbarInclude.toolbar);
                ActionBar actionBar = getSupportActionBar();
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);
                binding.toolbarInclude.setTitle(heading);

            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.logError(e.getMessage(), e);
            }
            // context4 has to be assigned before this point, which onCreate guarantees by setting
            // it first.
            progressDialog = AppUtils.createProgressDialog(context4);

            new UserStore().getSelectedUser();
            String s = AppUtils.getPrefString("user_type");
            // Staff users get the floating button and parent users do not; any other user type
            // keeps the visibility set in the layout.
            if (s.equalsIgnoreCase("STF")) {
                binding.fab.setVisibility(View.VISIBLE);
            } else if (s.equalsIgnoreCase("PRT")) {
                binding.fab.setVisibility(View.GONE);
            }

            loadLeaves();
            try {
                binding.fab
                    .setOnClickListener(
                        new ApplyLeaveClickListener(StudentLeaveHistoryActivity.this));
                binding.footerInclude.button.setOnClickListener(
                    new LeaveHistoryClickListener(StudentLeaveHistoryActivity.this));

            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.logError(e.getMessage(), e);
            }
            AppUtils.putPrefInt("TabIndex", 0);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public final void loadLeaves() {
        try {
            // The dialog is shown at most once, even if a reload starts while an earlier request
            // is still running.
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            if (AppUtils.isNetworkAvailable()) {
                if (WebAuthToken.Companion.isTokenExpired()) {
                    // The auth receiver reloads the leaves once the token has been refreshed
                    WebAuthToken.Companion.refreshToken("");
                } else {

                    AcademicPatternDao academicYearDao = new AcademicPatternDao();
                    // The range runs from the start of the first academic pattern to the end of
                    // the current one, with each date reformatted from yyyy-MM-dd to MM-dd-yyyy
                    // for the URL.
                    String fromDate = DateUtils.formatDate(academicYearDao.getFirstPatternStartDate(), "yyyy-MM-dd", "MM-dd-yyyy");
                    String toDate = DateUtils.formatDate(academicYearDao.getCurrentPatternEndDate(), "yyyy-MM-dd", "MM-dd-yyyy");
                    UserStore store = new UserStore();
                    String studentId = store.getSelectedUser().getUserRefId();
                    String campusid = new UserStore().getSelectedUser().getCampusId();
                    try {

                        // The id 73 passed here is what onFlaggedObject switches on to recognise
                        // this response.
                        new ApiRequester(73, this).getJsonArray(0, ApiUrls.LeaveApi.getStudentLeavesUrl(
                                studentId+"",
                                fromDate, toDate,
                                campusid+""));

                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.logError(e.getMessage(), e);
                    }
                }
            } else {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Offline, the footer layout is shown and the list container is hidden.
                setStatusView(View.VISIBLE, View.GONE, null);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public void trackScreen() {
        ClassRoomAppController.getFirebaseAnalytics().setCurrentScreen(this, StudentLeaveHistoryActivity.class.getSimpleName(), null);
    }

    /**
     * Returns an empty list for a null or empty array, which is what handleResponse passes for a
     * status group that never appeared. Each entry must contain every key read below, because
     * getString throws on a missing key; that exception aborts the whole response in
     * handleResponse.
     */
    public final ArrayList<LeaveHistoryPojo> parseLeaves(JSONArray leaveObject, String leaveStatus) throws JSONException {
        ArrayList<LeaveHistoryPojo> listOfLeaves = new ArrayList<LeaveHistoryPojo>();
        if (leaveObject != null && leaveObject.length() > 0) {
            for (int j = 0; j < leaveObject.length(); j++) {
                JSONObject c = leaveObject.getJSONObject(j);
                String ID = c.getString("id");
                String leaveType = c.getString("leavename");
                String subject = c.getString("subject");
                // The status comes from the group the array belonged to, not from the leave entry
                // itself.
                String LEAVE_STATUS = leaveStatus;
                String attachName = c.getString("leave_filename");
                String types_id = c.getString("leaveType_id");
                String other = c.getString("other");
                String isPoke = AppUtils2.valueOrNA(c.getString("isPoke").trim()).toLowerCase();

                LeaveHistoryPojo pojo = new LeaveHistoryPojo();
                pojo.setLeaveId(ID);
                pojo.setLeaveType(leaveType);
                pojo.setSubject(subject);
                pojo.setLeaveStatus(LEAVE_STATUS);
                pojo.setLeave_filename(attachName);
                pojo.setLeave_filename(AppUtils2.valueOrNA(attachName));
                pojo.setLeaveTypeId(types_id);
                pojo.setLeaveOtherResoan(other);
                if (isPoke.equals("NA")) {
                    pojo.setPoked(false);
                } else {
                    // After lowercasing, only "yes", "y" or "true" mark the leave as poked; any
                    // other value counts as not poked.
                    if (isPoke.toLowerCase().equals("yes") || isPoke.toLowerCase().equals("y") || isPoke.toLowerCase().equals("true")) {
                        pojo.setPoked(true);
                    } else {
                        pojo.setPoked(false);
                    }
                }

                // Pending leaves show the poke control and hide edit, approved and rejected leaves
                // hide both, and any other status keeps the model's defaults.
                switch (LEAVE_STATUS) {
                    case "P":
                        pojo.setSetPokeVisibility(View.VISIBLE);
                        pojo.setSetEditVisibility(View.INVISIBLE);
                        break;
                    case "A":
                    case "R":
                        pojo.setSetPokeVisibility(View.INVISIBLE);
                        pojo.setSetEditVisibility(View.INVISIBLE);
                        break;
                }

                String noofdays = c.getString("no_days");
                pojo.setNoOfDays(AppUtils.formatNumber(noofdays));

                String msg = c.getString("reason");
                pojo.setMessage(msg);
                String timestamp = AppUtils2.valueOrNA(c.getString("created_Date"));
                // Date and time are filled only when a creation timestamp is present. The time
                // part uses h:mma, so 14:30:00 becomes 2:30PM.
                if (!timestamp.equals("NA")) {
                    pojo.setDate(DateUtils.formatDate(timestamp, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"));
                    pojo.setTime(DateUtils.formatDate(timestamp, "yyyy-MM-dd'T'HH:mm:ss", "h:mma"));
                }

                listOfLeaves.add(pojo);
            }
        }
        return listOfLeaves;
    }

    /**
     * The first argument controls the footer layout and the second the list container. The message
     * is replaced only when it is non-null, and the progress dialog is closed on every call.
     */
    public final void setStatusView(int layoutVisibility, int imageVisibility, String msg) {
        binding.footerInclude.layout.setVisibility(layoutVisibility);
        binding.listInclude.container.setVisibility(imageVisibility);
        if (null != msg) {
            binding.listInclude.title.setText(msg);
        }
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    @Override
    public void onLeaveHistorySelected(LeaveHistoryPojo leaveHistoryPojo, int cancelLeaveCount) {
        try {
            // Index 1 is the pending page, because setupPager adds approved, pending and rejected
            // in that order.
            pendingFragment = (LeaveHistoryFragment) pagerAdapter.getItem(1);
            // The pending tab's title is rebuilt with the count it receives, and tab 2 is reset to
            // the adapter's own rejected title.
            binding.tabLayout.getTabAt(1).setText(AppUtils.getString(R.string.pending) + "(" + cancelLeaveCount + ")");
            binding.tabLayout.getTabAt(2).setText(pagerAdapter.getPageTitle(2));
            pendingFragment.onLeaveHistoryItem(leaveHistoryPojo);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }


    @Override
    public void onFlaggedObject(boolean isError, Object results, int webApiId) {
        try {
            if (!isError) {
                JSONArray jsonObject = (JSONArray) results;
                switch (webApiId) {
                    // student leave history request
                    case 73:
                        // A successful result is cast to JSONArray, since request 73 was made with
                        // getJsonArray.
                        handleResponse(jsonObject);
                        break;
                }
            } else {
                // On a failed request the footer is shown and the list container is hidden, in the
                // same way as the offline case.
                setStatusView(View.VISIBLE, View.GONE, null);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Expects an array of groups, each with a status and a leaveDataEntity array. Statuses are
     * trimmed and uppercased before matching, so " p " is treated as pending. When two groups
     * share a status, the later one replaces the earlier. Groups without a status, or with any
     * other value, are ignored.
     */
    public final void handleResponse(JSONArray jsonObject) {
        try {
            JSONArray pendingJsonObject = null, approvedJsonObject = null, rejectedJsonObject = null;
            if (jsonObject.length() > 0) {
                for (int i = 0; i < jsonObject.length(); i++) {
                    JSONObject c = jsonObject.getJSONObject(i);
                    if (c.has("status")) {
                        if (c.getString("status").trim().toUpperCase().equals("P")) {
                            pendingJsonObject = c.getJSONArray("leaveDataEntity");
                        } else if (c.getString("status").trim().toUpperCase().equals("A")) {
                            approvedJsonObject = c.getJSONArray("leaveDataEntity");
                        } else if (c.getString("status").trim().toUpperCase().equals("R")) {
                            rejectedJsonObject = c.getJSONArray("leaveDataEntity");
                        }
                    }
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } else {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            // Statuses that never appeared stay null here and become empty lists, so all three
            // tabs are always built.
            ArrayList<LeaveHistoryPojo> pendingLeaves = parseLeaves(pendingJsonObject, "P");
            ArrayList<LeaveHistoryPojo> approvedLeaves = parseLeaves(approvedJsonObject, "A");
            ArrayList<LeaveHistoryPojo> rejectedLeaves = parseLeaves(rejectedJsonObject, "R");
            setupPager(pendingLeaves, approvedLeaves, rejectedLeaves);
            // Once the pager is filled, both the footer and the empty-list container are hidden.
            setStatusView(View.GONE, View.GONE, null);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * leave1 holds pending, leave2 approved and leave3 rejected leaves, but the tabs are laid out
     * as approved, pending, rejected. Each title carries its count, for example "Pending (3)" for
     * three pending leaves.
     */
    public final void setupPager(ArrayList<LeaveHistoryPojo> leave1,
                            ArrayList<LeaveHistoryPojo> leave2, ArrayList<LeaveHistoryPojo> leave3) {
        try {

            // A new adapter is created on each load, so tab titles and pages are rebuilt from
            // scratch rather than updated.
            pagerAdapter = new TabPagerAdapter(
                    getSupportFragmentManager(), context4);

            String pieData = AppUtils.getString(R.string.approved);
            LeaveHistoryFragment frg0 = LeaveHistoryFragment.newInstance(leave2, pieData);
            String title = AppUtils.getString(R.string.approved) + " (" + leave2.size() + ")";
            pagerAdapter.fragments.add(frg0);
            pagerAdapter.titles.add(title);

            pieData = AppUtils.getString(R.string.pending);
            LeaveHistoryFragment frg1 = LeaveHistoryFragment.newInstance(leave1, pieData);
            title = AppUtils.getString(R.string.pending) + " (" + leave1.size() + ")";
            pagerAdapter.fragments.add(frg1);
            pagerAdapter.titles.add(title);

            pieData = AppUtils.getString(R.string.rejected);
            LeaveHistoryFragment frg2 = LeaveHistoryFragment.newInstance(leave3, pieData);
            title = AppUtils.getString(R.string.rejected) + " (" + leave3.size() + ")";
            pagerAdapter.fragments.add(frg2);
            pagerAdapter.titles.add(title);

            binding.pager.setAdapter(pagerAdapter);
            binding.tabLayout.setupWithViewPager(binding.pager);

            // The listener is attached after setupWithViewPager and records only the index;
            // reselecting or unselecting a tab changes nothing.
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    selectedTab = tab.getPosition();
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }
            });
            // Restores the remembered tab after the rebuild, so a reload does not send the user
            // back to the first tab.
            binding.tabLayout.getTabAt(selectedTab).select();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public final void showErrorDialog(String message) {
        try {
            MessageDialog dialog = new MessageDialog(this, null, AppUtils.getString(R.string.something_wrong),
                    true, null);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.message = message;
            dialog.show();

        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == RESULT_OK) {
                // After request codes 1001 or 1002 return OK, the pending tab is chosen for the
                // next rebuild and the list is fetched again.
                if (1002 == requestCode || 1001 == requestCode) {
                    selectedTab = 1;
                    loadLeaves();
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            context4 = this;
            // The receiver is registered before initViews, so a token refresh that starts during
            // the first load can still deliver its result.
            registerReceiver(authReceiver, new IntentFilter("auth_token_updated"));
            this.initViews();
            this.trackScreen();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in onCreate, so broadcasts do not reach the activity
        // after it is destroyed.
        unregisterReceiver(authReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        try {
            try {
                int itemId = menuItem.getItemId();
                if (itemId == android.R.id.home) {
                    super.onBackPressed();
                } else {
                    super.onOptionsItemSelected(menuItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.logError(e.getMessage(), e);
            }

        } finally {
            // Returning from finally makes this method always report false, whatever branch ran
            // and whether or not an exception was caught.
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            ClassRoomAppController.applyBackwardTransition(this);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // A stored leaveRefresh preference triggers a fresh fetch each time the screen comes
            // back to the foreground.
            if (AppUtils.getPrefBoolean("leaveRefresh")) {
                loadLeaves();
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }
}
