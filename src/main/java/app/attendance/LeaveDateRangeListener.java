/*
 * Handles DateRangePickerDialog's result for MyLeaveFragment. A range that passes isNotPastDate
 * becomes fragment.title and a loadLeaves call. Any other range opens a MessageDialog whose
 * callback, DatePickerCallback, receives this listener.
 */
package app.attendance;

import app.feedback.DateRangePickerDialog;
import app.feedback.MessageDialog;
import app.common.DateUtils;

import app.util.AppUtils;

import in.privevex.student.R;

/**
 * Applies a picked range. It builds MM-dd-yyyy dates for loadLeaves and sets the header to "dd MMM
 * yyyy to dd MMM yyyy" before loading, so the summary shows the chosen range.
 */
public class LeaveDateRangeListener implements DateRangePickerDialog.DateRangeCallback {
    /**
     * Kept alongside the fragment so that DatePickerCallback, which receives this listener, can
     * reach them.
     */
    public final DateRangePickerDialog dialog;
    public final MyLeaveFragment fragment;

    public LeaveDateRangeListener(MyLeaveFragment fragment, DateRangePickerDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onDateRangeSelected(int startDay, int startMonth, int startYear, int endDay, int endMonth, int endYear) {
        if (DateUtils.isNotPastDate(startDay, startMonth, startYear, endDay, endMonth, endYear)) {
            // Month is passed first for both dates so that each string reads as MM-dd-yyyy, the
            // pattern convertDateFormat is then told to parse.
            String startDate = DateUtils.formatDateFromParts(startMonth, startDay, startYear);
            String endDate = DateUtils.formatDateFromParts(endMonth, endDay, endYear);
            fragment.title = DateUtils.convertDateFormat(startDate, "MM-dd-yyyy", "dd MMM yyyy")
                    + " to " + DateUtils.convertDateFormat(endDate, "MM-dd-yyyy", "dd MMM yyyy");
            fragment.loadLeaves(startDate, endDate);
        } else {
            // When isNotPastDate fails, the message's positive button reopens the same picker
            // through DatePickerCallback.
            MessageDialog md = new MessageDialog(this.fragment.context, null, null, true,
                    new DatePickerCallback(this));
            // The message is set after construction and before show, so it is shown.
            md.message = AppUtils.getString(R.string.end_date_should_be_after_start_date);
            md.show();
        }
    }
}
