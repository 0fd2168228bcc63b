/*
 * Connects DateRangePickerDialog to SubjectParticipationFragment. The picker calls
 * onDateRangeSelected with the day, month and year of each end. The listener then either writes
 * the fragment's startDate, endDate and label and starts loadParticipation, or opens a
 * MessageDialog. The fragment and the picker are kept as public fields, so any object handed this
 * listener can reach both.
 */
package app.attendance;

import app.feedback.DateRangePickerDialog;
import app.feedback.MessageDialog;
import app.common.DateUtils;
import app.util.AppUtils;

import in.privevex.student.R;

/**
 * Receives the custom picker result. A valid range is stored on the fragment as MM-dd-yyyy,
 * labelled "dd MMM yyyy to dd MMM yyyy", and loaded. An invalid range shows a message whose button
 * reopens the picker.
 */
public class SubjectParticipationRangeListener implements DateRangePickerDialog.DateRangeCallback {
    public final SubjectParticipationFragment fragment;
    public final DateRangePickerDialog dialog;

    public SubjectParticipationRangeListener(SubjectParticipationFragment overallAttendanceFragment, DateRangePickerDialog dateRangePickerFragment) {
        this.fragment = overallAttendanceFragment;
        this.dialog = dateRangePickerFragment;
    }

    @Override
    public void onDateRangeSelected(int fromDay, int fromMonth, int fromYear, int toDay, int toMonth, int toYear) {
        // isNotPastDate gets both ends of the range. Only a passing range writes to the fragment,
        // so a rejected pick leaves the previous dates and label in place.
        if (DateUtils.isNotPastDate(fromDay, fromMonth, fromYear, toDay, toMonth, toYear)) {
            // formatDateFromParts takes the month first, matching the MM-dd-yyyy form the label
            // conversion expects.
            fragment.startDate = DateUtils.formatDateFromParts(fromMonth, fromDay, fromYear);
            fragment.endDate = DateUtils.formatDateFromParts(toMonth, toDay, toYear);
            fragment.setRangeLabel(DateUtils.convertDateFormat(fragment.startDate, "MM-dd-yyyy", "dd MMM yyyy") + " to "
                    + DateUtils.convertDateFormat(fragment.endDate, "MM-dd-yyyy", "dd MMM yyyy"));
            // Called last, once startDate, endDate and the label all describe the new range.
            fragment.loadParticipation();
        } else {
            // Built with this listener, so the callback works on the same fragment and picker that
            // produced the bad range.
            MessageDialog messageDialog = new MessageDialog(fragment.context, null, null, true, new DialogCallback(this));
            messageDialog.message = AppUtils.getString(R.string.end_date_should_be_after_start_date);
            messageDialog.show();
        }
    }
}
