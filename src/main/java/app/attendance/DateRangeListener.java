/*
 * Handles the range picked in DateRangePickerDialog. A range that passes DateUtils.isNotPastDate
 * sets the fragment's title and loads participation for that range. Any other range shows a
 * message dialog whose action reopens the picker.
 */
package app.attendance;

import app.common.DateUtils;
import app.feedback.DateRangePickerDialog;
import app.feedback.MessageDialog;

import in.privevex.student.R;

import app.util.AppUtils;

public class DateRangeListener implements DateRangePickerDialog.DateRangeCallback {

    public final NoticesFragment fragment;
    public final DateRangePickerDialog picker;

    public DateRangeListener(NoticesFragment fragment, DateRangePickerDialog picker) {
        this.fragment = fragment;
        this.picker = picker;
    }

    @Override
    public void onDateRangeSelected(int fDay, int fMonth, int fYear, int tDay, int tMonth, int tYear) {
        String fromDate,toDate;
        // Both dates are built month first, as MM-dd-yyyy strings. That is the form
        // convertDateFormat is told to read when it builds the title text.
        if(DateUtils.isNotPastDate(fDay,fMonth,fYear,tDay,tMonth,tYear)) {
            fromDate = DateUtils.formatDateFromParts(fMonth, fDay, fYear);
            toDate = DateUtils.formatDateFromParts(tMonth, tDay, tYear);
            fragment.title = DateUtils.convertDateFormat(fromDate, "MM-dd-yyyy", "dd MMM yyyy") + " to " + DateUtils.convertDateFormat(toDate, "MM-dd-yyyy", "dd MMM yyyy");
            fragment.loadAttendanceBetween(fromDate, toDate);
        }else{
            // Passing this listener lets RetryDateRangeCallback show the same picker instance
            // again.
            MessageDialog message=new MessageDialog(fragment.context,null,null,true,new RetryDateRangeCallback(this));
            message.message= AppUtils.getString(R.string.end_date_should_be_after_start_date);
            message.show();
        }
    }
}
