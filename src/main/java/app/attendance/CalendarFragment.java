/*
 * Shows one month as a row of day tabs above a pager with one TimeTableFragment page per day, and
 * tells the chosen day's page which date to display. After the view is created, a task delayed by
 * 450 ms shows a progress dialog and calls loadMonth with the month and year that newInstance
 * stored. The dashboard activity's callback calls loadMonth again for each month it reports.
 * loadMonth rebuilds the day list, the adapter and the tab views and dismisses the dialog. Page
 * changes go through selectDay, which moves the highlight, notifies the page and records the day
 * in today for reuse in the next month loaded.
 */
package app.attendance;

import app.util.ErrorLogger;

import app.util.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.common.DateUtils;
import app.databinding.CustomDateTabBinding;
import app.databinding.TabPagerBinding3;
import app.adapters.TabPagerAdapter;
import app.filter.callbacks.ContextListener;
import app.filter.callbacks.StringBooleanListener;

import com.google.android.material.tabs.TabLayout;

import in.privevex.activities.DashBoardActivity;
import in.privevex.models.DatePojo;
import in.privevex.student.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public class CalendarFragment extends Fragment {

    public TabPagerBinding3 binding;
    public ArrayList<DatePojo> days;
    /**
     * selectedDay is the 1-based day to open on. previousPosition is the zero-based tab now
     * highlighted, and -1 right after a month loads. today is the day number last selected; it
     * stays 0 until the first selection, which makes loadMonth fall back to the current date.
     */
    public int selectedDay, month, year, previousPosition = -1, today = 0;
    public Context hostContext;
    public ContextListener currentDayFragment;
    public Dialog progressDialog;
    public TabPagerAdapter adapter;
    public boolean tabsVisible = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (TabPagerBinding3) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_new_time_table,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // The host must implement StringBooleanListener and receives the timetable title with
        // true; a host that does not fails the cast, which is caught and printed.
        try {
            ((StringBooleanListener) hostContext).onStringBoolean(AppUtils.getString(R.string.my_time_table), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    public final void loadMonth(int monthOfYear, int year) {
        tabsVisible = true;
        // Reset so that the first selectDay on the new month clears tab 0 and not an index left
        // over from the previous month.
        previousPosition = -1;
        days = new ArrayList<>();
        adapter = new TabPagerAdapter(getChildFragmentManager(), hostContext);
        this.month = monthOfYear;
        this.year = year;
        this.selectedDay = today;

        // A zero or negative value means no day has been picked yet, so the current day of the
        // month is used.
        if (selectedDay <= 0) {
            selectedDay = Integer.parseInt(Objects.requireNonNull(
                    DateUtils.getDayOfMonth(DateUtils.getNowCalendar())));
        }

        Calendar mycal = Calendar.getInstance();
        // Day 1 is set before asking for the maximum so the count belongs to the requested month;
        // monthOfYear is the zero-based Calendar month.
        mycal.set(year, monthOfYear, 1);
        int daysInMonth = mycal.getActualMaximum(Calendar.DAY_OF_MONTH);
        // keep the selected day within this month
        if (selectedDay > daysInMonth) {
            // Example: coming from day 31 into a 30-day month gives a difference of 1 and a
            // selectedDay of 30, so the selection lands on the month's last day.
            int difference = selectedDay - daysInMonth;
            selectedDay = selectedDay - difference;
        }

        for (int i = 1; i <= daysInMonth; i++) {
            mycal.set(year, monthOfYear, i);
            DatePojo dateModel = new DatePojo();
            dateModel.setDayName(DateUtils.getDayOfWeek(mycal));
            dateModel.setDay(DateUtils.getDayOfMonth(mycal));

            dateModel.setColorCode(AppUtils.getColor(R.color.colorWhite));
            int textColorId = R.color.colorWhite;
            if (i == selectedDay) {
                textColorId = R.color.colorAccent;
            }
            dateModel.setColorCode(AppUtils.getColor(textColorId));
            days.add(dateModel);
            // Fragments and titles are appended in step with days, so list index i is day i + 1
            // and is also tab i.
            Fragment fragment = new TimeTableFragment();
            fragment.setArguments(new Bundle());
            String tabTitle = dateModel.getDay();
            adapter.fragments.add(fragment);
            adapter.titles.add(tabTitle);
        }

        binding.viewPager.addOnPageChangeListener(pageListener);

        if (days.size() > 0) {
            binding.viewPager.setAdapter(adapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            // progressDialog must already exist here; it is created by the delayed task in
            // onViewCreated before the first call.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // setupWithViewPager has just made one tab per adapter page, so getTabAt(i) finds a
            // tab for each day, and each tab gets a custom view bound to its DatePojo.
            for (int i = 0; i < days.size(); i++) {
                DatePojo dateModel = days.get(i);
                CustomDateTabBinding tabBinding = (CustomDateTabBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.custom_date_tab_view, null, false);
                tabBinding.setDate(dateModel);
                TabLayout.Tab tab = Objects.requireNonNull(binding.tabLayout.getTabAt(i));
                tab.setCustomView(tabBinding.getRoot());
            }

            if (tabsVisible) {
                binding.tabLayout.setVisibility(View.VISIBLE);
            } else {
                binding.tabLayout.setVisibility(View.GONE);
            }

            // Pager positions are zero-based, so day 15 opens page 14.
            binding.viewPager.setCurrentItem(selectedDay - 1);
            // Page 0 is the pager's starting page, so selecting it may report no page change;
            // selectDay is called directly so day 1 is still highlighted and its page is notified.
            if (selectedDay == 1) {
                selectDay(0);
            }
        }
    }

    /**
     * Moves the accent colour from the previously highlighted tab to position and hands that day's
     * page its context, position, date and tab visibility. Repeating the current position does
     * nothing. The date is built from month, the parsed day number and year. Any failure, such as
     * a position outside days, is logged and dropped.
     */
    public final void selectDay(int position) {
        try {
            if (previousPosition != position) {
                if (previousPosition < 0) {
                    previousPosition = 0;
                }
                days.get(previousPosition).setColorCode(AppUtils.getColor(R.color.colorWhite));
                days.get(position).setColorCode(AppUtils.getColor(R.color.colorAccent));

                previousPosition = position;
                currentDayFragment = (TimeTableFragment) adapter.fragments.get(position);
                if (currentDayFragment != null) {
                    today = Integer.parseInt(days.get(position).getDay());
                    currentDayFragment.onContextEvent(hostContext, position,
                            DateUtils.formatDateFromParts(month, today, year),
                            tabsVisible);
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            selectDay(position);
        }
    };

    /**
     * Stores the year and the zero-based month under the keys that onViewCreated reads back.
     */
    public static CalendarFragment newInstance(int monthOfYear, int year) {
        CalendarFragment calendarFragment = new CalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("year", year);
        bundle.putInt("month", monthOfYear);
        calendarFragment.setArguments(bundle);
        return calendarFragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.hostContext = context;
        String msg = CalendarFragment.class.getSimpleName() + ": OnAttach Called";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            // The first load waits 450 ms after the view is created; the dialog is created here
            // because loadMonth dismisses it.
            new Handler().postDelayed(() -> {
                progressDialog = AppUtils.createProgressDialog(hostContext);
                progressDialog.show();
                try {
                    Bundle bundle = this.getArguments();
                    if (bundle != null) {
                        int year = bundle.getInt("year");
                        int monthOfYear = bundle.getInt("month");
                        this.month = monthOfYear + 1;
                        this.year = year;
                        loadMonth(monthOfYear, year);
                    }
                } catch (Exception e) {
                    ErrorLogger.log(e, e);
                }
            }, 450L);
            ((DashBoardActivity) Objects.requireNonNull(getActivity()))
                    .setCallback((monthOfYear, year) -> {
                        // Each month the dashboard activity reports rebuilds the whole pager for
                        // that month and year.
                        int nextMonth = monthOfYear + 1;
                        try {
                            this.month = nextMonth;
                            this.year = year;
                            loadMonth(monthOfYear, year);
                        } catch (Exception e) {
                            ErrorLogger.log(e, e);
                        }
                    });
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String msg = CalendarFragment.class.getSimpleName() + ": onHiddenChanged Called: IsHidden: " + hidden;
    }
}
