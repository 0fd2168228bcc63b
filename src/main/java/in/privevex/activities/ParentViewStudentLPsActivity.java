package in.privevex.activities;

import android.app.DatePickerDialog;
import android.content.Context;

import app.common.DateUtils;

import java.util.Calendar;

/**
 * A parent's view of the selected child's learning parameters: the student's list screen with
 * separate from and to date pickers (LpsClickListener) and the range picker
 * (ParentLpsDateRangeListener). Dates are "MM-dd-yyyy" as the list URL takes them.
 */
public class ParentViewStudentLPsActivity extends ViewStudentLPsActivity {

    public Context getActivityContext() {
        return this;
    }

    /** The current pattern's dates when none are chosen yet. */
    public void setDefaultDates() {
        initDateRange();
    }

    public void loadStudentLPs() {
        fetchLearningParameters();
    }

    public void loadLessonPlans() {
        fetchLearningParameters();
    }

    public void showFromDatePicker() {
        pickDate(true);
    }

    public void showToDatePicker() {
        pickDate(false);
    }

    /** Sets the from or to date, shows the range and reloads. */
    public void pickDate(final boolean from) {
        Calendar day = Calendar.getInstance();
        new DatePickerDialog(this, (picker, year, month, dayOfMonth) -> {
            String date = DateUtils.formatDateFromParts(month, dayOfMonth, year);
            if (from) {
                rangeStart = date;
            } else {
                rangeEnd = date;
            }
            rangeLabel = DateUtils.convertDateFormat(rangeStart, "MM-dd-yyyy", "dd MMM yyyy") + " to "
                    + DateUtils.convertDateFormat(rangeEnd, "MM-dd-yyyy", "dd MMM yyyy");
            binding.includedOne.subtitleView.setText(rangeLabel);
            loadStudentLPs();
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show();
    }
}
