/*
 * Shows a student's attendance for one day: a horizontal strip of day tabs for a month above a
 * list of that day's sessions. After a 450 ms delay, the arguments give the year, the zero-based
 * month and the user id, and populateCalendar builds the tabs and requests the chosen day. Tab
 * picks reach onString and month changes reach the IntPairListener set on the host, while the
 * retry button and swipe-to-refresh repeat the current day. fetchAttendance sends request code 8,
 * whose result returns through onFlaggedObject to populateAttendanceList. tokenReceiver lives from
 * onViewCreated to onDestroyView and repeats the request after a token refresh.
 */
package app.attendance;

import app.util.ErrorLogger;

import app.util.AppUtils;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.AttendanceAdapter;
import app.adapters.DateTabAdapter;
import app.api.ApiRequester;
import app.api.ApiUrls;
import app.api.WebAuthToken;
import app.common.AppUtils2;
import app.common.DateUtils;
import app.common.GravitySnapHelper;
import app.databinding.HorizontalRecyclerBindingBase;
import app.filter.callbacks.EmptyListenerO;
import app.filter.callbacks.IntPairListener;
import app.filter.callbacks.ObjectFlagListener;
import app.filter.callbacks.SimpleActionListener;
import app.filter.callbacks.StringBooleanListener;
import app.filter.callbacks.StringListener;
import app.ui.actions.BaseAppActivity;

import in.privevex.activities.StudentAttendanceViewActivity;
import in.privevex.models.DatePojo;
import in.privevex.models.TimeTablePojo;
import in.privevex.student.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class DateWiseAttendanceFragment extends Fragment implements StringListener, ObjectFlagListener, SimpleActionListener, EmptyListenerO {
    public Context context;
    public Dialog progressDialog;
    public String userId;
    public HorizontalRecyclerBindingBase binding;
    public Boolean isRefreshing;
    public ArrayList<DatePojo> dates;
    public ArrayList<TimeTablePojo> timetableItems;
    public int month;
    public int year;
    /**
     * displayedMonth is one-based (month + 1), and every request built from it subtracts 1 again:
     * January is month 0, displayedMonth 1.
     */
    public int displayedMonth;
    public int displayedYear;
    /**
     * Zero until onString sets it; after that it is reused as the preferred day when another month
     * is built.
     */
    public int selectedDay = 0;
    public int currentDay;
    /**
     * Its action is added in onViewCreated, before the receiver is registered.
     */
    public IntentFilter intentFilter = new IntentFilter();
    /**
     * Any broadcast with this action repeats the request for the displayed month and currentDay;
     * no result extra is read.
     */
    public BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context2, Intent intent) {
            // Calling equals on the constant avoids a NullPointerException when an intent has no
            // action.
            if ("student_date_wise_attendance".equals(intent.getAction())) {
                fetchAttendance(DateUtils.formatDateFromParts(displayedMonth - 1, currentDay, displayedYear));
            }
        }
    };

    @Override
    public void onAction() {
        // Shows an under-development snackbar.
        AppUtils.showSnackbar(getView(), AppUtils.getString(R.string.under_development), context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_table, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so the receiver lives as long as the view
        // rather than from resume to pause.
        getActivity().unregisterReceiver(this.tokenReceiver);
    }

    @Override
    public void onResume() {
        // Passes the date_wise_attendance string and false to the host, which is cast to
        // StringBooleanListener; any exception is only printed.
        try {
            ((StringBooleanListener) context)
                    .onStringBoolean(AppUtils.getString(R.string.date_wise_attendance), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {

            intentFilter.addAction("student_date_wise_attendance");
            // Registered here, so broadcasts still arrive while the fragment is paused, up to
            // onDestroyView.
            getActivity().registerReceiver(tokenReceiver, intentFilter);

            // All content views start hidden; a progress dialog appears only once fetchAttendance
            // runs.
            setLayoutVisibility(View.GONE, View.GONE, View.GONE, null);

            // The arguments are read and the calendar built 450 ms later on this thread's Handler;
            // until then nothing is shown and userId is still null.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bundle bundle2 = getArguments();

                        // Without arguments, no calendar is built and nothing is requested.
                        if (bundle2 != null) {

                            year = bundle2.getInt("year");
                            month = bundle2.getInt("month");
                            displayedMonth = (month + 1);
                            displayedYear = year;
                            userId = bundle2.getString("UserId");

                            populateCalendar(month, year);

                        }
                    } catch (Exception e) {
                        ErrorLogger.log(e, e);
                    }
                }
            }, 450);


            ((BaseAppActivity) getActivity()).setCallback(new IntPairListener() {
                @Override
                public void onIntPair(int month2, int year2) {
                    try {
                        displayedMonth = (month2 + 1);
                        displayedYear = year2;
                        month = month2;
                        year = year2;


                        populateCalendar(month, year);
                    } catch (Exception e3) {
                        ErrorLogger.log(e3, e3);
                    }
                }
            });

            // The retry button on the no-internet view repeats the current day's request.
            binding.layoutNoInternet.button
                    .setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            fetchAttendance(DateUtils.formatDateFromParts(displayedMonth - 1, currentDay, displayedYear));
                        }
                    });


            // Pull-to-refresh repeats the current day; fetchAttendance then skips its dialog
            // because the spinner is already showing.
            binding.layoutRecycler.refreshLayout
                    .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                        @Override
                        public void onRefresh() {
                            fetchAttendance(DateUtils.formatDateFromParts(displayedMonth - 1, currentDay, displayedYear));
                            isRefreshing = false;
                        }

                    });

            ((BaseAppActivity) getActivity()).setRefreshColors(binding.layoutRecycler.refreshLayout);

        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Rebuilds the month's day tabs and requests the chosen day. The day is selectedDay if set,
     * else today's day of the month, clamped to the month's length: 31 becomes 28 in a 28-day
     * February. Tabs start white, turn accent for today or the chosen day, and turn the disabled
     * color when getDaysFromToday is negative. Only the final request has its own catch; an
     * exception while building the tabs propagates to the caller's catch.
     */
    public final void populateCalendar(int month2, int year2) {
        dates = new ArrayList<>();
        currentDay = selectedDay;

        if (currentDay <= 0) {
            String plus = new SimpleDateFormat("dd").format(Long.valueOf(System.currentTimeMillis()));
            currentDay = Integer.parseInt(plus);
        }
        Calendar cal = Calendar.getInstance();
        cal.set(year2, month2, 1);
        // DAY_OF_WEEK of the 1st, from 1 for Sunday to 7 for Saturday, sets the scroll offset
        // below.
        int offset = cal.get(Calendar.DAY_OF_WEEK);
        int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (currentDay > days) {
            currentDay -= currentDay - days;
        }
        for (int i = 1; i <= days; i++) {
            // cal moves to each day in turn, so the weekday name and the day difference refer to
            // day i.
            cal.set(year2, month2, i);
            int daysFromToday = DateUtils.getDaysFromToday(DateUtils.formatDateNumeric(cal));

            String dayOfTheWeek = new SimpleDateFormat("E").format(cal.getTime());
            DatePojo tab = new DatePojo();

            tab.setDayName(dayOfTheWeek);
            tab.setDay(String.valueOf(i));
            tab.setColorCode(AppUtils.getColor(R.color.colorWhite));

            if (daysFromToday == 0 || i == currentDay) {
                tab.setColorCode(AppUtils.getColor(R.color.colorAccent));
            } else if (daysFromToday < 0) {
                tab.setColorCode(AppUtils.getColor(R.color.colorDisabledLight));
            }
            dates.add(tab);
        }


        binding.layoutHorizontalRecycler.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getContext(), 0,
                false);


        binding.layoutHorizontalRecycler.recyclerView.setLayoutManager(layoutManager);

        // currentDay - 1 is the chosen day's list position, since day i is stored at index i - 1;
        // tab picks return to onString through listener.
        DateTabAdapter adapter = new DateTabAdapter(dates, context, currentDay - 1, 1);

        adapter.listener = DateWiseAttendanceFragment.this;
        binding.layoutHorizontalRecycler.recyclerView.setAdapter(adapter);

        // Example: with the 1st on a Monday (offset 2) and currentDay 15, the strip scrolls to
        // position 13.
        int lastDay = (currentDay - offset);
        layoutManager.scrollToPositionWithOffset(lastDay, 0);

        // Snaps the scrolling tabs to the start edge.
        GravitySnapHelper horizontalSnapHelper = new GravitySnapHelper(Gravity.START);
        horizontalSnapHelper.attachToRecyclerView(binding.layoutHorizontalRecycler.recyclerView);

        try {
            fetchAttendance(DateUtils.formatDateFromParts(month2, currentDay, year2));
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Sets the no-internet view, the list's refresh layout and the empty view, in that argument
     * order, to the given visibilities; a non-null message replaces the empty view's title. It
     * leaves the dialog and the spinner alone, so callers dismiss them themselves.
     */
    public final void setLayoutVisibility(int errorLayoutVisibility, int mainLayoutVisibility, int otherLayoutVisibility, String message) {
        binding.layoutRecycler.refreshLayout.setVisibility(mainLayoutVisibility);
        binding.layoutNoInternet.layout.setVisibility(errorLayoutVisibility);
        binding.layoutEmpty.container.setVisibility(otherLayoutVisibility);

        if (message != null) {
            binding.layoutEmpty.title.setText(message);
        }
    }

    @Override
    public void onAttach(Context context2) {
        super.onAttach(context2);
        this.context = context2;
    }

    @Override
    public void onString(String dateStr) {
        try {
            // Receives the chosen day as text, for example "12"; it becomes selectedDay, kept
            // across month changes, and currentDay. The date is built with displayedMonth - 1 to
            // get back the zero-based month. Non-numeric text is caught and logged.
            selectedDay = Integer.parseInt(dateStr);
            currentDay = selectedDay;
            fetchAttendance(DateUtils.formatDateFromParts(displayedMonth - 1, currentDay, displayedYear));
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * When no swipe refresh is running, any dialog that is showing is dismissed and a new one is
     * created and shown, so repeated requests do not stack dialogs. The list data is reset before
     * the request. Offline, it shows the no-internet view. If the token needs refreshing, it
     * starts a refresh with the receiver's action and returns; otherwise it sends request code 8
     * with userId and date2.
     */
    public final void fetchAttendance(String date2) {
        if (!binding.layoutRecycler.refreshLayout.isRefreshing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = AppUtils.createProgressDialog(context);
            progressDialog.show();
        }
        timetableItems = new ArrayList<>();

        if (AppUtils.isNetworkAvailable()) {
            boolean tobe = WebAuthToken.Companion.needsRefresh();
            if (tobe) {
                // the token receiver repeats the request once the broadcast arrives
                WebAuthToken.Companion.refresh("student_date_wise_attendance");
                return;
            } else
                new ApiRequester(8, this).getJsonObjectLogged(0, ApiUrls.MobileApi.getDateWiseAttendanceUrl(userId, date2));
        } else {
            // Dismissed here because this class's setLayoutVisibility does not touch the dialog.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE, null);
        }
    }

    @Override
    public void onFlaggedObject(boolean z, Object obj, int i) {
        try {
            if (!z) {


                JSONObject object = (JSONObject) obj;


                if (i == 8) {

                    if (object.has("AttendanceWithSubjectListmobile") && object.getJSONArray("AttendanceWithSubjectListmobile").length() > 0) {

                        // The list is made visible before populateAttendanceList fills it.
                        setLayoutVisibility(View.GONE, View.VISIBLE, View.GONE, null);
                        populateAttendanceList(object.getJSONArray("AttendanceWithSubjectListmobile"));

                    } else {

                        setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.no_subjects));
                    }

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    if (binding.layoutRecycler.refreshLayout.isRefreshing()) {
                        binding.layoutRecycler.refreshLayout.setRefreshing(false);
                    }
                }
            } else {
                com.android.volley.VolleyError apiError = (com.android.volley.VolleyError) obj;

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (binding.layoutRecycler.refreshLayout.isRefreshing()) {
                    binding.layoutRecycler.refreshLayout.setRefreshing(false);
                }

                setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE, null);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            AppUtils.logError(e2.getMessage(), e2);
        } finally {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

    }

    /**
     * Builds one row per element with numbering from 1, a time range, status, subject, section,
     * faculty, classroom, topic, exemption reason, subject code and lateness. Subject_Code and
     * lateBy fall back to NA when absent. Every other key is read with getString, which throws if
     * the key is absent, aborting the list with a logged error. The finally block clears the
     * dialog and the spinner.
     */
    public final void populateAttendanceList(JSONArray arr) {
        try {
            timetableItems = new ArrayList<>();
            TimeTablePojo timeTableItem;
            String startTime;
            String endTime;
            String sessionTiming;
            int rowNo;
            JSONObject object;
            if (arr.length() > 0) {
                for (int i = 0; i < arr.length(); i++) {

                    timeTableItem = new TimeTablePojo();
                    object = arr.getJSONObject(i);

                    startTime = AppUtils2.defaultIfEmpty(object.getString("start_time"));
                    endTime = AppUtils2.defaultIfEmpty(object.getString("end_time"));
                    // Each time goes through convertDateFormat with the patterns hh:mma and h:mma,
                    // and the two results are joined by the localized "to" string.
                    sessionTiming =
                            (DateUtils.convertDateFormat(startTime, "hh:mma", "h:mma") + " " + AppUtils.getString(R.string.to) + " " + DateUtils.convertDateFormat(endTime, "hh:mma", "h:mma"));


                    rowNo = (i + 1);
                    timeTableItem.setSessionRowNo(rowNo + "");
                    timeTableItem.setAttendanceStatus((object.getString("attendanceStatus")));
                    timeTableItem.setSessionTiming(sessionTiming);
                    timeTableItem.setSubjectName(object.getString("SubjectName"));
                    timeTableItem.setSection(object.getString("SectionName"));
                    timeTableItem.setNoOfStudents(object.getString("no_of_students"));
                    timeTableItem.setFaculty(object.getString("FacultyName"));
                    timeTableItem.setAssistantFaculty("NA");
                    timeTableItem.setClassroomNo(object.getString("classrooom_no"));
                    timeTableItem.setTopicName((AppUtils2.defaultIfEmpty(object.getString("topic"))));
                    timeTableItem.setExemptedSession((AppUtils2.defaultIfEmpty(object.getString("ExemptionReason"))));
                    timeTableItem.setSubjectCode(object.has("Subject_Code") ? object.getString("Subject_Code") : "NA");
                    // Lateness is the minute count from getMinutesBetweenDates, given start_time,
                    // lateBy and the patterns h:mma and HH:mm:ss.
                    timeTableItem.setLateBy(object.has("lateBy") ? String.valueOf(DateUtils.getMinutesBetweenDates(object.getString("start_time"), object.getString("lateBy"), "h:mma", "HH:mm:ss")) : "NA");

                    // Sessions whose status is exactly G are left out, but rowNo still counts
                    // them: statuses P, G, A give rows numbered 1 and 3.
                    if (!object.getString("attendanceStatus").equals("G")) {
                        timetableItems.add(timeTableItem);
                    }
                }

                binding.layoutRecycler.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                // this and DateWiseAttendanceFragment.this are the same object here; the host is
                // cast to StudentAttendanceViewActivity, and a different host throws and is
                // logged.
                AttendanceAdapter adapter = new AttendanceAdapter(context, timetableItems, this, DateWiseAttendanceFragment.this, (StudentAttendanceViewActivity) getActivity());

                binding.layoutRecycler.recyclerView.setAdapter(adapter);
            } else {
                // An empty array shows the empty view with no_attendance_data.
                setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.no_attendance_data));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
        } finally {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            if (binding.layoutRecycler.refreshLayout.isRefreshing()) {
                binding.layoutRecycler.refreshLayout.setRefreshing(false);
            }
        }
    }
}
