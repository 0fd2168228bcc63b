/*
 * Takes the picked range from DateRangePickerDialog and either reloads the fragment's summary for
 * it or reports an invalid range. It keeps the fragment and the dialog so the error path can
 * reopen the same picker through DialogActionHandler.
 */
package app.attendance;

import app.common.DateUtils;
import app.feedback.DateRangePickerDialog;
import app.feedback.MessageDialog;

import app.util.AppUtils;

import in.privevex.student.R;

public class DateRangeHandler implements DateRangePickerDialog.DateRangeCallback {
    final AttendanceFragment fragment;
    final DateRangePickerDialog dialog;

    DateRangeHandler(AttendanceFragment attendanceFragment, DateRangePickerDialog dateRangePicker) {
        this.fragment = attendanceFragment;
        this.dialog = dateRangePicker;
    }

    @Override
    public void onDateRangeSelected(int startDay1, int startMonth1, int startYear1, int endDay1, int endMonth1,
                          int endYear1) {
        // Parts are formatted as MM-dd-yyyy (month first), the form loadAttendanceRange takes. The
        // label is the same dates as dd MMM yyyy joined by " to ", set before the reload so the
        // title shows it.
        if (DateUtils.isNotPastDate(startDay1, startMonth1, startYear1,
                endDay1, endMonth1, endYear1)) {
            String startDate = DateUtils.formatDateFromParts(startMonth1, startDay1, startYear1);
            String endDate = DateUtils.formatDateFromParts(endMonth1, endDay1, endYear1);
            fragment.overallDateRange = DateUtils.convertDateFormat(
                    startDate, "MM-dd-yyyy", "dd MMM yyyy")
                    + " to " + DateUtils.convertDateFormat(endDate, "MM-dd-yyyy",
                    "dd MMM yyyy");

            fragment.loadAttendanceRange(startDate, endDate);
        } else {
            // end date should start from the start date
            MessageDialog messageDialog = new MessageDialog(
                    fragment.context, null, null,
                    true, new DialogActionHandler(this));
            messageDialog.message = AppUtils.getString(R.string.end_date_should_be_after_start_date);
            messageDialog.show();
        }
    }
}
