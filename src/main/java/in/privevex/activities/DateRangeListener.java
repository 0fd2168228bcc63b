/*
 * Checks a range chosen in DateRangePickerDialog, then either reloads the activity's attendance or
 * explains the error. The six picked values are set into two Calendars. If DateUtils.isNotPastDate
 * accepts them, a student's range is formatted numerically and passed to loadAttendance. A
 * rejected range shows a MessageDialog whose confirm action reopens the same picker through
 * DateRangeDismissCallback.
 */
package in.privevex.activities;

import app.common.DateUtils;
import app.feedback.DateRangePickerDialog;
import app.feedback.MessageDialog;

import in.privevex.student.R;

import java.util.Calendar;

import app.util.AppUtils;

public class DateRangeListener implements DateRangePickerDialog.DateRangeCallback {

    public final SessionWiseAttendanceActivity activity;
    /**
     * Kept so that DateRangeDismissCallback can show this same picker again after the alert.
     */
    public final DateRangePickerDialog picker;

    public DateRangeListener(final SessionWiseAttendanceActivity activity, final DateRangePickerDialog picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public void onDateRangeSelected(int startDay, int startMonth, int startYear, int endDay, int endMonth, int endYear) {
        final Calendar calendarStartdate = Calendar.getInstance();
        final Calendar calendarEndDate = Calendar.getInstance();
        calendarStartdate.set(startYear, startMonth, startDay);
        calendarEndDate.set(endYear, endMonth, endDay);

        // A valid range starts a fetch only when isStudent is set; for non-students nothing
        // happens after a valid selection.
        if(DateUtils.isNotPastDate(startDay, startMonth, startYear, endDay, endMonth, endYear)) {

            if (activity.isStudent) {
                final String startDateDisplay = DateUtils.formatDateNumeric(calendarStartdate);
                final String endDateDisplay = DateUtils.formatDateNumeric(calendarEndDate);
                activity.loadAttendance(startDateDisplay, endDateDisplay);
            }
        } else {
            //Display alert
            final MessageDialog dialog = new MessageDialog(activity.context2, null, null, true, new DateRangeDismissCallback(this));
            dialog.message = AppUtils.getString(R.string.end_date_should_be_after_start_date);
            dialog.show();
        }
    }

}
