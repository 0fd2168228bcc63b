package app.attendance;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.SubjectAttendanceAdapter2;
import app.api.ApiRequester;
import app.api.WebAuthToken;
import app.api.ApiUrls.MobileApi;
import app.common.AppUtils2;
import app.common.DateUtils;
import app.database.AcademicPatternDao;
import app.database.BatchDao;
import app.database.UserStore;
import app.databinding.DetailBinding;
import app.feedback.DateRangePickerDialog;
import app.filter.callbacks.ObjectFlagListener;
import app.filter.callbacks.ObjectListener;
import app.filter.callbacks.StringBooleanListener;
import app.ui.actions.BaseAppActivity;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.SessionWiseAttendanceActivity;
import in.privevex.activities.StudentAttendanceViewActivity;
import in.privevex.models.SubjectAttendancePojo;
import in.privevex.services.BenchmarkService;
import in.privevex.student.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.AppUtils;

/**
 * Shows per-subject attendance for one student and semester over a chosen date range.
 * onFlaggedObject takes the HTTP replies, and onObject opens the session-wise view of a tapped
 * subject.
 */
public class SubjectWiseAttendanceFragment extends Fragment implements ObjectFlagListener, ObjectListener {

    public ArrayList<SubjectAttendancePojo> subjects;
    public SubjectAttendanceAdapter2 attendanceAdapter;
    public Dialog progressDialog;
    public DetailBinding binding;
    public Boolean isRefreshing;
    public Context context;
    public b0.b.q.i0_2 dateRangeMenu;
    public String studentId, semesterId, startDate, endDate;
    public float benchmark;
    /**
     * The same string is the action sent over the live connection and the broadcast action that
     * makes the receiver reload.
     */
    public String loadAction = "GET_STUDENT_SUBJECT_WISE_ATTENDANCE";
    public IntentFilter receiverFilter = new IntentFilter();
    // Reloads the attendance when the live result or the benchmark arrives
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (loadAction.equals(action)) {
                loadAttendance();
            }
            // The same string is the ACTION given to the benchmark worker in fetchBenchmark. It is
            // matched case-insensitively, unlike the load action.
            if ("Get_Benchmark_By_Semester_And_CapusId".equalsIgnoreCase(action)) {
                // A missing extra leaves the benchmark at 0. It is set before the reload because
                // populateSubjects passes it to the new adapter.
                benchmark = intent.getFloatExtra("benchmark", 0f);
                loadAttendance();
            }
        }
    };
    /**
     * Loads attendance for the current range, over the live connection when it is up and otherwise
     * over HTTP. The spinner is skipped during a pull-to-refresh, whose own indicator already
     * shows progress.
     */
    public void loadAttendance() {
        if (!binding.contentLayout.swipeRefreshLayout.c())
            showProgressDialog();
        try {
            if (AppUtils.isOnline()) {
                if (WebAuthToken.isConnected()) {
                    WebAuthToken.sendLoadAction(loadAction);
                } else {
                    // Spaces in the built URL become %20. Request id 7 routes the reply to case 7
                    // in onFlaggedObject.
                    new ApiRequester(7, this).getJsonObjectLogged(0, MobileApi.getSubjectListWithAttendanceCountUrl(this.studentId, this.semesterId, this.startDate, this.endDate).replaceAll(" ", "%20"));
                }
            } else {
                // Offline shows the no-internet layout. setViewState also dismisses the spinner
                // shown above.
                setViewState(View.VISIBLE, View.GONE, View.GONE, null);
            }
        } catch (Exception e) {
            s.b.a.a.a.a(e, e);
        }
    }
    /**
     * Attendance is not loaded here. It loads when the benchmark broadcast reaches the receiver,
     * so a full refresh is always benchmark first, then attendance.
     */
    public void fetchBenchmark() {
        if (!binding.contentLayout.swipeRefreshLayout.c())
            showProgressDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("ACTION", "Get_Benchmark_By_Semester_And_CapusId");
        params.put("semester_id", semesterId);
        params.put("campus_id", new UserStore().getSelectedUser().getCampusId());
        // Input of the benchmark worker
        b0.f0.e data = new b0.f0.e(params);
        b0.f0.e.a(data);
        b0.f0.u.a builder = new b0.f0.m.a(BenchmarkService.class);
        builder.c.e_3 = data;
        b0.f0.m work = (b0.f0.m) builder.a();
        b0.f0.t_2.a().a(work);
    }
    /**
     * Unregistering a receiver that was never registered throws IllegalArgumentException, hence
     * the catch.
     */
    @Override
    public void m0() {
        K = true;
        try {
            q().unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // The receiver is registered only once the delayed setup has run with arguments
        }
    }
    @Override
    public void a(Context context) {
        super.a(context);
        this.context = context;
    }
    @Override
    public void w0() {
        // The host context must implement StringBooleanListener. A failed cast is only logged, and
        // the title is then not set.
        try {
            ((StringBooleanListener) context).onStringBoolean(AppUtils.getString(R.string.subject_wise_attendance), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        K = true;
    }
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (DetailBinding) b0.k.g.a(inflater, R.layout.fragment_student_subject_wise_attendance, container, false);
        return binding.k;
    }
    /**
     * Every load ends here, so it also stops the pull-to-refresh indicator and dismisses the
     * spinner. loaderVisibility drives the no-internet layout. A null noDataText keeps the
     * previous message.
     */
    public final void setViewState(int loaderVisibility, int contentVisibility, int noDataVisibility, String noDataText) {
        binding.contentLayout.swipeRefreshLayout.setVisibility(contentVisibility);
        binding.noInternetLayout.container.setVisibility(loaderVisibility);
        binding.noDataLayout.container.setVisibility(noDataVisibility);
        if(null != noDataText)
            binding.noDataLayout.messageText.setText(noDataText);
        if (binding.contentLayout.swipeRefreshLayout.c()) {
            binding.contentLayout.swipeRefreshLayout.setRefreshing(false);
        }
        if (progressDialog != null) {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }
    @Override
    public void a(View view, Bundle savedInstanceState) {
        // The spinner shows at once, and the setup below runs 450 ms later.
        showProgressDialog();
        // Without arguments no ids are read, the receiver is not registered and nothing loads. The
        // retry, refresh and menu handlers are still set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Bundle bundle = v();
                    if (null != bundle) {
                        studentId = bundle.getString("UserId");
                        semesterId = bundle.getString("semester_id");
                        if (bundle.containsKey("UserName")) {
                            binding.titleText.setText(M().getString(R.string.student_overall_attendance, bundle.getString("UserName")));
                        } else {
                            binding.titleText.setText(M().getString(R.string.student_overall_attendance, "My"));
                        }
                        setHeaderText(AppUtils.getString(R.string.overall));
                        startDate = getDefaultStartDate();
                        endDate = DateUtils.getTodayDate();
                        // The filter is a field, and registration happens only here, matching the
                        // unregister in m0.
                        receiverFilter.addAction(loadAction);
                        receiverFilter.addAction("Get_Benchmark_By_Semester_And_CapusId");
                        // Registered before fetchBenchmark so the benchmark broadcast cannot
                        // arrive unheard.
                        q().registerReceiver(receiver, receiverFilter);
                        fetchBenchmark();
                    }
                    // Retry and pull-to-refresh reset the range to Overall and refetch the
                    // benchmark, not only the attendance.
                    binding.noInternetLayout.retryButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                setHeaderText(AppUtils.getString(R.string.overall));
                                startDate = getDefaultStartDate();
                                endDate = DateUtils.getTodayDate();
                                fetchBenchmark();
                            } catch (Exception e) {
                                s.b.a.a.a.a(e, e);
                            }
                        }
                    });
                    binding.contentLayout.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.h() {
                        @Override
                        public void a() {
                            startDate = getDefaultStartDate();
                            endDate = DateUtils.getTodayDate();
                            fetchBenchmark();
                            isRefreshing = false;
                        }
                    });
                    ((BaseAppActivity) q()).setRefreshColors(binding.contentLayout.swipeRefreshLayout);
                    dateRangeMenu = new b0.b.q.i0_2(context, binding.dateRangeButton);
                    dateRangeMenu.a().inflate(R.menu.menu_date_range, dateRangeMenu.b);
                    // Menu choices change only the range and reload attendance. The benchmark
                    // stays as last fetched.
                    dateRangeMenu.d = new b0.b.q.i0_2.b_2() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.menu_overall:
                                    setHeaderText(item.getTitle().toString());
                                    startDate = getDefaultStartDate();
                                    endDate = DateUtils.getTodayDate();
                                    loadAttendance();
                                    return true;
                                case R.id.menu_last_month:
                                    setHeaderText(item.getTitle().toString());
                                    startDate = DateUtils.getDateOffset(-1, true);
                                    endDate = DateUtils.getTodayDate();
                                    loadAttendance();
                                    return true;
                                case R.id.menu_last_week:
                                    setHeaderText(item.getTitle().toString());
                                    startDate = DateUtils.getDateOffset(-7, false);
                                    endDate = DateUtils.getTodayDate();
                                    loadAttendance();
                                    return true;
                                case R.id.menu_last_fifteen:
                                    setHeaderText(item.getTitle().toString());
                                    startDate = DateUtils.getDateOffset(-15, false);
                                    endDate = DateUtils.getTodayDate();
                                    loadAttendance();
                                    return true;
                                case R.id.menu_customize_range:
                                    // The custom range is applied later by DateRangeListener once
                                    // the user picks dates.
                                    showDateRangePicker();
                                    return true;
                            }
                            return false;
                        }
                    };
                    binding.dateRangeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dateRangeMenu.c.d();
                        }
                    });
                } catch (Exception e) {
                    s.b.a.a.a.a(e, e);
                }
            }
        }, 450);
    }
    /**
     * Start of the Overall range. User types STF and PRT use the first academic pattern start, and
     * others use the earliest batch start. It is converted from yyyy-MM-dd to MM-dd-yyyy, so
     * 2023-06-01 becomes 06-01-2023. Returns null if any step throws.
     */
    public final String getDefaultStartDate() {
        String startDate = null;
        try {
            if (AppUtils.getPref("user_type").equals("STF") || AppUtils.getPref("user_type").equals("PRT"))
               startDate = DateUtils.convertDateFormat(new AcademicPatternDao().getFirstPatternStartDate(), "yyyy-MM-dd", "MM-dd-yyyy");
            else
               startDate = DateUtils.convertDateFormat(new BatchDao().getEarliestBatchStartDate(), "yyyy-MM-dd", "MM-dd-yyyy");
        }catch (Exception e){
            s.b.a.a.a.a(e, e);
        }
        return startDate;
    }
    public void setHeaderText(String rightText) {
        binding.rangeText.setText(rightText);
    }
    public final void showDateRangePicker() {
        final DateRangePickerDialog dateRangePickerDialog = new DateRangePickerDialog();
        // Neither the start nor the end can be picked after now.
        dateRangePickerDialog.setMaxStartDate(System.currentTimeMillis());
        dateRangePickerDialog.setMaxEndDate(System.currentTimeMillis());
        dateRangePickerDialog.setCallback(new DateRangeListener(this, dateRangePickerDialog));
        // RangeErrorCallback reopens this same dialog with the same tag.
        dateRangePickerDialog.a(q().q(), SubjectWiseAttendanceFragment.class.getSimpleName());
    }
    /**
     * One dialog is reused, and show is skipped if it is already up, so overlapping loads do not
     * stack dialogs.
     */
    public final void showProgressDialog() {
        try {
            if (progressDialog == null) {
                progressDialog = AppUtils.createProgressDialog(context);
            }
            if (!progressDialog.isShowing())
                progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onObject(Object obj) {
        try {
            SubjectAttendancePojo object = (SubjectAttendancePojo) obj;
            Intent intent = new Intent(q(), SessionWiseAttendanceActivity.class);
            intent.putExtra("subject_id", (((SubjectAttendancePojo) obj).getSubjectId()));
            intent.putExtra("SubjectName", object.getSubjectName());
            intent.putExtra("IS_STUDNET", true);
            intent.putExtra("start_date", startDate);
            intent.putExtra("end_date", endDate);
            intent.putExtra("SubjectCode", object.getSubjectCode());
            if ("FTL".equals(new UserStore().getSelectedUser().getUserType())) {
               intent.putExtra("student_id", studentId);
            }
            intent.putExtra("attendance_percentage", object.getAttendancePercentage());
            intent.putExtra("session_counts", object.getAttendanceCounts());
            a(intent);
            ClassRoomAppController.onActivityLaunched(q());
        } catch (Exception e) {
            s.b.a.a.a.a(e, e);
        }
    }
    /**
     * Builds the list from server rows. A missing field or non-numeric count throws, and the whole
     * list falls back to the error message.
     */
    public final void populateSubjects(JSONArray array) {
        try {
            // A fresh list and adapter per load. The old adapter is replaced, not updated.
            subjects = new ArrayList<>();
            if (null != array && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject subjectObject = array.getJSONObject(i);
                    SubjectAttendancePojo subject = new SubjectAttendancePojo();
                    subject.setSubjectId(subjectObject.getString("subject_id"));
                    subject.setSubjectName(subjectObject.getString("SubjectName"));
                    subject.setAttenedSessions(subjectObject.getString("AttendedSessions"));
                    subject.setTotalSession(subjectObject.getString("TotalSessions"));
                    subject.setCompletedSessions(subjectObject.getString("completedsessions"));
                    subject.setExemptedSession(subjectObject.getString("ExemptedSessions"));
                    // Counts are read twice: as strings for the model and as ints for the
                    // arithmetic. org.json getInt also accepts numeric strings.
                    int atdSessions = subjectObject.getInt("AttendedSessions");
                    int lateSessions = subjectObject.getInt("LateAttendanceSessions");
                    int exemptedSessions = subjectObject.getInt("ExemptedSessions");
                    // completedsessions, not TotalSessions, is the denominator for the percentage.
                    int totalSessions = subjectObject.getInt("completedsessions");
                    subject.setLateAttendanceSessions(subjectObject.getString("LateAttendanceSessions"));
                    if (subjectObject.has("Subject_Code"))
                        subject.setSubjectCode(subjectObject.getString("Subject_Code"));
                    // Late and exempted sessions count as attended. 10 attended, 2 late and 1
                    // exempted over 15 completed give 13 and 15.
                    String attendanceCountCardText = a(R.string.attendance_count, String.valueOf(atdSessions + lateSessions + exemptedSessions), subject.getCompletedSessions());
                    subject.setAttendanceCounts(attendanceCountCardText);
                    String perc = AppUtils2.getPercentageWithOffset(totalSessions, (atdSessions + exemptedSessions), lateSessions);
                    subject.setAttendancePercentage(perc);
                    subjects.add(subject);
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL, false);
                binding.contentLayout.recyclerView.setLayoutManager(layoutManager);
                // The host activity must be a StudentAttendanceViewActivity, or the cast throws
                // and the error message shows.
                attendanceAdapter = new SubjectAttendanceAdapter2(subjects, context, this, (StudentAttendanceViewActivity) q(), benchmark);
                binding.contentLayout.recyclerView.setAdapter(attendanceAdapter);
                setViewState(View.GONE, View.VISIBLE, View.GONE, null);
            } else {
                // A null or empty array shows the no-subjects message.
                setViewState(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.no_subjects));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
            setViewState(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.something_wrong));
        }
    }
    @Override
    public void onFlaggedObject(boolean isErrorResponse, Object object, int requestId) {
        try {
            String msg;
            if (!isErrorResponse) {
                JSONObject jsonObject = (JSONObject) object;
                switch (requestId) {
                    case 7:
                        // A missing or empty list counts as no subjects.
                        if (jsonObject.has("StudentListWithAttendanceCountList") && jsonObject.getJSONArray("StudentListWithAttendanceCountList").length() > 0) {
                            populateSubjects(jsonObject.getJSONArray("StudentListWithAttendanceCountList"));
                            return;
                        } else {
                            msg = AppUtils.getString(R.string.no_subjects);
                            setViewState(View.GONE, View.GONE, View.VISIBLE, msg);
                        }
                        break;
                }
            } else {
                s.b.b.v_2 error = (s.b.b.v_2) object;
                msg = AppUtils.getString(R.string.something_wrong);
                setViewState(View.GONE, View.GONE, View.VISIBLE, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
            setViewState(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.something_wrong));
        }
    }
}
