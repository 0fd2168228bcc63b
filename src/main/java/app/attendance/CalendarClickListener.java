/*
 * Opens the month calendar from the timetable card: a click swaps in a CalendarFragment for the
 * current month and year, unless one is already visible.
 */
package app.attendance;

import android.view.View;

import app.common.AppUtils2;

import in.privevex.activities.DashBoardActivity;

import java.util.Calendar;

public class CalendarClickListener implements View.OnClickListener {
    public final TimetableFragment fragment;

    public CalendarClickListener(TimetableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppUtils2.defaultIfEmpty("");
        // Skipping when a CalendarFragment is visible stops repeated taps from replacing it; the
        // host activity must be a DashBoardActivity for these casts.
        if (!(((DashBoardActivity) fragment.getActivity()).getVisibleFragment() instanceof CalendarFragment)) {
            Calendar currentCal = fragment.currentCalendar();
            // Calendar.MONTH is zero-based, so March passes 2.
            CalendarFragment calendarFragment = CalendarFragment.newInstance(
                    currentCal.get(Calendar.MONTH),
                    currentCal.get(Calendar.YEAR));
            ((DashBoardActivity) fragment.getActivity()).replaceFragment(
                    calendarFragment,
                    in.privevex.student.R.id.dashboardFragmentContainer);
        }
    }
}
