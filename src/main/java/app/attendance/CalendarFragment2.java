/*
 * Builds one month's page of a calendar grid from fragment arguments and marks leave days on it.
 * onAttach stores the context, onCreateView inflates the binding, and onViewCreated calls
 * setupCalendar, which reads month, year, pager position and leave list from the arguments and
 * fills days. setupGrid then needs both context and binding, so it relies on that lifecycle order.
 * onMore re-points the adapter at days and redraws it.
 */
package app.attendance;

import app.util.AppUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.MonthDayAdapter;
import app.common.DateUtils;
import app.databinding.RecyclerListBinding;
import app.database.CalendarDatabase;
import app.filter.callbacks.MoreListener;

import in.privevex.models.LeaveDetailsModel;
import in.privevex.models.MonthCalendarModel;
import in.privevex.student.R;

import java.util.ArrayList;
import java.util.Calendar;

import androidx.databinding.DataBindingUtil;

public class CalendarFragment2 extends Fragment implements MoreListener {

    public MonthDayAdapter adapter;
    public ArrayList<MonthCalendarModel> days;

    /**
     * month is the zero-based Calendar month, since it is passed straight to Calendar.set and
     * compared with Calendar.MONTH; pagerPosition is copied into every cell.
     */
    public int pagerPosition = 0, month, year;

    public Context context;

    public RecyclerListBinding binding;

    /**
     * Comes from the "localDateList" argument and may stay null, in which case no cell gets a
     * leave type.
     */
    public ArrayList<LeaveDetailsModel> leaveDates;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = (RecyclerListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_month_calendar, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    //When this fragment is created, get items to be displayed and setup Adapter
    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        try {
            // Both branches rebuild from the arguments, so a restored page shows the same grid as
            // a fresh one.
            if (savedInstanceState == null) {
                String TAG = "Saved Instance NULL of Page: " + pagerPosition;

                setupCalendar();

            } else {
                String TAG = "Saved Instance NOT NULL of Page: " + pagerPosition;
                // The days are not kept across a restore, so they are built again.
                setupCalendar();
            }
        } catch (final Exception e) {
            AppUtils.logError(e.getMessage(), e);
        }
    }

    public final void setupCalendar() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            month = bundle.getInt("month");
            year = bundle.getInt("year");
            pagerPosition = bundle.getInt("position");
            // Missing arguments leave month, year and position at their previous values, zero on a
            // new fragment.
            leaveDates = (ArrayList<LeaveDetailsModel>) bundle.getSerializable("localDateList");
        }
        try {
            days = new ArrayList<>();

            if (days.size() == 0) {
                //setup days for each month with sundays at start
                String TAG = "Setup Calendar of Page: " + pagerPosition;
                Calendar cal = DateUtils.getNowCalendar();
                cal.set(year, month, 1);
                // Steps back to the Sunday on or before the first of the month, because SUNDAY is
                // 1. Example: a month starting on a Wednesday (4) moves back 3 days.
                cal.add(Calendar.DAY_OF_WEEK, 1 - cal.get(Calendar.DAY_OF_WEEK));
                // The grid has as many week rows as this month of this year spans.
                Calendar monthCal = DateUtils.getNowCalendar();
                monthCal.set(year, month, 1);
                // Sizes the grid in whole weeks. A month spanning 5 weeks gives 35 cells, the
                // loop's upper bound below.
                int totalMonthDays = monthCal.getActualMaximum(Calendar.WEEK_OF_MONTH);
                for (int i = 1; i <= totalMonthDays * 7; i++) {
                    MonthCalendarModel calendarModel = new MonthCalendarModel();
                    calendarModel.setDate(DateUtils.formatDateNumeric(cal));

                    // The first field of the formatted date is taken as the month and the second
                    // as the day. Both are compared as text against the leave dates.
                    String[] dates = calendarModel.getDate().split("-");
                    String monthInDate = dates[0];
                    String dayInDate = dates[1];

                    if (leaveDates != null) {
                        for (int pos = 0; pos < leaveDates.size(); pos++) {
                            // Leave months and days are zero-padded to two digits to match the
                            // cell text, so March 5 becomes "03" and "05".
                            if (String.valueOf(leaveDates.get(pos).getStart().getMonthOfYear()).length() == 1) {
                                monthInDate = padZero("" + leaveDates.get(pos).getStart().getMonthOfYear());
                            } else {
                                monthInDate = String.valueOf(leaveDates.get(pos).getStart().getMonthOfYear());
                            }

                            if (leaveDates.get(pos).getStart().dayOfMonth().getAsString().length() == 1) {
                                dayInDate = padZero(leaveDates.get(pos).getStart().dayOfMonth().getAsString());
                            } else {
                                dayInDate = leaveDates.get(pos).getStart().dayOfMonth().getAsString();
                            }
                            // The year check keeps a leave from another year, or a leading or
                            // trailing day of a neighbouring month, from marking this cell.
                            if (dates[0].equalsIgnoreCase(monthInDate) && dates[1].equalsIgnoreCase(dayInDate)
                                    && leaveDates.get(pos).getStart().getYear() == cal.get(Calendar.YEAR)) {
                                if (dates[0].equalsIgnoreCase(monthInDate)) {
                                    // Leave types map "f" to 1, "pre" to 2 and "post" to 3,
                                    // ignoring case; any other value leaves the type unset. When
                                    // several leaves share a date, the last one in the list
                                    // decides.
                                    if (leaveDates.get(pos).getLeave_Day().equalsIgnoreCase("f")) {
                                        calendarModel.setDateSelectionType(1);
                                    } else if (leaveDates.get(pos).getLeave_Day().equalsIgnoreCase("pre")) {
                                        calendarModel.setDateSelectionType(2);
                                    } else if (leaveDates.get(pos).getLeave_Day().equalsIgnoreCase("post")) {
                                        calendarModel.setDateSelectionType(3);
                                    }
                                }
                            }
                        }
                    }

                    calendarModel.setDay(cal.get(Calendar.DAY_OF_MONTH));
                    calendarModel.setPosition(i);
                    calendarModel.setMonthPagerPosition(pagerPosition);
                    // Days of the shown month get selection 0, and the padding days before and
                    // after it get 3.
                    if (month == cal.get(Calendar.MONTH)) {
                        calendarModel.setDateSelection(0);
                    } else {
                        calendarModel.setDateSelection(3);
                    }
                    days.add(calendarModel);
                    // Advancing by one day lets the grid roll over into the next month's leading
                    // days.
                    cal.add(Calendar.DAY_OF_MONTH, 1);
                }
            }
            setupGrid();
        } catch (Exception e) {
            AppUtils.logError(e.getMessage(), e);
        }
    }

    /**
     * Only used for one-character values, so the result is always two characters.
     */
    public final String padZero(String inputString) {
        return "0" + inputString;
    }

    public final void setupGrid() {
        // Seven columns make every row one week, matching the Sunday-aligned order of days.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7);
        adapter = new MonthDayAdapter(days, context);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    //Used to know when to refresh Adapter
    @Override
    public void onMore() {
        if (adapter != null) {
            // Reassigns the current days list before notifying, so the adapter shows whatever
            // setupCalendar built last.
            adapter.items = days;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        String TAG = "Saved Instance of Page: " + pagerPosition;
        // Saves the month data fetched from CalendarDatabase for this pager position under
        // "LeaveDetailList"; setupCalendar reads only the arguments.
        outState.putParcelableArrayList("LeaveDetailList", new CalendarDatabase().getMonthCalendar(pagerPosition));
    }
}
