/*
 * Forwards a month change to a ClassParticipationFragment: it stores the zero-based month, its
 * one-based display form and the year on the fragment, then rebuilds the calendar, which also
 * requests that month's day.
 */
package app.attendance;

import app.util.ErrorLogger;

import app.filter.callbacks.IntPairListener;

public class MonthChangeListener implements IntPairListener {
    public final ClassParticipationFragment fragment;

    public MonthChangeListener(ClassParticipationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIntPair(int month2, int year2) {
        try {
            fragment.displayedMonth = (month2 + 1);
            fragment.displayedYear = year2;
            fragment.month = month2;
            fragment.year = year2;

            fragment.populateCalendar(fragment.month, fragment.year);
        } catch (Exception e3) {
            ErrorLogger.log(e3, e3);
        }
    }
}
