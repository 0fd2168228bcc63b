package app.ui.actions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.DateUtils;
import app.feedback.DateRangePickerDialog;
import app.feedback.MessageDialog;
import app.filter.callbacks.DualActionListener;

import in.privevex.activities.ParentViewStudentLPsActivity;
import in.privevex.activities.ViewStudentLPsActivity;
import in.privevex.student.R;

import app.util.AppUtils;

@kotlin.Metadata(d1 = "\0\u0019\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0006*\u0001\0\b\n\u0018\u00002\u00020\u0001J8\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0007\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u00052\u0006\u0010\t\u001a\u00020\u00052\u0006\u0010\n\u001a\u00020\u0005H\u0016\u00a8\u0006\u000b", d2 = {"in/privevex/activities/ParentViewStudentLPsActivity$showDateRangeDialog$1", "Lin/privevex/view/DateRangePicker$OnDateRangeSelectedListener;", "onDateRangeSelected", "", "startDay", "", "startMonth", "startYear", "endDay", "endMonth", "endYear", "app_studentRelease"}, mv = {1, 1, 15})
public final class ParentLpsDateRangeListener implements DateRangePickerDialog.DateRangeCallback {
    public final ParentViewStudentLPsActivity activity;
    public final DateRangePickerDialog presenter;
    
    @Override
    public void onDateRangeSelected(int startDay, int startMonth, int startYear, int endDay, int endMonth, int endYear) {
        if (DateUtils.isValidDateRange(startDay, startMonth, startYear, endDay, endMonth, endYear)) {
            activity.rangeStart = DateUtils.formatDateFromParts(startMonth, startDay, startYear);
            activity.rangeEnd = DateUtils.formatDateFromParts(endMonth, endDay, endYear);
            activity.rangeLabel = DateUtils.convertDateFormat(activity.rangeStart, "MM-dd-yyyy", "dd MMM yyyy") + " to " + DateUtils.convertDateFormat(activity.rangeEnd, "MM-dd-yyyy", "dd MMM yyyy");
            ViewGroup list = activity.binding.includedTwo.recyclerView;
            list.setVisibility(View.GONE);
            TextView subTitle = activity.binding.includedOne.subtitleView;
            subTitle.setText(activity.rangeLabel);
            try {
                activity.loadLessonPlans();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // Invalid range: explain and let the user pick the dates again
            MessageDialog dialog = new MessageDialog(activity.getActivityContext(), null, null, true, new DualActionListener() {
                @Override
                public void onPrimaryAction() {
                    presenter.show(activity.getSupportFragmentManager(), ViewStudentLPsActivity.class.getSimpleName());
                }

                @Override
                public void onSecondaryAction() {
                }
            });
            dialog.message = AppUtils.getString(R.string.end_date_should_be_after_start_date);
            dialog.show();
        }
    }
    
    public ParentLpsDateRangeListener(ParentViewStudentLPsActivity activity, DateRangePickerDialog presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }
}
