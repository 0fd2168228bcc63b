/*
 * Shows one student's attendance per subject for a semester over a chosen date range. After a
 * short delay the view reads the student and semester from its arguments, registers a broadcast
 * receiver and queues a WorkManager job for the semester benchmark. The receiver stores that
 * benchmark and calls loadAttendance, which either asks for a token refresh (whose broadcast comes
 * back to the same receiver) or sends request 7. onFlaggedObject turns the response into
 * SubjectAttendancePojo rows through populateSubjects, and setViewState switches between the list,
 * the no-internet layout and the empty message. The range lives in startDate and endDate and is
 * shared by the menu, the refresh actions and the session-wise screen opened on a tap.
 */
package app.attendance;

import androidx.appcompat.widget.PopupMenu;

import app.util.ErrorLogger;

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
 * Implements ObjectFlagListener to receive ApiRequester results and ObjectListener to receive the
 * tapped subject row.
 */
public class SubjectWiseAttendanceFragment extends Fragment implements ObjectFlagListener, ObjectListener {

    /**
     * Replaced with a new list on each populateSubjects call, so rows from an earlier range never
     * mix with the current one.
     */
    public ArrayList<SubjectAttendancePojo> subjects;
    public SubjectAttendanceAdapter2 attendanceAdapter;
    /**
     * Created lazily by showProgressDialog and reused; setViewState hides it when a load finishes.
     */
    public Dialog progressDialog;
    public DetailBinding binding;
    public Boolean isRefreshing;
    /**
     * Host context stored in onAttach; the progress dialog, popup menu, WorkManager and onResume
     * all rely on it.
     */
    public Context context;
    public PopupMenu dateRangeMenu;
    /**
     * studentId and semesterId come from the arguments; startDate and endDate are the active
     * range, sent with the request and passed on to the session-wise screen.
     */
    public String studentId, semesterId, startDate, endDate;
    /**
     * Stays 0 until the benchmark broadcast arrives; populateSubjects hands the current value to
     * the adapter.
     */
    public float benchmark;
    /**
     * The same string is the action the token refresh broadcasts afterwards and so the broadcast
     * action that makes the receiver reload once a new token was stored.
     */
    public String loadAction = "GET_STUDENT_SUBJECT_WISE_ATTENDANCE";
    /**
     * Actions are added in the delayed setup in onViewCreated, just before the receiver is
     * registered.
     */
    public IntentFilter receiverFilter = new IntentFilter();
    // Reloads the attendance when the token refresh stored a new token or the benchmark arrives
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (loadAction.equals(action)) {
                // Only a refresh that stored a new token reloads; a failed one shows the retry
                // layout instead of asking for a token again.
                if (intent.getBooleanExtra("result", false)) {
                    loadAttendance();
                } else {
                    // Shows the no-internet layout and hides both the list and the empty message.
                    setViewState(View.VISIBLE, View.GONE, View.GONE, null);
                }
            }
            // Matches the ACTION value that fetchBenchmark puts in the worker input; a broadcast
            // without the extra sets the benchmark to 0 and still loads.
            if ("Get_Benchmark_By_Semester_And_CapusId".equalsIgnoreCase(action)) {
                benchmark = intent.getFloatExtra("benchmark", 0f);
                // The attendance load is chained after the benchmark so the adapter is built with
                // the benchmark already set.
                loadAttendance();
            }
        }
    };
    /**
     * Loads attendance for the current range: after a token refresh when the token needs one, else
     * over HTTP. The spinner is skipped during a pull-to-refresh, whose own indicator already
     * shows progress.
     */
    public void loadAttendance() {
        if (!binding.includedRecycler.refreshLayout.isRefreshing())
            showProgressDialog();
        try {
            // Offline goes straight to the no-internet layout without sending anything.
            if (AppUtils.isOnline()) {
                if (WebAuthToken.needsRefresh()) {
                    WebAuthToken.refresh(loadAction);
                } else {
                    // Request id 7 is the value onFlaggedObject switches on. Spaces become %20 so
                    // the URL stays valid when any of the four values contains a space.
                    new ApiRequester(7, this).getJsonObjectLogged(0, MobileApi.getSubjectWiseAttendanceUrl(this.studentId, this.semesterId, this.startDate, this.endDate).replaceAll(" ", "%20"));
                }
            } else {
                setViewState(View.VISIBLE, View.GONE, View.GONE, null);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }
    /**
     * Queues a one-time BenchmarkService job with the action, the semester and the selected user's
     * campus as input. It does not load attendance itself; the receiver does that once the
     * benchmark broadcast arrives. As in loadAttendance, the spinner is skipped during a
     * pull-to-refresh.
     */
    public void fetchBenchmark() {
        if (!binding.includedRecycler.refreshLayout.isRefreshing())
            showProgressDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("ACTION", "Get_Benchmark_By_Semester_And_CapusId");
        params.put("semester_id", semesterId);
        params.put("campus_id", new UserStore().getSelectedUser().getCampusId());
        // Input of the benchmark worker
        androidx.work.Data data = new androidx.work.Data(params);
        androidx.work.Data.toByteArrayInternal(data);
        androidx.work.OneTimeWorkRequest.Builder builder = new androidx.work.OneTimeWorkRequest.Builder(BenchmarkService.class);
        builder.setInputData(data);
        androidx.work.OneTimeWorkRequest work = builder.build();
        // Work enqueued on WorkManager runs apart from the fragment's lifecycle, so its result
        // arrives only through the broadcast.
        androidx.work.WorkManager.getInstance(context).enqueue(work);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            getActivity().unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // The receiver is registered only once the delayed setup has run with arguments
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
    @Override
    public void onResume() {
        // Tells the host to show the subject-wise title with the flag false. A host that does not
        // implement StringBooleanListener throws ClassCastException, which is caught and printed.
        try {
            ((StringBooleanListener) context).onStringBoolean(AppUtils.getString(R.string.subject_wise_attendance), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every other method reaches its views through this binding, so none of them can run
        // before onCreateView.
        binding = (DetailBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_student_subject_wise_attendance, container, false);
        return binding.getRoot();
    }
    /**
     * The first argument drives the no-internet layout, the second the list's refresh layout and
     * the third the empty message, whose title changes only when noDataText is non-null. It also
     * stops any pull-to-refresh animation and hides the progress dialog, so load outcomes finish
     * by calling it.
     */
    public final void setViewState(int loaderVisibility, int contentVisibility, int noDataVisibility, String noDataText) {
        binding.includedRecycler.refreshLayout.setVisibility(contentVisibility);
        binding.includedNoInternet.layout.setVisibility(loaderVisibility);
        binding.includedEmpty.container.setVisibility(noDataVisibility);
        if(null != noDataText)
            binding.includedEmpty.title.setText(noDataText);
        if (binding.includedRecycler.refreshLayout.isRefreshing()) {
            binding.includedRecycler.refreshLayout.setRefreshing(false);
        }
        if (progressDialog != null) {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Shown at once so the spinner covers the 450 ms wait below.
        showProgressDialog();
        // Setup runs 450 ms later through a Handler on the main thread. Without arguments no dates
        // are set, no receiver is registered and nothing loads, but the listeners below are still
        // wired.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Bundle bundle = getArguments();
                    if (null != bundle) {
                        studentId = bundle.getString("UserId");
                        semesterId = bundle.getString("semester_id");
                        if (bundle.containsKey("UserName")) {
                            // The subtitle names the student when UserName is given, else it uses
                            // the word My.
                            binding.subtitleText.setText(getResources().getString(R.string.student_overall_attendance, bundle.getString("UserName")));
                        } else {
                            binding.subtitleText.setText(getResources().getString(R.string.student_overall_attendance, "My"));
                        }
                        setHeaderText(AppUtils.getString(R.string.overall));
                        startDate = getDefaultStartDate();
                        endDate = DateUtils.getTodayDate();
                        // The filter is a field, and registration happens only here, matching the
                        // unregister in onDestroyView.
                        receiverFilter.addAction(loadAction);
                        receiverFilter.addAction("Get_Benchmark_By_Semester_And_CapusId");
                        getActivity().registerReceiver(receiver, receiverFilter);
                        // Starts the first load: the benchmark first, then attendance once its
                        // broadcast arrives.
                        fetchBenchmark();
                    }
                    // Retry from the no-internet layout resets the header and the range to overall
                    // and goes through the benchmark again, not only loadAttendance.
                    binding.includedNoInternet.button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                setHeaderText(AppUtils.getString(R.string.overall));
                                startDate = getDefaultStartDate();
                                endDate = DateUtils.getTodayDate();
                                fetchBenchmark();
                            } catch (Exception e) {
                                ErrorLogger.log(e, e);
                            }
                        }
                    });
                    // Pull-to-refresh resets the dates to the default range and fetches the
                    // benchmark again; the header text is left as it is.
                    binding.includedRecycler.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            startDate = getDefaultStartDate();
                            endDate = DateUtils.getTodayDate();
                            fetchBenchmark();
                            isRefreshing = false;
                        }
                    });
                    ((BaseAppActivity) getActivity()).setRefreshColors(binding.includedRecycler.refreshLayout);
                    dateRangeMenu = new PopupMenu(context, binding.imageView);
                    dateRangeMenu.getMenuInflater().inflate(R.menu.menu_date_range, dateRangeMenu.getMenu());
                    // Each fixed range ends today and reloads with the benchmark already held; the
                    // items differ only in header and start date. An unknown id returns false,
                    // which reports the item as not handled.
                    dateRangeMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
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
                                    // Last month passes -1 with the flag true, while the week and
                                    // fifteen items pass -7 and -15 with the flag false.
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
                                    // The custom range is applied later by SubjectAttendanceRangeListener once
                                    // the user picks dates.
                                    showDateRangePicker();
                                    return true;
                            }
                            return false;
                        }
                    });
                    binding.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dateRangeMenu.show();
                        }
                    });
                } catch (Exception e) {
                    ErrorLogger.log(e, e);
                }
            }
        }, 450);
    }
    /**
     * Gives the default range start as MM-dd-yyyy. Users whose user_type preference is STF or PRT
     * get the first academic pattern's start date; everyone else gets the earliest batch start
     * date. Both are read as yyyy-MM-dd. Any failure is logged and returns null, which the callers
     * then store as startDate.
     */
    public final String getDefaultStartDate() {
        String startDate = null;
        try {
            if (AppUtils.getPref("user_type").equals("STF") || AppUtils.getPref("user_type").equals("PRT"))
               startDate = DateUtils.convertDateFormat(new AcademicPatternDao().getFirstPatternStartDate(), "yyyy-MM-dd", "MM-dd-yyyy");
            else
               startDate = DateUtils.convertDateFormat(new BatchDao().getEarliestBatchStartDate(), "yyyy-MM-dd", "MM-dd-yyyy");
        }catch (Exception e){
            ErrorLogger.log(e, e);
        }
        return startDate;
    }
    public void setHeaderText(String rightText) {
        binding.titleText.setText(rightText);
    }
    /**
     * Both maximums are set to the current time. The picked range reaches the fragment through
     * SubjectAttendanceRangeListener, which holds both this fragment and the dialog.
     */
    public final void showDateRangePicker() {
        final DateRangePickerDialog dateRangePickerDialog = new DateRangePickerDialog();
        dateRangePickerDialog.setMaxStartDate(System.currentTimeMillis());
        dateRangePickerDialog.setMaxEndDate(System.currentTimeMillis());
        dateRangePickerDialog.setCallback(new SubjectAttendanceRangeListener(this, dateRangePickerDialog));
        dateRangePickerDialog.show(getActivity().getSupportFragmentManager(), SubjectWiseAttendanceFragment.class.getSimpleName());
    }
    /**
     * Creates the dialog once and reuses it; a call made while it is already showing does nothing.
     * Any failure is only printed.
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
            Intent intent = new Intent(getActivity(), SessionWiseAttendanceActivity.class);
            intent.putExtra("subject_id", (((SubjectAttendancePojo) obj).getSubjectId()));
            intent.putExtra("SubjectName", object.getSubjectName());
            intent.putExtra("IS_STUDNET", true);
            intent.putExtra("start_date", startDate);
            intent.putExtra("end_date", endDate);
            intent.putExtra("SubjectCode", object.getSubjectCode());
            // student_id is added only when the selected user's type is FTL; for other users the
            // extra is absent.
            if ("FTL".equals(new UserStore().getSelectedUser().getUserType())) {
               intent.putExtra("student_id", studentId);
            }
            intent.putExtra("attendance_percentage", object.getAttendancePercentage());
            intent.putExtra("session_counts", object.getAttendanceCounts());
            startActivity(intent);
            ClassRoomAppController.applyForwardTransition(getActivity());
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }
    /**
     * Builds a new list and a new adapter from the response array. Counts are read twice: as
     * strings for display and with getInt for arithmetic. A missing key or a non-numeric count
     * throws and ends in the something_wrong message. A null or empty array shows no_subjects.
     */
    public final void populateSubjects(JSONArray array) {
        try {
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
                    int atdSessions = subjectObject.getInt("AttendedSessions");
                    int lateSessions = subjectObject.getInt("LateAttendanceSessions");
                    int exemptedSessions = subjectObject.getInt("ExemptedSessions");
                    int totalSessions = subjectObject.getInt("completedsessions");
                    subject.setLateAttendanceSessions(subjectObject.getString("LateAttendanceSessions"));
                    if (subjectObject.has("Subject_Code"))
                        subject.setSubjectCode(subjectObject.getString("Subject_Code"));
                    // The shown count is attended + late + exempted over completedsessions. For
                    // example, 10 attended, 2 late, 1 exempted and 20 completed give 13 and 20 as
                    // the two format arguments.
                    String attendanceCountCardText = getString(R.string.attendance_count, String.valueOf(atdSessions + lateSessions + exemptedSessions), subject.getCompletedSessions());
                    subject.setAttendanceCounts(attendanceCountCardText);
                    // The total here is completedsessions, not TotalSessions, with attended plus
                    // exempted and late passed separately; the example above passes 20, 11 and 2.
                    String perc = AppUtils2.getPercentageWithOffset(totalSessions, (atdSessions + exemptedSessions), lateSessions);
                    subject.setAttendancePercentage(perc);
                    subjects.add(subject);
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                binding.includedRecycler.recyclerView.setLayoutManager(layoutManager);
                // The adapter gets the benchmark held at this moment and the host cast to
                // StudentAttendanceViewActivity. With any other host the cast throws and the
                // something_wrong message is shown.
                attendanceAdapter = new SubjectAttendanceAdapter2(subjects, context, this, (StudentAttendanceViewActivity) getActivity(), benchmark);
                binding.includedRecycler.recyclerView.setAdapter(attendanceAdapter);
                setViewState(View.GONE, View.VISIBLE, View.GONE, null);
            } else {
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
                        // A missing or empty list shows no_subjects. A non-empty list goes to
                        // populateSubjects, which sets the view state itself, hence the early
                        // return.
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
                // Any error response shows the something_wrong message in the empty layout.
                com.android.volley.VolleyError error = (com.android.volley.VolleyError) object;
                msg = AppUtils.getString(R.string.something_wrong);
                setViewState(View.GONE, View.GONE, View.VISIBLE, msg);
            }
        } catch (Exception e) {
            // A response of an unexpected type or shape, such as one that fails the cast, ends in
            // the same error message.
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
            setViewState(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.something_wrong));
        }
    }
}
