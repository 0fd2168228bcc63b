/*
 * Handles DateRangePickerDialog's result for SubjectWiseAttendanceFragment. A range that passes
 * isNotPastDate is turned into two Calendars, stored on the fragment as numeric dates, and loaded,
 * and the header is then set to "Range: " plus both long dates. Any other range opens a
 * MessageDialog whose callback, SubjectRangeErrorCallback, receives this listener.
 */
package app.attendance;

import app.common.DateUtils;
import app.feedback.DateRangePickerDialog;
import app.feedback.MessageDialog;

import in.privevex.student.R;

import java.util.Calendar;

import app.util.AppUtils;

/**
 * Applies a range chosen in the picker to the fragment, or reports an invalid range and lets the
 * user pick again.
 */
public class SubjectAttendanceRangeListener implements DateRangePickerDialog.DateRangeCallback {
    public final SubjectWiseAttendanceFragment fragment;
    /**
     * Kept alongside the fragment so that SubjectRangeErrorCallback, which receives this listener,
     * can reach them.
     */
    public final DateRangePickerDialog dialog;

    public SubjectAttendanceRangeListener(SubjectWiseAttendanceFragment fragment, DateRangePickerDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
    @Override
    public void onDateRangeSelected(int startDay, int startMonth, int startYear, int endDay, int endMonth, int endYear) {
        // Months go into Calendar.set unchanged, so they must be 0-based, with 0 as January.
        if (DateUtils.isNotPastDate(startDay, startMonth, startYear, endDay, endMonth, endYear)) {
            // Both Calendars start at the current moment; set changes only the year, month and
            // day, so the time of day stays as it was at the call.
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // Calendar is lenient by default, so an impossible date rolls over; for example, day
            // 31 of month 3 (April) becomes 1 May.
            startDate.set(startYear, startMonth, startDay);
            endDate.set(endYear, endMonth, endDay);
            // Both dates are set, as MM-dd-yyyy like every other path, before loadAttendance reads them for
            // the request.
            fragment.startDate = DateUtils.formatDateNumeric(startDate);
            fragment.endDate = DateUtils.formatDateNumeric(endDate);
            fragment.loadAttendance();
            // The header is set after loadAttendance is called, from the same two Calendars that
            // produced the stored dates.
            fragment.setHeaderText(new StringBuilder("Range: ").append(DateUtils.formatLongDate(startDate)).append(" to ").append(DateUtils.formatLongDate(endDate)).toString());
        } else {
            // Acknowledging the message reopens the picker through RangeErrorCallback.
            MessageDialog confirmationDialog = new MessageDialog(fragment.context, null, null, true, new SubjectRangeErrorCallback(this));
            // The message is set after construction and before show, so it is shown.
            confirmationDialog.message = AppUtils.getString(R.string.end_date_should_be_after_start_date);
            confirmationDialog.show();
        }
    }
}
