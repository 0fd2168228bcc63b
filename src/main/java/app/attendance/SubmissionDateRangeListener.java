/*
 * Date range callback for StudentSubmissionFragment. On a valid range it builds both dates and
 * writes the label to fragment.rangeLabel and binding.tvInfo1. It then stores fromDate and toDate
 * and calls fetchPatternwiseLps. On an invalid range a MessageDialog built with RangeErrorCallback
 * takes over. The fragment and the picker are public fields, open to the callback built from this
 * listener.
 */
package app.attendance;

import app.common.DateUtils;
import app.feedback.DateRangePickerDialog;
import app.feedback.MessageDialog;

import in.privevex.student.R;

import app.util.ErrorLogger;
import app.util.AppUtils;

/**
 * Checks the chosen range and, when it is valid, applies it to the fragment and reloads the
 * summary.
 */
public class SubmissionDateRangeListener implements DateRangePickerDialog.DateRangeCallback {

    public SubmissionDateRangeListener(StudentSubmissionFragment fragment, DateRangePickerDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public final StudentSubmissionFragment fragment;
    public final DateRangePickerDialog dialog;

    @Override
    public void onDateRangeSelected(int startY, int startM, int startD, int endY, int endM, int endD) {
        // An invalid range shows a message instead. Confirming it reopens the picker through
        // RangeErrorCallback.
        if (!DateUtils.isNotPastDate(startY, startM, startD, endY, endM, endD)) {
            MessageDialog dialog = new MessageDialog(fragment.context, null, null, true,
                    new RangeErrorCallback(this));
            dialog.message = AppUtils.getString(R.string.end_date_should_be_after_start_date);
            dialog.show();
        } else {
            // Any exception from formatting, label conversion or the fetch is logged and
            // swallowed. Fields set before the throw keep their new values, so a throw inside
            // fetchPatternwiseLps leaves fromDate and toDate already changed.
            try {
                // The helper takes the parts as month, year, day. The result is MM-dd-yyyy, which
                // the label conversion below expects.
                String startDate = DateUtils.formatDateFromParts(startM, startY, startD);
                String endDate = DateUtils.formatDateFromParts(endM, endY, endD);

                fragment.rangeLabel = DateUtils.convertDateFormat(startDate, "MM-dd-yyyy",
                        "dd MMM yyyy") + " to " + DateUtils.convertDateFormat(endDate,
                        "MM-dd-yyyy", "dd MMM yyyy");
                // The label is shown before the fetch, so it displays the new range even when the
                // fetch throws.
                fragment.binding.tvInfo1.setText(fragment.rangeLabel);
                // Set before fetchPatternwiseLps, which reads both fields for the URL.
                fragment.fromDate = startDate;
                fragment.toDate = endDate;
                fragment.fetchPatternwiseLps();
            } catch (Exception ex) {
                ErrorLogger.logException(ex, ex);
            }
        }
    }
}
