/*
 * Shows a student's class participation for one day: a horizontal strip of day tabs for a month,
 * and below it a list of that day's sessions, each with a participation level. The arguments give
 * the year, the zero-based month and the user id, and populateCalendar builds the tabs and
 * requests the chosen day. Day numbers from the tab adapter arrive in onString and month changes
 * arrive through MonthChangeListener; both lead to fetchParticipation. The response comes back
 * through onFlaggedObject to populateParticipation, and setLayoutVisibility switches between the
 * list, the no-internet view and the empty view. When the auth token needs refreshing, the request
 * waits for tokenReceiver, which is registered between onResume and onPause, to repeat it.
 */
package app.attendance;

import app.util.ErrorLogger;

import app.util.AppUtils;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.DateTabAdapter;
import app.adapters.ParticipationAdapter;
import app.api.ApiRequester;
import app.api.ApiUrls;
import app.api.WebAuthToken;
import app.common.AppUtils2;
import app.common.DateUtils;
import app.common.GravitySnapHelper;
import app.databinding.HorizontalRecyclerBindingBase;
import app.filter.callbacks.ObjectFlagListener;
import app.filter.callbacks.SimpleActionListener;
import app.filter.callbacks.StringBooleanListener;
import app.filter.callbacks.StringListener;
import app.ui.actions.BaseAppActivity;

import in.privevex.activities.StudentClassParticipationsViewActivity;
import in.privevex.models.DatePojo;
import in.privevex.models.TimeTablePojo;
import in.privevex.student.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClassParticipationFragment extends Fragment implements StringListener, SimpleActionListener, ObjectFlagListener {
    public Context context;
    public Dialog progressDialog;

    /**
     * Read from the "UserId" argument and parsed with Integer.parseInt when the request URL is
     * built; a NumberFormatException there is caught and logged in fetchParticipation.
     */
    public String userId;
    public HorizontalRecyclerBindingBase binding;
    public ArrayList<DatePojo> dates;
    public ArrayList<TimeTablePojo> timetableItems;
    public int month;
    public int year;
    /**
     * month is zero-based as in Calendar, and displayedMonth is month + 1, so requests built from
     * displayedMonth subtract 1 again: January is month 0, displayedMonth 1, and back to 0 in the
     * request.
     */
    public int displayedMonth;
    public int displayedYear;
    /**
     * Zero until onString sets it; after that it is reused as the preferred day whenever another
     * month is built.
     */
    public int selectedDay = 0;
    /**
     * The day shown and requested; populateCalendar clamps it to the length of the displayed
     * month.
     */
    public int currentDay;
    /**
     * False when AppUtils.isWhiteTheme() reports a white theme; it is only read in onViewCreated.
     */
    public boolean isReady = false;

    public String formattedDate;

    /**
     * Refetches only when the refresh broadcast reports success; a missing "result" extra counts
     * as failure. formattedDate is set by populateCalendar and onString, so this repeats the request
     * for the date last requested.
     */
    public BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context2, Intent intent) {
            if (intent.getAction().equals("student_date_wise_class_participation_token")) {
                boolean result = intent.getBooleanExtra("result", false);
                if (result) {
                    fetchParticipation(formattedDate);
                } else {
                    // A failed refresh shows the no-internet view, which also dismisses the
                    // progress dialog.
                    setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE, null);
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept so that every later method reaches the views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_table, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {

            // Hides all three content views until a result arrives; progressDialog is still null
            // at this point, which setLayoutVisibility tolerates.
            setLayoutVisibility(View.GONE, View.GONE, View.GONE, null);

            isReady = !AppUtils.isWhiteTheme();

            // On a white theme, the empty-state image is tinted colorOverflow and its title is set
            // to colorBlack.
            if (!isReady){
                Drawable favDrawable = binding.layoutEmpty.image.getDrawable();
                int fixedTextColor = ContextCompat.getColor(getContext(), R.color.colorOverflow);
                // Drawable.setTint exists only from API 21, so older devices keep the image's own
                // color.
                if (Build.VERSION.SDK_INT >= 21) {
                    favDrawable.setTint(fixedTextColor);
                }
                binding.layoutEmpty.title.setTextColor(AppUtils.getColor(R.color.colorBlack));
            }

            // Swipe-to-refresh is off here; reloads come only from the tab, month and token
            // callbacks.
            binding.layoutRecycler.refreshLayout.setEnabled(false);

            // context was stored in onAttach, which runs before onViewCreated; the dialog stays up
            // until setLayoutVisibility dismisses it.
            progressDialog = AppUtils.createProgressDialog(context);
            progressDialog.show();

            Bundle bundle = getArguments();
            // Without arguments, no calendar is built, nothing is requested and the dialog keeps
            // showing.
            if (bundle != null) {

                year = bundle.getInt("year");
                month = bundle.getInt("month");
                displayedMonth = month + 1;
                displayedYear = year;
                userId = bundle.getString("UserId");

                // populateCalendar runs once, before the month callback is registered; it sends the
                // day's request.
                populateCalendar(month, year);

                // The host must be a BaseAppActivity; otherwise the ClassCastException is caught
                // and logged, and month changes never reach this fragment.
                try {
                    ((BaseAppActivity) getActivity()).setCallback(new MonthChangeListener(this));
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.logError(e.getMessage(), e);
                }
            }
        } catch (Exception e2) {
            ErrorLogger.log(e2, e2);
        }
    }

    /**
     * Rebuilds the day tabs for month2 (zero-based) of year2, picks the day to show and requests
     * its data. The day is selectedDay if one was picked, else today's day of the month, clamped
     * to the month's length: picking 31 in March and then switching to April gives 30. Each tab
     * starts white, turns accent for today or the chosen day, and turns the disabled color when
     * getDaysFromToday is negative.
     */
    public final void populateCalendar(int month2, int year2) {
        try {
            dates = new ArrayList<>();
            currentDay = selectedDay;

            if (currentDay <= 0) {
                String plus = new SimpleDateFormat("dd").format(Long.valueOf(System.currentTimeMillis()));
                currentDay = Integer.parseInt(plus);
            }

            Calendar cal = Calendar.getInstance();
            cal.set(year2, month2, 1);
            // DAY_OF_WEEK of the 1st runs from 1 (Sunday) to 7 (Saturday) and serves as the scroll
            // offset below.
            int offset = cal.get(Calendar.DAY_OF_WEEK);
            int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
            int currentDay2 = DateUtils.getNowCalendar().get(Calendar.DAY_OF_MONTH);
            if (currentDay > days) {
                currentDay -= (currentDay - days);
            }

            for (int i = 1; i <= days; i++) {
                // cal is reused, and each pass moves it to day i so that the weekday name and the
                // day difference refer to that date.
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
                    = new LinearLayoutManager(getContext(), 0, false);


            binding.layoutHorizontalRecycler.recyclerView.setLayoutManager(layoutManager);

            // currentDay - 1 is the list position of the chosen day, because day i is stored at
            // index i - 1.
            DateTabAdapter adapter = new DateTabAdapter(dates, context, currentDay - 1, 1);

            // The adapter reports picked days back to onString through this listener.
            adapter.listener = ClassParticipationFragment.this;

            binding.layoutHorizontalRecycler.recyclerView.setAdapter(adapter);
            // Example: if the 1st is a Wednesday (offset 4) and currentDay is 10, the list scrolls
            // to position 6 at the start edge.
            layoutManager.scrollToPositionWithOffset((currentDay - offset), 0);


            binding.layoutHorizontalRecycler.recyclerView.setBackgroundColor(AppUtils.getColor(R.color.colorPrimary));


            // Snaps the scrolling tabs to the start edge.
            GravitySnapHelper horizontalSnapHelper = new GravitySnapHelper(Gravity.START);
            horizontalSnapHelper.attachToRecyclerView(binding.layoutHorizontalRecycler.recyclerView);

            formattedDate = DateUtils.formatDateFromParts(month2, currentDay, year2);

            // The zero-based month2 is passed straight through, matching onString, which passes
            // displayedMonth - 1.
            fetchParticipation(DateUtils.formatDateFromParts(month2, currentDay, year2));
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Requests participation for date while the progress dialog shows. Offline, it shows the
     * no-internet view instead. When the token needs refreshing, it only starts the refresh,
     * tagged with the action that tokenReceiver listens for, and returns. Otherwise it sends
     * request code 29, the only code that onFlaggedObject renders.
     */
    public final void fetchParticipation(String date) {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }

        if (AppUtils.isNetworkAvailable()) {
            try {
                boolean tobe = WebAuthToken.Companion.needsRefresh();
                if (tobe) {
                    // the token receiver repeats the request once the broadcast arrives
                    WebAuthToken.Companion.refresh("student_date_wise_class_participation_token");
                    return;
                } else
                    new ApiRequester(29, this).getJsonObjectLogged(0, ApiUrls.MobileApi.getDateWiseClassParticipantUrl(Integer.parseInt(userId), date));
            } catch (Exception e2) {
                // Parsing userId or building the request may throw here; the exception is logged
                // and the dialog stays open.
                ErrorLogger.log(e2, e2);
            }
        } else {
            setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE, null);
        }
    }

    /**
     * Sets three views in argument order: the no-internet view, the list's refresh layout and the
     * empty view, each to View.VISIBLE or View.GONE. A non-null message replaces the empty view's
     * title, while null keeps the earlier text. Every call also dismisses the progress dialog and
     * stops the refresh spinner.
     */
    public final void setLayoutVisibility(int errorLayoutVisibility, int mainLayoutVisibility, int otherLayoutVisibility, String message) {
        binding.layoutRecycler.refreshLayout.setVisibility(mainLayoutVisibility);
        binding.layoutNoInternet.layout.setVisibility(errorLayoutVisibility);
        binding.layoutEmpty.container.setVisibility(otherLayoutVisibility);

        if (message != null) {
            binding.layoutEmpty.title.setText(message);
        }

        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        if (binding.layoutRecycler.refreshLayout.isRefreshing()) {
            binding.layoutRecycler.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Required by SimpleActionListener; nothing happens here.
     */
    @Override
    public void onAction() {
    }

    /**
     * Passes the date_wise_cp string and false to the host, which is cast to
     * StringBooleanListener, then registers tokenReceiver. Any exception, including a failed cast,
     * is only printed.
     */
    @Override
    public void onResume() {
        try {
            ((StringBooleanListener) context)
                    .onStringBoolean(AppUtils.getString(R.string.date_wise_cp), false);

            // This registration is paired with the unregister in onPause.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("student_date_wise_class_participation_token");
            getActivity().registerReceiver(tokenReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While the fragment is paused, refresh broadcasts are not received, so those requests are
        // not repeated.
        getActivity().unregisterReceiver(tokenReceiver);
    }

    @Override
    public void onAttach(Context context2) {
        super.onAttach(context2);
        // Kept for the dialog, the adapters and the listener cast in onResume.
        this.context = context2;
    }

    /**
     * Receives the chosen day as text, for example "7". It becomes both selectedDay, which carries
     * over to month changes, and currentDay. The date is then built with displayedMonth - 1 to get
     * back the zero-based month, and requested. Non-numeric text is caught and logged.
     */
    @Override
    public void onString(String dateStr) {
        try {
            selectedDay = Integer.parseInt(dateStr);
            currentDay = selectedDay;
            formattedDate = DateUtils.formatDateFromParts(displayedMonth - 1, currentDay, displayedYear);
            fetchParticipation(formattedDate);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onFlaggedObject(boolean z, Object obj, int i) {
        if (!z) {
            JSONObject object = (JSONObject) obj;
            try {
                if (object != null) {
                    switch (i) {
                        case 29:
                            populateParticipation(object);
                            break;
                    }
                } else {
                    setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.something_wrong));
                }
            } catch (Exception e2) {
                ErrorLogger.log(e2, e2);
            }
        } else {
            setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE, null);
        }
    }

    /**
     * Turns ClassParticipationListWithSubject into rows numbered from 1, each with a time range,
     * subject, section, faculty, classroom, topic and participation level. A missing array key
     * shows the empty view with its earlier title, and an empty array shows no_sessions. getString
     * throws when a listed key is absent, so one incomplete element aborts the whole list and the
     * exception is logged.
     */
    public final void populateParticipation(JSONObject object) {
        try {
            if (object.has("ClassParticipationListWithSubject")) {
                JSONArray arr = object.getJSONArray("ClassParticipationListWithSubject");
                timetableItems = new ArrayList<>();
                TimeTablePojo timeTableItem;
                String startTime;
                String endTime;
                String sessionTiming;
                int rowNo;

                if (arr.length() > 0) {
                    for (int i = 0; i < arr.length(); i++) {
                        timeTableItem = new TimeTablePojo();
                        JSONObject object2 = arr.getJSONObject(i);

                        startTime = AppUtils2.defaultIfEmpty(object2.getString("start_time"));
                        endTime = AppUtils2.defaultIfEmpty(object2.getString("end_time"));
                        // Each time goes through convertDateFormat with the patterns hh:mma and
                        // h:mma, and the two results are joined by the localized "to" string.
                        sessionTiming =
                                (DateUtils.convertDateFormat(startTime, "hh:mma", "h:mma") + " " + AppUtils.getString(R.string.to) + " " + DateUtils.convertDateFormat(endTime, "hh:mma", "h:mma"));


                        rowNo = (i + 1);
                        timeTableItem.setSessionRowNo(String.valueOf(rowNo));
                        timeTableItem.setSessionTiming(sessionTiming);
                        timeTableItem.setSubjectName(object2.getString("SubjectName"));
                        timeTableItem.setSubjectCode((object2.getString("Subject_Code")));
                        timeTableItem.setSection(object2.getString("SectionName"));
                        timeTableItem.setNoOfStudents(object2.getString("no_of_students"));
                        timeTableItem.setFaculty(object2.getString("FacultyName"));
                        // Assistant faculty is fixed to NA rather than read from the element.
                        timeTableItem.setAssistantFaculty("NA");
                        timeTableItem.setClassroomNo(object2.getString("classrooom_no"));
                        timeTableItem.setTopicName((AppUtils2.defaultIfEmpty((object2.getString("topic")))));

                        String result = object2.getString("result");

                        // Case-insensitive mapping: HP gives 2, MP gives 1, and any other value,
                        // empty included, gives 0.
                        if (result.equalsIgnoreCase("HP")) {
                            timeTableItem.setClassParticipantResult(2);
                        } else if (result.equalsIgnoreCase("MP")) {
                            timeTableItem.setClassParticipantResult(1);
                        } else {
                            timeTableItem.setClassParticipantResult(0);
                        }

                        timetableItems.add(timeTableItem);
                    }
                    binding.layoutRecycler.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    // The host is cast to StudentClassParticipationsViewActivity; any other host
                    // makes the cast throw, and the catch below logs it.
                    ParticipationAdapter adapter = new ParticipationAdapter(context, timetableItems, this, (StudentClassParticipationsViewActivity) getActivity());

                    binding.layoutRecycler.recyclerView.setAdapter(adapter);

                    setLayoutVisibility(View.GONE, View.VISIBLE, View.GONE, null);
                } else {
                    setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.no_sessions));
                }
            } else {
                setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, null);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }
}
