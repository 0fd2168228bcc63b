/*
 * Takes a date range picked in the picker dialog for the learning parameters screen. A range that
 * passes the date check is stored on the activity as start and end strings plus a readable label.
 * The list is then hidden, the label is shown, and the parameters are fetched again. A failing
 * range shows a message whose primary button reopens the same picker.
 */
package app.ui.actions;

import app.util.AppUtils;

import android.view.View;

import app.common.DateUtils;
import app.feedback.DateRangePickerDialog;
import app.feedback.MessageDialog;
import app.filter.callbacks.DualActionListener;

import in.privevex.activities.ViewStudentLPsActivity;
import in.privevex.student.R;

public class ViewStudentLPsDateRangeListener implements DateRangePickerDialog.DateRangeCallback {
    public final ViewStudentLPsActivity activity;
    public final DateRangePickerDialog dialogManager;

    public ViewStudentLPsDateRangeListener(ViewStudentLPsActivity activity, DateRangePickerDialog dialogManager) {
        this.activity = activity;
        this.dialogManager = dialogManager;
    }

    @Override
    public void onDateRangeSelected(int startDay, int startMonth, int startYear, int endDay, int endMonth, int endYear) {
        if (DateUtils.isNotPastDate(startDay, startMonth, startYear, endDay, endMonth, endYear)) {
            // Month is passed before day, and the label below parses both strings with the
            // MM-dd-yyyy pattern, so the two must agree.
            activity.rangeStart = DateUtils.formatDateFromParts(startMonth, startDay, startYear);
            activity.rangeEnd = DateUtils.formatDateFromParts(endMonth, endDay, endYear);

            final String apiDateFormat = "MM-dd-yyyy";
            activity.rangeLabel = DateUtils.convertDateFormat(activity.rangeStart, apiDateFormat, "dd MMM yyyy") + " to " +
                    DateUtils.convertDateFormat(activity.rangeEnd, apiDateFormat, "dd MMM yyyy");

            // The list is hidden before the fetch starts; an exception from the fetch is only
            // printed, which leaves the stored range and label in place.
            activity.binding.includedTwo.recyclerView.setVisibility(View.GONE);
            activity.binding.includedOne.subtitleView.setText(activity.rangeLabel);
            try {
                activity.fetchLearningParameters();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            final String message = AppUtils.getString(R.string.end_date_should_be_after_start_date);
            MessageDialog messageDialog = new MessageDialog(activity.context, null, null, true, new DualActionListener() {
                @Override
                public void onPrimaryAction() {
                    final String fragmentTag = ViewStudentLPsActivity.class.getSimpleName();
                    // Reopening uses the activity's simple class name as the fragment tag, so the
                    // user can pick the range again.
                    dialogManager.show(activity.getSupportFragmentManager(), fragmentTag);
                }

                @Override
                public void onSecondaryAction() {

                }
            });
            messageDialog.message = message;
            messageDialog.show();
        }
    }
}
